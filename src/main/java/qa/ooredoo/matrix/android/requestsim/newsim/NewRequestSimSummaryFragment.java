/*
 * Shows the summary step of a request for new SIMs, built on RequestSimSummaryFragment, which it
 * supplies with values through overridden hooks. newInstance packs the chosen new numbers, the SIM
 * price and the delivery choice into the arguments. onCreate reads the numbers back, and
 * onViewCreated reveals the child-number card with their count. getNewMsisdns joins the numbers
 * with ">" and getTotalToPay parses the inherited simPrice field. getMsisdns returns an empty
 * string and getPaymentType returns a fixed payment-type string.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.requestsim.RequestSimSummaryFragment;
import qa.ooredoo.matrix.android.utils.Utils;

public class NewRequestSimSummaryFragment extends RequestSimSummaryFragment {
    /**
     * List of new numbers taken from the arguments in onCreate; onViewCreated and getNewMsisdns
     * both read it without a null check, so the fragment must be created through newInstance with
     * a list.
     */
    private ArrayList<String> numbers;
    private static final String EXTRA_LIST_OF_NUMBERS = "extraListOfNumbers";
    @BindView(R.id.tv_replaceSimCost)
    TextView tvReplaceSimCost;
    @BindView(R.id.cv_replaceSimCost)
    CardView cvReplaceSimCost;
    @BindView(R.id.tvChildNumber)
    TextView tvChildNumber;
    @BindView(R.id.childsNumberHeaderIndicator)
    AppCompatImageView childsNumberHeaderIndicator;
    @BindView(R.id.tvChildNumberCount)
    TextView tvChildNumberCount;
    @BindView(R.id.rvChildnumbers)
    RecyclerView rvChildnumbers;
    @BindView(R.id.localMinsExpansionLayout)
    ExpansionLayout localMinsExpansionLayout;
    @BindView(R.id.childsCardView)
    CardView childsCardView;
    @BindView(R.id.tvStorePickUp)
    TextView tvStorePickUp;
    @BindView(R.id.tvDeliveryInfo)
    TextView tvDeliveryInfo;
    @BindView(R.id.totalPayment)
    TextView totalPayment;
    @BindView(R.id.rl_totalPayment)
    RelativeLayout rlTotalPayment;
    @BindView(R.id.btnPay)
    FancyButton btnPay;
    @BindView(R.id.topView)
    LinearLayout topView;

    /**
     * The list goes under the EXTRA_LIST_OF_NUMBERS constant, but the price and delivery event go
     * under literal keys, so any code that reads them must use exactly the same spelling.
     */
    public static NewRequestSimSummaryFragment newInstance(ArrayList<String> listOfNew, String simPrice, StorePickupDeliveryAddressEvent storePickupDeliveryAddressEvent) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTRA_LIST_OF_NUMBERS, listOfNew);
        bundle.putString("extraSimPrice", simPrice);
        bundle.putSerializable("extraDeliveryInfo",storePickupDeliveryAddressEvent);
        NewRequestSimSummaryFragment newRequestSimSummaryFragment = new NewRequestSimSummaryFragment();
        newRequestSimSummaryFragment.setArguments(bundle);
        return newRequestSimSummaryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is dereferenced directly, which relies on newInstance having set a Bundle.
        numbers = getArguments().getStringArrayList(EXTRA_LIST_OF_NUMBERS);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_sim_summary_fragment, container, false);
        // The bound object is this subclass, so the binding for this class is used; its
        // constructor also binds the parent's fields before these ones, and the result is kept in
        // the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the card and its header are set visible here so the child-number section shows on
        // this screen.
        childsCardView.setVisibility(View.VISIBLE);
        tvChildNumber.setVisibility(View.VISIBLE);
        // The count is the list size as text, so three chosen numbers show as "3".
        tvChildNumberCount.setText(String.valueOf(numbers.size()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String getMsisdns() {
        // A new-SIM request has no existing numbers to send, so an empty string is returned.
        return "";
    }

    @Override
    protected String getNewMsisdns() {
        // TextUtils.join puts ">" between the elements, so ["A", "B", "C"] becomes "A>B>C", one
        // number gives just that number, and an empty list gives "".
        return TextUtils.join(">", numbers);
    }

    @Override
    protected String getPaymentType() {
        return "MATRIXX_REPLACE_SIM";
    }

    @Override
    protected float getTotalToPay() {
        // The total is only the inherited simPrice string parsed to a float, so "50" gives 50.0 no
        // matter how many numbers are in the list.
        return Utils.parseFloat(simPrice);
    }
}
