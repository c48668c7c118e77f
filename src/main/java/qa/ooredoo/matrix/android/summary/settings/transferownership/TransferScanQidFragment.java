/*
 * Reuses the terminate-plan QID scan screen for ownership transfer, with its own layout, toolbar
 * title and barcode receiver. The receiver handles the scan result: when the barcode action
 * arrives, it stores the scanned QID and opens OtpRequestActivity with qid, msisdn, master and
 * resourceId extras taken from inherited fields. After any broadcast it unregisters itself and
 * clears receiverRegistered, so each registration handles only one broadcast.
 */
package qa.ooredoo.matrix.android.summary.settings.transferownership;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.OtpRequestActivity;
import qa.ooredoo.matrix.android.summary.settings.terminateplan.TerminateScanQIDFragment;

public class TransferScanQidFragment extends TerminateScanQIDFragment {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    {
        // This instance initializer runs after the superclass constructor, so its receiver
        // replaces any receiver the parent assigned to _barcodeReceiver during construction.
        _barcodeReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(BAR_CODE_ACTION)) {

                    // qid is stored on the fragment as well as sent in the intent.
                    qid = intent.getStringExtra(BAR_CODE_EXTRA);
                    Intent i = new Intent(getActivity(), OtpRequestActivity.class);
                    i.putExtra("qid", qid);
                    i.putExtra("msisdn", mobileNumber);
                    i.putExtra("master", masterMsisdn);
                    i.putExtra("resourceId", resourceId);
                    startActivity(i);


                }
                // Unregistration and the flag reset sit outside the action check, so even a
                // broadcast with a different action ends listening.
                context.unregisterReceiver(_barcodeReceiver);
                receiverRegistered = false;
            }

        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout from getLayoutResource and binds through ButterKnife, which resolves
        // this class's own generated binding.
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super.onActivityCreated so the title from this class is applied last.
        toolbar_title.setText(getString(R.string.transfer_owner_ship));

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.transfer_ownership_scan_qid_fragment;
    }
}
