/*
 * Summary screen for replacing the SIM of an existing line. It takes the subscriber from its
 * arguments and shows that subscriber's alias and number. It also answers the parent summary's
 * hooks: the number, the total parsed from the price text, an empty new-number value, and a fixed
 * payment type string.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.requestsim.RequestSimSummaryFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class ExistingRequestSimSummaryFragment extends RequestSimSummaryFragment {

    @BindView(R.id.tv_desc)
    TextView tvDesc;


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobileNumber)
    TextView tvMobileNumber;


    public static ExistingRequestSimSummaryFragment newInstance(MatrixxSubscriber matrixxSubscriber, String simPrice, StorePickupDeliveryAddressEvent storePickupDeliveryAddressEvent) {
        Bundle b = new Bundle();
        // onCreate reads the subscriber back under this exact key, spelled "extraMatrixSubsciber".
        b.putSerializable("extraMatrixSubsciber", matrixxSubscriber);
        b.putString("extraSimPrice", simPrice);
        b.putSerializable("extraDeliveryInfo", storePickupDeliveryAddressEvent);
        ExistingRequestSimSummaryFragment existingRequestSimSummaryFragment = new ExistingRequestSimSummaryFragment();
        existingRequestSimSummaryFragment.setArguments(b);
        return existingRequestSimSummaryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatrixxSubscriber matrixxSubscriber = (MatrixxSubscriber) getArguments().getSerializable("extraMatrixSubsciber");
        // It is stored in the inherited field before views exist, so onViewCreated and getMsisdns
        // can use it. A missing argument leaves it null, and those calls then throw.
        this.matrixxSubscriber = matrixxSubscriber;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_exsisting_sim_summary_fragment, container, false);
        // The unbinder is kept in the inherited field so the bindings can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvName.setText(matrixxSubscriber.getAliasName());
        tvMobileNumber.setText(matrixxSubscriber.getMsisdn());
    }

    @Override
    protected String getMsisdns() {
        return matrixxSubscriber.getMsisdn();
    }

    @Override
    protected float getTotalToPay() {
        // simPrice is inherited text parsed by the app's Utils.parseFloat. For example, "25" gives
        // 25.0.
        return Utils.parseFloat(simPrice);
    }

    @Override
    protected String getNewMsisdns() {
        // No new number is involved in this replacement, so the value is empty.
        return "";
    }

    @Override
    protected String getPaymentType() {
        return "MATRIXX_REPLACE_SIM";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
