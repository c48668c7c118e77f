/*
 * Lets the user build a list of new numbers for a SIM request and pass them on to delivery and
 * summary. Each "add more" opens ChooseNumberActivity, and a returned reserved number is appended
 * to the numbers list, which the adapter shares by reference. A delete asks FreeNumberPresenter to
 * unreserve the number and removes it from the list only in the onUnReserveNumber callback.
 * Proceed opens the delivery screen, and a sticky StorePickupDeliveryAddressEvent then starts
 * NewRequestSimSummaryActivity with the numbers, price and event. onSuccessValidation rebuilds the
 * adapter with the server's remaining-SIM count.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.purchasepath.stepthree.ChooseNumberActivity;
import qa.ooredoo.matrix.android.purchasepath.stepthree.FreeNumberPresenter;
import qa.ooredoo.matrix.android.purchasepath.stepthree.FreeNumbersContract;
import qa.ooredoo.matrix.android.purchasepath.stepthree.FreeNumbersFetcher;
import qa.ooredoo.matrix.android.purchasepath.steptwo.ValidateIDContract;
import qa.ooredoo.matrix.android.purchasepath.steptwo.ValidateIDFetcher;
import qa.ooredoo.matrix.android.purchasepath.steptwo.ValidateIDPresenter;
import qa.ooredoo.matrix.android.requestsim.existingsim.ChooseRequestSimDeliveryActivity;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class SelectNewNumberFragment extends BaseFragment implements FreeNumbersContract.View, ValidateIDContract.View {

    private String primaryNumber;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.btnProceed)
    FancyButton btnProceed;
    private NewNumberAdapter childNumbersAdapter;
    private Unbinder unbinder;
    private View view;
    private boolean isNewSim;
    /**
     * -1 when the launching intent has no "simPrice" extra.
     */
    private int simPrice;
    private FreeNumberPresenter freeNumberPresenter;
    /**
     * The same list object is given to every adapter, so changing it here and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private ArrayList<String> numbers = new ArrayList<>();
    private String reservedNumber;
    /**
     * The last number sent for unreserving; onUnReserveNumber removes this value from the list
     * once the presenter reports success.
     */
    private String mssidn;
    int getRemainingSimsCount;
    ValidateIDPresenter validateIDPresenter;
    int remainingSims;

    @Override
    protected boolean shouldSubscribeEventBus() {
        return true;
    }

    public SelectNewNumberFragment() {

    }

    public static SelectNewNumberFragment newInstance() {
        Bundle args = new Bundle();
        SelectNewNumberFragment fragment = new SelectNewNumberFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the launch extras of the hosting activity, so this fragment depends on the
        // activity's intent rather than its own arguments.
        if (getActivity().getIntent() != null) {
            isNewSim = getActivity().getIntent().getBooleanExtra("isNewSim", false);
            simPrice = getActivity().getIntent().getIntExtra("simPrice", -1);
        }
        validateIDPresenter = new ValidateIDPresenter(this, ValidateIDFetcher.newInstance());
        freeNumberPresenter = new FreeNumberPresenter(this, FreeNumbersFetcher.newInstance());

        // The second argument is 3 until onSuccessValidation replaces the adapter with one built
        // from the server's remaining-SIM count.
        childNumbersAdapter = new NewNumberAdapter(numbers, 3, new NewNumberAdapter.NewNumbersClickItemListener() {
            @Override
            public void onDeleteAction(String msisdn) {
                mssidn = msisdn;
                // The list is not changed here; removal waits for the onUnReserveNumber callback.
                freeNumberPresenter.unReserveNumber(msisdn, "");
            }

            @Override
            public void onWorkOrderPhotoClick(String path) {

            }

            @Override
            public void onAddMoreClick(int remainingSims) {
                Intent intent = new Intent(getActivity(), ChooseNumberActivity.class);
                intent.putExtra("qid", "");
                // Request code 2 must match the check in onActivityResult, or the chosen number is
                // never added.
                startActivityForResult(intent, 2);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.select_new_numbers_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvProducts.setAdapter(childNumbersAdapter);
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String listOfNumbers = "";
                for (int i = 0; i < numbers.size(); i++) {
                    if (i == 0) {
                        listOfNumbers = numbers.get(i);
                    } else {
                        listOfNumbers = mssidn + ">" + numbers.get(i);
                    }
                }

                // The delivery screen starts without extras; the next step happens in
                // onMessageEvent when a StorePickupDeliveryAddressEvent arrives.
                Intent intent = new Intent(getActivity(), ChooseRequestSimDeliveryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Being sticky, the event is delivered even if it was posted before the fragment subscribed,
     * and ThreadMode.MAIN lets the handler start activities directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StorePickupDeliveryAddressEvent storePickupDeliveryAddressEvent) {
        Intent intent = new Intent(getActivity(), NewRequestSimSummaryActivity.class);
        intent.putExtra("extraListOfNumbers", numbers);
        // The price sent on comes from getSimPriceRepo, not from the simPrice intent extra, and is
        // passed as text.
        intent.putExtra("extraSimPrice", String.valueOf(getSimPriceRepo()));
        intent.putExtra("extraDeliferyInfo",storePickupDeliveryAddressEvent);
        startActivity(intent);
        if (storePickupDeliveryAddressEvent != null) {
            // Removing the sticky event keeps it from being delivered again on a later
            // subscription, which would open the summary a second time.
            EventBus.getDefault().removeStickyEvent(storePickupDeliveryAddressEvent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields so the destroyed view hierarchy is no longer referenced.
        unbinder.unbind();
    }

    @Override
    public void onCountriesLoad(Country[] countries) {

    }

    @Override
    public void onFreeNumbersLoaded(List<ETR> numbers) {

    }

    @Override
    public void onReserveNumber() {

    }

    @Override
    public void onUnReserveNumber() {
        // The check skips removal when no delete has been requested; remove(Object) drops only the
        // first match, so a duplicate number stays once.
        if (mssidn != null && !mssidn.isEmpty()) {
            numbers.remove(mssidn);
            childNumbersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSimsError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 2 that carries a non-null "reservedNumber" extra
        // adds a row.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("reservedNumber") != null) {
                reservedNumber = data.getStringExtra("reservedNumber");
                // The list is shown as soon as the first number arrives.
                rvProducts.setVisibility(View.VISIBLE);
                numbers.add(reservedNumber);
                childNumbersAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSuccessValidation(ValidateIDResponse validateIDResponse) {
        // Integer.parseInt throws NumberFormatException unless the response's remaining count is
        // numeric text.
        getRemainingSimsCount = Integer.parseInt(validateIDResponse.getRemainingSims());
        // A new adapter is built around the same numbers list, so rows added so far are kept and
        // only the count changes.
        childNumbersAdapter = new NewNumberAdapter(numbers, getRemainingSimsCount, new NewNumberAdapter.NewNumbersClickItemListener() {
            @Override
            public void onDeleteAction(String msisdn) {
                mssidn = msisdn;
                freeNumberPresenter.unReserveNumber(msisdn, "");
            }

            @Override
            public void onWorkOrderPhotoClick(String path) {

            }

            @Override
            public void onAddMoreClick(int remainingSims) {
                Intent intent = new Intent(getActivity(), ChooseNumberActivity.class);
                intent.putExtra("qid", "");
                startActivityForResult(intent, 2);
            }
        });

        rvProducts.setAdapter(childNumbersAdapter);
    }
}
