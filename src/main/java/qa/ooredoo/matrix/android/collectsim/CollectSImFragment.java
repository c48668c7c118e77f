/*
 * Shows the confirmation for a SIM order. It reads the number and ID from its arguments, asks the
 * presenter for the order once the view exists, and fills labels, a CODE_128 barcode of the order
 * number, and delivery or pickup details from the result. Tapping the bottom bar or the close icon
 * leads to the login/sign-up screen, and the download icon saves a snapshot of the whole window to
 * the media store. The presenter is created in onCreate before onViewCreated uses it, and the
 * views bound in onCreateView are released in onDestroyView.
 */
package qa.ooredoo.matrix.android.collectsim;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.SelectNumberFragment;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.ExistingNumbersFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxOrderInfo;

public class CollectSImFragment extends BaseFragment implements CollectSIMContract.View {
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.refNumber)
    TextView refNumber;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.dateTime)
    TextView dateTime;
    @BindView(R.id.mobileNumber)
    TextView mobileNumber;
    @BindView(R.id.childNumbers)
    TextView childNumbers;
    @BindView(R.id.bottomView)
    LinearLayout bottomView;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.barcodeImage)
    AppCompatImageView barcodeImage;
    @BindView(R.id.deliveryInfoTxt)
    TextView deliveryInfoTxt;
    /**
     * Assigned in onCreateView and used once in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    private String msisdn;
    /**
     * Both keys must match between newInstance, which writes them, and onCreate, which reads them
     * back.
     */
    private final static String EXTRA_MSISDN = "extraMsisdn";
    private final static String EXTRA_QID = "extraQID";

    @BindView(R.id.icon_success)
    AppCompatImageView iconSuccess;
    private CollectSIMPresenter collectSIMPresenter;
    private String qid;
    /**
     * Fully opaque ARGB white and black, passed to the barcode encoder as its two colours.
     */
    private final static int WHITE = 0xFFFFFFFF;
    private final static int BLACK = 0xFF000000;

    public CollectSImFragment() {
        // Required empty public constructor
    }

    /**
     * Putting the values in the argument bundle lets them survive recreation of the fragment by
     * the system.
     */
    public static CollectSImFragment newInstance(String msisdn, String qid) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MSISDN, msisdn);
        args.putString(EXTRA_QID, qid);
        CollectSImFragment fragment = new CollectSImFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the bundle set by newInstance; without arguments this dereference throws.
        msisdn = getArguments().getString(EXTRA_MSISDN);
        qid = getArguments().getString(EXTRA_QID);
        collectSIMPresenter = new CollectSIMPresenter(this, CollectSIMFetcher.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.collect_sims_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is issued on every view creation, so a view rebuilt from the back stack
        // fetches the order again.
        collectSIMPresenter.matrixxRetrieveOrder(msisdn, qid);

        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
                // NEW_TASK together with CLEAR_TOP reuses an existing login activity and removes
                // everything above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onReteriveOrder(MatrixxOrderInfo matrixxOrderInfo) {

        storeName.setText(matrixxOrderInfo.getStoreName());
        refNumber.setText(matrixxOrderInfo.getOrderNumber());
        mobileNumber.setText(matrixxOrderInfo.getPrimaryMSISDN());
        totalPrice.setText(getString(R.string.total_price_collect_sim, matrixxOrderInfo.getTotalPrice()));
        dateTime.setText(matrixxOrderInfo.getOrderTime());

        // The count stays 0 when the secondary list is null; the label is then hidden but still
        // gets its text.
        int childNumberLenght = 0;
        if (matrixxOrderInfo.getSecondaryMSISDNs() == null) {
            childNumbers.setVisibility(View.GONE);
        } else {
            childNumberLenght = matrixxOrderInfo.getSecondaryMSISDNs().length;
        }
        // For example, three secondary numbers format the string resource with "3".
        childNumbers.setText(getString(R.string._2_child_numbers, String.valueOf(childNumberLenght)));

        // Converts 200 by 100 dp to pixels for the current density, e.g. 400 by 200 at density
        // 2.0; the values are truncated to int for the encoder.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());

        try {
            Bitmap bitmap;
            // A WriterException is only logged, which leaves the barcode image empty.
            bitmap = Utils.encodeAsBitmap(matrixxOrderInfo.getOrderNumber(), BarcodeFormat.CODE_128, (int) width, (int) height, BLACK, WHITE);
            barcodeImage.setImageBitmap(bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // A positive day count reveals the delivery text; both branches below that are not for an
        // existing number also make it visible.
        if (Utils.parseInt(matrixxOrderInfo.getNumberOfDaysTillDelivery()) > 0) {
            deliveryInfoTxt.setVisibility(View.VISIBLE);
        }

        // Static flags left by the number-selection screens decide which Adjust event is sent and
        // which icon and title are shown.
        if (ExistingNumbersFragment.isExisting) {
            Adjust.trackEvent(new AdjustEvent("dqcykh"));
            tv_type.setText(getString(R.string.ready));
            iconSuccess.setImageResource(R.drawable.ic_sim);
        } else {
            if (SelectNumberFragment.isFree) {
                Adjust.trackEvent(new AdjustEvent("9khacc"));
            } else {
                Adjust.trackEvent(new AdjustEvent("pf048n"));
            }

            // equals is called on getDeliveryType(), so it must not be null here; every value
            // other than DOOR_DELIVERY is handled as store pickup.
            if (matrixxOrderInfo.getDeliveryType().equals("DOOR_DELIVERY")) {
                tv_type.setText(getString(R.string.it_s_ready));
                iconSuccess.setImageResource(R.drawable.ic_car);
                deliveryInfoTxt.setVisibility(View.VISIBLE);
                // Builds text such as "<store_delivery> 3 <days>" from the raw day-count string.
                deliveryInfoTxt.setText(getString(R.string.store_delivery) + " " + matrixxOrderInfo.getNumberOfDaysTillDelivery() + " " + getString(R.string.days));
                // For door delivery the store label shows the delivery address, overwriting the
                // store name set at the top.
                storeName.setText(matrixxOrderInfo.getDeliveryAddress());
            } else {
                tv_type.setText(getString(R.string.ready));
                iconSuccess.setImageResource(R.drawable.ic_store);
                deliveryInfoTxt.setVisibility(View.VISIBLE);
                deliveryInfoTxt.setText(getString(R.string.collect_sim_from_store));
                storeName.setText(matrixxOrderInfo.getStoreName());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, so onReteriveOrder must not run on this
        // fragment any more.
        unbinder.unbind();
    }

    @OnClick(R.id.ivClose)
    void closeScreen() {
        Intent intent = new Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity.class);
        // NEW_TASK with CLEAR_TASK discards the whole current task, so back cannot return to this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.ivdownload)
    void downloadScreen() {
        // Captures the root view, which is the whole window content and not just the bottom bar.
        Bitmap bitmap = takescreenshot(bottomView.getRootView());
        // insertImage returns null when the save fails, and in that case no toast is shown.
        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "Ooredoo", "");
        if (path == null) {
            return;
        }

        Uri screenshotUri = Uri.parse(path);
        Toast.makeText(getActivity(), getString(R.string.save_image), Toast.LENGTH_LONG).show();
    }

    /**
     * Turns on the drawing cache and copies it into a separate bitmap before turning the cache off
     * again; the copy is what keeps the snapshot valid once the cache is released.
     */
    public static Bitmap takescreenshot(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

}
