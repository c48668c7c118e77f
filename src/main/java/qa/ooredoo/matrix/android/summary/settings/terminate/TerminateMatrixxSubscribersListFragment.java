/*
 * Drives the termination flow from the subscriber list. Clicking a subscriber opens the QID
 * scanner. A sticky QIDValidationEvent then opens the OTP request screen with the scanned QID and
 * the chosen subscriber's msisdn. A sticky VerifyPinEvent asks the presenter to terminate that
 * subscriber's main plan. A successful termination opens the success screen.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.events.QIDValidationEvent;
import qa.ooredoo.matrix.android.events.VerifyPinEvent;
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListFragment;

public class TerminateMatrixxSubscribersListFragment extends MatrixxSubscribersListFragment implements TerminateSimContract.View {

    private TerminateSimPresenter terminateSimPresenter;

    public static TerminateMatrixxSubscribersListFragment newInstance(String msisdn) {
        Bundle args = new Bundle();
        // Stored under the inherited EXTRA_SUBSCRIBER_MSISDN key in the fragment arguments.
        args.putString(EXTRA_SUBSCRIBER_MSISDN, msisdn);
        TerminateMatrixxSubscribersListFragment fragment = new TerminateMatrixxSubscribersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter holds this fragment as its view, so its progress and failure calls come
        // back here.
        terminateSimPresenter = new TerminateSimPresenter(this, TerminateSimFetcher.newInstance());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QIDValidationEvent event) {
        // Removing the sticky event after starting the activity stops it from firing again when a
        // subscriber registers later.
        if (event == null) return;
        Intent intent = new Intent(getActivity(), TerminateOtpRequestActivity.class);
        intent.putExtra("extraQID", event.getQid());
        // Uses the inherited selectedMatrixxSubscriber, so a subscriber must already be selected
        // when the event arrives; if it is null, this line throws.
        intent.putExtra("extraMsisdn", selectedMatrixxSubscriber.getMsisdn());
        startActivity(intent);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VerifyPinEvent event) {
        // The sticky event is cleared before the request so a later registration does not start
        // the termination a second time.
        if (event != null) EventBus.getDefault().removeStickyEvent(event);
        // The resource id of the selected subscriber's main plan identifies what is terminated.
        terminateSimPresenter.terminateSim(getCaller(), selectedMatrixxSubscriber.getMsisdn(), selectedMatrixxSubscriber.getMatrixxMainPlan().getResourceId());
    }

    @Override
    public void onItemClick(int position) {
        // super.onItemClick runs first, before the scanner is opened.
        super.onItemClick(position);
        startActivity(new Intent(getActivity(), TerminateQIDScannerActivity.class));
    }

    @Override
    public void onTerminateSuccess(String message) {
        startActivity(new Intent(getActivity(), TerminateSuccessActivity.class));
    }

}
