/*
 * New line order, QID step one: a photo of the front of the QID card, taken with the camera app.
 * The photo goes to the order and the flow moves on to the back of the card. The CAMERA permission
 * is asked first when it is not held, and a grant starts the camera.
 */
package qa.ooredoo.matrix.android.newpurchasepath.validateqid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;

public class QIDCardFrontFragment extends NewPurchasePathFragment {

    protected static final int CAPTURE_REQUEST_CODE = 2001;
    protected static final int CAMERA_PERMISSION_REQUEST_CODE = 2002;

    public static QIDCardFrontFragment newInstance() {
        Bundle args = new Bundle();
        QIDCardFrontFragment fragment = new QIDCardFrontFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_qid_card_front_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnTakePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    protected void takePhoto() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            return;
        }
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAPTURE_REQUEST_CODE || resultCode != Activity.RESULT_OK
                || data == null || data.getExtras() == null) {
            return;
        }
        // without an output file the camera app returns a small bitmap under "data"
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        ((ImageView) requireView().findViewById(R.id.imgQid)).setImageBitmap(photo);
        onPhotoTaken(photo);
    }

    protected void onPhotoTaken(Bitmap photo) {
        dataPasser.onQIDFrontTaken(photo);
        getStepperListener().onClickNext();
    }
}
