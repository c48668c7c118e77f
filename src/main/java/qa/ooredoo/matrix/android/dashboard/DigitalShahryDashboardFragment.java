/*
 * Shows the recurring bill amount and pay-before date passed in through newInstance. It forwards
 * taps on the My Numbers card to the host through CallBack. The arguments are read in onCreate and
 * formatted into string resources once the views are bound.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;

public class DigitalShahryDashboardFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    public static final String EXTRA_RECURRING_AMOUNT = "extraRecurringAmount";
    public static final String EXTRA_PAY_BEFORE = "extraPayFor";
    private String recurringAmount;
    private String payBeforeDate;

    Unbinder unbinder;
    @BindView(R.id.billDueValue)
    TextView billDueValue;
    @BindView(R.id.billDueDate)
    TextView billDueDate;
    @BindView(R.id.walletValue)
    TextView walletValue;
    @BindView(R.id.btnMyNumbers)
    CardView btnMyNumbers;
    @BindView(com.libizo.R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.arrowView)
    AppCompatImageView arrowView;
    /**
     * Not null-checked in the click handler, so it must be set before the card can be tapped.
     */
    private CallBack callBack;


    public static DigitalShahryDashboardFragment newInstance(String recurringAmount, String payBeforeDate) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_RECURRING_AMOUNT,recurringAmount);
        bundle.putString(EXTRA_PAY_BEFORE,payBeforeDate);
        DigitalShahryDashboardFragment fragment = new DigitalShahryDashboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing argument gives null here, and the string format then prints it as "null".
        recurringAmount = getArguments().getString(EXTRA_RECURRING_AMOUNT);
        payBeforeDate = getArguments().getString(EXTRA_PAY_BEFORE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both values go into formatted string resources, which must each have one placeholder for
        // them.
        billDueValue.setText(getString(R.string.your_bill_qr_is_due,recurringAmount));
        billDueDate.setText(getString(R.string.pay_before,payBeforeDate));

        btnMyNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Tells the host the My Numbers card was tapped; the fragment does no navigation
             // itself.
             callBack.onMynumbersClick();
            }
        });


    }



    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView; it must run only once per view.
        unbinder.unbind();
    }

    public interface CallBack {
        void onMynumbersClick();
    }

}
