/*
 * New line order, QID step two: a photo of the back of the QID card. The QID number is read from
 * the barcode on the photo; when it can be read it is checked with the back end, which tells
 * whether the customer is new or already has lines, and the flow goes to the matching customer
 * step. When the barcode cannot be read from the photo, the flow goes on to the barcode scanner.
 */
package qa.ooredoo.matrix.android.newpurchasepath.validateqid;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathSteps;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class QIDCardBackFragment extends QIDCardFrontFragment {

    static final String ID_TYPE_QID = "QID";

    public static QIDCardBackFragment newInstance() {
        Bundle args = new Bundle();
        QIDCardBackFragment fragment = new QIDCardBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_qid_card_back_fragment;
    }

    @Override
    protected void onPhotoTaken(Bitmap photo) {
        String qid = readBarcode(photo);
        // the photo is kept as a bitmap in the order; no file is written for it
        dataPasser.onQIDBackTaken(photo, qid, null);
        if (qid == null) {
            getStepperListener().onClickNext();
        } else {
            newPurchasePathPresenter.validateIDForMatrixx(qid, ID_TYPE_QID);
        }
    }

    private static String readBarcode(Bitmap photo) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    @Override
    public void onValidateQID(boolean isNewCustomer, Msisdn[] msisdns, String idType, int remainingSims) {
        dataPasser.onCustomerQIDInfo(isNewCustomer, msisdns, remainingSims);
        getStepperListener().moveToPos(isNewCustomer ? NewPurchasePathSteps.NEW_CUSTOMER_FIRST_STEP
                : NewPurchasePathSteps.EXISTING_CUSTOMER_STEP);
    }
}
