/*
 * Lets the user pick a subscriber from the inherited list and, when a QIDValidationEvent arrives,
 * opens OtpRequestActivity with that subscriber's number. onItemClick saves the msisdn in
 * selectedMsisdn, and onMessageEvent reads it. A click must therefore come before the event, or
 * the extra is null. onViewCreated sets the toolbar title and gives the list a layout manager that
 * refuses vertical scrolling. shouldSubscribeEventBus opts the fragment in to the EventBus
 * registration that the handler depends on.
 */
package qa.ooredoo.matrix.android.summary.settings.transferownership;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.QIDValidationEvent;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListFragment;
import qa.ooredoo.matrix.android.summary.settings.OtpRequestActivity;

public class TransferOwnershipFragment extends MatrixxSubscribersListFragment {

    /**
     * Null until the first row click; it is only read when building the OTP intent.
     */
    private String selectedMsisdn;

    public static TransferOwnershipFragment newInstance() {

        Bundle bundle = new Bundle();
        TransferOwnershipFragment fragment = new TransferOwnershipFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    public void onCreate(@Nullable Bundle bundle) {


        super.onCreate(bundle);
        getActivity().getIntent();

    }

    /**
     * With sticky delivery, an event posted before this fragment registers still reaches it on
     * registration. MAIN runs the handler on the UI thread, where startActivity is called.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QIDValidationEvent event) {
        if (event != null) {
            // Removing the sticky copy stops EventBus from delivering the same event again the
            // next time a subscriber registers, which would open the OTP screen twice.
            EventBus.getDefault().removeStickyEvent(event);
        }

        Intent  intent = new Intent(getActivity(), OtpRequestActivity.class);
        intent.putExtra("extraSelectNumberTransferOwnerShip", selectedMsisdn);
        startActivity(intent);

    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // Runs after the parent's click handling and copies the msisdn of
        // selectedMatrixxSubscriber. The latest click wins.
        selectedMsisdn = selectedMatrixxSubscriber.getMsisdn();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar_title.setText(getActivity().getResources().getString(R.string.transfer_owner_ship));
        // Because canScrollVertically returns false, the list does not scroll itself and lays its
        // rows out for the surrounding layout. It is built on the application context rather than
        // the activity.
        rvTerminateNumbers.setLayoutManager(new

                LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.transfer_ownership_fragment;
    }

    @Override
    protected boolean shouldSubscribeEventBus() {
        // Returning true opts this fragment in to the EventBus registration that onMessageEvent
        // needs to receive events.
        return true;
    }


}
