/*
 * A stepper step that validates an ID read by a separate barcode scanner activity. Tapping the
 * scan button registers a non-exported broadcast receiver for BAR_CODE_ACTION and then starts that
 * activity. The receiver takes the BAR_CODE_EXTRA text, posts validation to ValidateIDPresenter
 * through the handler, and unregisters itself. On success, the response's id, customer flag,
 * remaining sims and nationality go to dataPasser and the stepper moves next.
 * barcodeReceiverRegistered tracks registration so that onDestroyView unregisters only a live
 * receiver.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class UploadQIDFragment extends StepperFragment implements ValidateIDContract.View {

    protected Unbinder unbinder;

    @BindView(R.id.topView)
    FrameLayout topView;

    @BindView(R.id.btnScanQid)
    protected FancyButton btnScanQid;

    @BindView(R.id.qid_validation)
    RelativeLayout qidValidation;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, and
     * barcodeReceiver posts validation onto it.
     */
    protected final Handler handler = new Handler();
    /**
     * True from a tap on the scan button until the receiver handles a broadcast or the view is
     * destroyed.
     */
    private boolean barcodeReceiverRegistered;
    /**
     * The receiver accepts only broadcasts with this action, and it reads the scanned text from
     * the BAR_CODE_EXTRA key.
     */
    protected static String BAR_CODE_ACTION = "BAR_CODE_ACTION";
    protected static String BAR_CODE_EXTRA = "BAR_CODE_EXTRA";

    protected ValidateIDPresenter validateIDPresenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, with this fragment as the view, so
        // validation results come back through onSuccessValidation and onSimsError.
        validateIDPresenter = new ValidateIDPresenter(this, ValidateIDFetcher.newInstance());
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        btnScanQid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(BAR_CODE_ACTION);
                // The receiver is registered before startActivity so it is already listening when
                // the scanner broadcasts.
                getContext().registerReceiver(barcodeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                barcodeReceiverRegistered = true;
                getContext().startActivity(new Intent(getContext(), OoredooBarcodeScannerActivity.class));
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Unregistering a receiver that is not registered throws, so the flag guards this call.
        // The context check covers a fragment that is no longer attached.
        if (barcodeReceiverRegistered && getContext() != null) {
            getContext().unregisterReceiver(barcodeReceiver);
            barcodeReceiverRegistered = false;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccessValidation(ValidateIDResponse validateIDResponse) {
        // Unlike the camera scanner step, the id here comes from the response, not from the
        // scanned text.
        dataPasser.onStepTwoDataPass(validateIDResponse.getId(),validateIDResponse.getIsNewCustomer(), Utils.parseInt(validateIDResponse.getRemainingSims()), validateIDResponse.getNationality());
        getStepperListener().onClickNext();
    }

    @Override
    public void onCountriesLoad(Country[] countries) {

    }

    @Override
    public void onSimsError() {
        // Shown when the presenter reports a SIM error for the validated ID.
        showWarningMessage("Sorry! Validation Failed", "We are unable to process New Digital Shahry for your QID at this time. Please try again later.");
    }


    /**
     * Protected so a subclass can supply its own layout to onCreateView.
     */
    protected int getLayoutResource() {
        return R.layout.upload_qid_fragment;
    }

    protected BroadcastReceiver barcodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent.getAction().equals(BAR_CODE_ACTION)) {
                // Validation is posted to the handler instead of running inside onReceive.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        validateIDPresenter.checkQIDValidation(intent.getStringExtra(BAR_CODE_EXTRA));
                    }
                });
            }
            // Runs for any action, so each registration handles at most one broadcast.
            context.unregisterReceiver(barcodeReceiver);
            barcodeReceiverRegistered = false;
        }
    };


}
