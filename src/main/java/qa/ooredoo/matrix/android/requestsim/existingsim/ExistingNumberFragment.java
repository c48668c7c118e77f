/*
 * Lists the user's subscriber lines, minus the first master line, as the first step of a SIM
 * replacement, and drives the later steps through sticky EventBus events. Tapping a line opens the
 * QR-scan screen. A QIDValidationEvent opens the OTP screen with the ID, caller number and price.
 * A VerifyPinEvent opens the delivery choice. A StorePickupDeliveryAddressEvent opens the summary
 * with the selected subscriber, price and delivery details. Each handler clears its sticky event
 * so it is not delivered again.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.QIDValidationEvent;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.events.VerifyPinEvent;
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class ExistingNumberFragment extends MatrixxSubscribersListFragment {


    /**
     * This argument key has the same value as the master-flag extra key in
     * ExistingNumbersActivity.
     */
    protected static final String EXTRA_SUBSCRIBER_MSISDN_IS_MASTER = "extraSubscriberMsisdnIsMaster";


    private TextView txtDesc;
    private boolean isMaster;

    /**
     * Creates a new instance of this fragment for the given subscriber.
     *
     * @param msisdn   the subscriber number
     * @param isMaster whether the subscriber is the master line
     * @return A new instance of ExistingNumberFragment.
     */
    public static ExistingNumberFragment newInstance(String msisdn, boolean isMaster) {
        Bundle b = new Bundle();
        // This key has the same value as EXTRA_SUBSCRIBER_MSISDN in ExistingNumbersActivity.
        b.putString("extraSubscriberMsisdn", msisdn);
        b.putBoolean(EXTRA_SUBSCRIBER_MSISDN_IS_MASTER, isMaster);
        ExistingNumberFragment myObject = new ExistingNumberFragment();
        myObject.setArguments(b);
        return myObject;
    }


    @Override
    protected void loadMatrixxHomeScreen() {
        super.loadMatrixxHomeScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // txt_desc is looked up in the hosting activity's layout, not in this fragment's view.
        // onSimPriceLoaded writes to it, so it must exist there by then.
        txtDesc = getActivity().findViewById(R.id.txt_desc);
    }

    @Override
    public void onItemClick(int position) {
        // The parent handles the click first; only then does the QR-scan screen open.
        super.onItemClick(position);
        Intent intent = new Intent(getActivity(), RequestSimScanQrCodeActivity.class);
        startActivity(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QIDValidationEvent qidValidationEvent) {
        // A non-null event is removed after the OTP screen starts, so returning here does not
        // relaunch it.
        if (qidValidationEvent == null) return;
        Intent intent = new Intent(getActivity(), RequestSimOtpActivity.class);
        intent.putExtra("extraQID", qidValidationEvent.getQid());
        intent.putExtra("extraMsisdn", getCaller());
        // The price goes out as text through String.valueOf, whatever type getReplaceSimPriceRepo
        // returns.
        intent.putExtra("extraSimPrice", String.valueOf(getReplaceSimPriceRepo()));
        startActivity(intent);
        EventBus.getDefault().removeStickyEvent(qidValidationEvent);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VerifyPinEvent pinEvent) {
        // The event is removed before the delivery screen starts, so a later registration does not
        // trigger it again.
        if (pinEvent != null) EventBus.getDefault().removeStickyEvent(pinEvent);
        Intent intent = new Intent(getActivity(), ChooseRequestSimDeliveryActivity.class);
        startActivity(intent);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StorePickupDeliveryAddressEvent deliveryAddressEvent) {
        Intent intent = new Intent(getActivity(), ExistingRequestSimSummaryActivity.class);
        // These keys must match exactly what ExistingRequestSimSummaryActivity reads, including
        // the spelling "extraDeliferyInfo".
        intent.putExtra("extraMatrixSubscriber", selectedMatrixxSubscriber);
        intent.putExtra("extraSimPrice", String.valueOf(getReplaceSimPriceRepo()));
        intent.putExtra("extraDeliferyInfo", deliveryAddressEvent);
        startActivity(intent);

        if (deliveryAddressEvent != null) EventBus.getDefault().removeStickyEvent(deliveryAddressEvent);
    }

    @Override
    protected MatrixxSubscriber[] getMatrixxSubscribersRepo() {
        // Only the first master entry is dropped. For example, [A(master), B, C] becomes a new
        // array [B, C]. If no entry is master, the same array is returned unchanged.
        MatrixxSubscriber[] matrixxSubscribersRepo = super.getMatrixxSubscribersRepo();
        int pos = -1;
        for (int i = 0; i < matrixxSubscribersRepo.length; ++i) {
            if (matrixxSubscribersRepo[i].getIsMaster()) {
                pos = i;
                break;
            }
        }
        if (pos < 0) return matrixxSubscribersRepo;
        return ArrayUtils.remove(matrixxSubscribersRepo, pos);
    }

    @Override
    public void onMatrixxSubscribersLoaded(MatrixxSubscriber[] subscribers) {
        int pos = -1;
        for (int i = 0; i < subscribers.length; ++i) {
            if (subscribers[i].getIsMaster()) {
                pos = i;
                break;
            }
        }

        // New subscriber data gets the same master filter as getMatrixxSubscribersRepo before it
        // reaches the adapter.
        MatrixxSubscriber[] items = pos < 0 ? subscribers : ArrayUtils.remove(subscribers, pos);
        matrixxSubscribersAdapter.setItems(Arrays.asList(items));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs arguments to be set, as newInstance does. A missing key reads as false.
        isMaster = getArguments().getBoolean(EXTRA_SUBSCRIBER_MSISDN_IS_MASTER);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onSimPriceLoaded(String price) {
        // The loaded price is not put into the text; only the fixed replacement string is shown.
        txtDesc.setText(getString(R.string.you_are_request_replacement));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.existing_numbers_fragment;
    }
}
