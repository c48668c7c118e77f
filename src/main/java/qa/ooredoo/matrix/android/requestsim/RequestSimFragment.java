/*
 * Lets the user choose between a brand-new number and a SIM for an existing number. The factory
 * stores the subscriber array and price in the fragment arguments, and onCreate reads them back
 * into fields. onViewCreated attaches click handlers to the two cards, and each handler starts the
 * matching activity with the price and an "isNewSim" flag. The existing-number path also forwards
 * the subscriber array, unless only one subscriber is present; in that case it shows a store-visit
 * message instead.
 */
package qa.ooredoo.matrix.android.requestsim;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.requestsim.existingsim.ExistingNumbersActivity;
import qa.ooredoo.matrix.android.requestsim.newsim.SelectNewNumberActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class RequestSimFragment extends BaseFragment {
    /**
     * Same key string the host activity uses for its intent extra.
     */
    private static final String EXTRA_NUMBERS = "numbers";
    private static final String EXTRA_SIM_PRICE = "simPrice";
    @BindView(R.id.cvExistingNumber)
    CardView cvExistingNumber;
    @BindView(R.id.cvNewNumber)
    CardView cvNewNumber;
    Unbinder unbinder;
    private MatrixxSubscriber[] matrixxSubscribers;
    private int simPrice;

    public RequestSimFragment() {
        // Required empty public constructor
    }

    /**
     * Use  factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RequestSimFragment.
     */
    public static RequestSimFragment newInstance(MatrixxSubscriber[] matrixxSubscribers, int simPrice) {
        RequestSimFragment fragment = new RequestSimFragment();
        // Values are put in the arguments bundle rather than constructor fields, because Android
        // restores fragment arguments when it recreates the fragment, and it recreates fragments
        // through the empty constructor.
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_NUMBERS, matrixxSubscribers);
        args.putInt(EXTRA_SIM_PRICE, simPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, matrixxSubscribers stays null and simPrice stays 0.
        if (getArguments() != null) {
            matrixxSubscribers = (MatrixxSubscriber[]) getArguments().getSerializable(EXTRA_NUMBERS);
            simPrice = getArguments().getInt(EXTRA_SIM_PRICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.request_sim_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the card references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cvNewNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new-number path sends only the price and isNewSim=true; no subscriber list
                // goes with it.
                Intent intent = new Intent(getActivity(), SelectNewNumberActivity.class);
                intent.putExtra(EXTRA_SIM_PRICE, simPrice);
                intent.putExtra("isNewSim", true);
                startActivity(intent);
            }
        });

        cvExistingNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count comes from getMatrixxSubscribersRepo(), not from the
                // matrixxSubscribers field. With exactly one entry the user gets the store
                // message; with any other count the field's array is forwarded.
                if (getMatrixxSubscribersRepo().length == 1) {
                  showErrorMessage("", getString(R.string.please_visit_any_your_nearest_ooredoo_store_to_proceed));
                } else {
                    Intent intent = new Intent(getActivity(), ExistingNumbersActivity.class);
                    // The literal "numbers" has the same value as EXTRA_NUMBERS.
                    intent.putExtra("numbers", matrixxSubscribers);
                    intent.putExtra(EXTRA_SIM_PRICE, simPrice);
                    intent.putExtra("isNewSim", false);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the card fields after the view is destroyed; the fragment object may outlive its
        // view.
        unbinder.unbind();
    }
}
