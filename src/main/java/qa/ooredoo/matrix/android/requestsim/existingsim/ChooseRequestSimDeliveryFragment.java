/*
 * Lets the user choose how a requested SIM reaches them: pickup at a store, or delivery to a typed
 * address. It reuses the fields, store list and buttons of the parent delivery screen. onCreate
 * reads the number, price and new-SIM flag from the hosting activity's intent and starts loading
 * stores. intiUI sets the two proceed buttons so that a valid choice is posted as a sticky
 * StorePickupDeliveryAddressEvent, after which the activity finishes. ExistingNumberFragment
 * receives that event and opens the summary.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.purchasepath.stepfour.ChooseDeliveryFragment;
import qa.ooredoo.matrix.android.purchasepath.stepfour.OoredooStoresInteractor;
import qa.ooredoo.matrix.android.purchasepath.stepfour.OoredooStroesPresenter;

public class ChooseRequestSimDeliveryFragment extends ChooseDeliveryFragment {

    private String mobileNumber;
    /**
     * This is -1 when the intent has no "simPrice" extra. It stays 0 if the activity has no intent
     * at all.
     */
    private int simPrice;
    private boolean isNewSim;


    public ChooseRequestSimDeliveryFragment() {
    }



    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        if (getActivity().getIntent() != null) {
            mobileNumber = getActivity().getIntent().getStringExtra("msisdn");

            simPrice = getActivity().getIntent().getIntExtra("simPrice", -1);
            isNewSim = getActivity().getIntent().getBooleanExtra("isNewSim", false);
        }
        // Store loading starts when the fragment is created, before any view exists.
        presenter = new OoredooStroesPresenter(this, OoredooStoresInteractor.newInstance());
        presenter.loadOoredooStores();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected void intiUI() {

        btnProceedToPayFromPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty storeName means no store is selected, so pickup is refused with
                // an error message and nothing is posted.
                if (TextUtils.isEmpty(storeName)) {
                    showErrorMessage("", getString(R.string.please_select_store_for_pickup));
                    return;
                }
                // The event is posted sticky so that it outlives this activity. A subscriber that
                // registers after finish() still receives it.
                EventBus.getDefault().postSticky(StorePickupDeliveryAddressEvent.StorePickupDeliveryAddressEventBuilder.aStorePickupDeliveryAddressEvent().withIsStorePickup(true).withStoreName(storeName).build());
                getActivity().finish();
            }
        });

        // Vertical scrolling is turned off, and nested scrolling is disabled below, so the store
        // list never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvStorePickup.setLayoutManager(layoutManager);

        rvStorePickup.setNestedScrollingEnabled(false);

        btnProceedToPayFromDeliveryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If the inherited validateInputs returns false, nothing is posted and the screen
                // stays open.
                if (!validateInputs()) return;
                // The address parts are sent as raw text from the edit fields. No store name is
                // set for delivery.
                EventBus.getDefault().postSticky(StorePickupDeliveryAddressEvent.StorePickupDeliveryAddressEventBuilder.aStorePickupDeliveryAddressEvent().withIsStorePickup(false).withAddressDetails(edtAddressDetails.getText().toString()).withStreetAddress(edtStreetAddress.getText().toString()).withCity(edtCity.getText().toString()).withZone(edtZone.getText().toString()).withBldNumber(edtBldgNumber.getText().toString()).withFlatNumber(edtFlatNumber.getText().toString()).build());

                getActivity().finish();
            }
        });


    }

    /**
     * Sends the number, price, new-SIM flag, store choice and every address field to the summary
     * screen as intent extras, instead of through an event. storeName and isStorePickup come from
     * the parent fragment.
     */
    void goToSummary() {
        Intent intent = new Intent(getActivity(), ExistingRequestSimSummaryActivity.class);
        intent.putExtra("extraMsisdn", mobileNumber);
        intent.putExtra("isNewSim", isNewSim);

        intent.putExtra("simPrice", simPrice);
        intent.putExtra("extraStoreName", storeName);
        intent.putExtra("isStorePickup", isStorePickup);
        intent.putExtra("buildingNo", edtBldgNumber.getText().toString());
        intent.putExtra("flatNo", edtFlatNumber.getText().toString());
        intent.putExtra("city", edtCity.getText().toString());
        intent.putExtra("streetAddress", edtStreetAddress.getText().toString());
        intent.putExtra("zone", edtZone.getText().toString());
        intent.putExtra("addressDetails", edtAddressDetails.getText().toString());

        startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_request_sim_choose_delivery;
    }
}
