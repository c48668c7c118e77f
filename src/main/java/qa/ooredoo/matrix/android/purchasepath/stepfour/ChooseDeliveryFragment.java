/*
 * Lets the user choose between store pickup and a delivery address, then passes the choice to
 * dataPasser and moves the stepper on. The store list comes from OoredooStroesPresenter, created
 * in onCreate, which calls back displayOoredooStores. Taps on StorePickupAdapter rows set
 * storeName. Views are bound in onCreateView and released in onDestroyView, and button listeners
 * are wired in intiUI after binding. onSelected refills the address fields from the order and
 * loads stores only when no list is shown yet.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.libizo.CustomEditText;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;

public class ChooseDeliveryFragment extends StepperFragment implements  StoreLocationsContract.View
                                                                              ,StorePickupAdapter.RecyclerViewClickListener{
    @BindView(R.id.btnProceedToPayFromPickup)
    protected FancyButton btnProceedToPayFromPickup;

    @BindView(R.id.btnProceedToPayFromDeliveryAddress)
    protected FancyButton btnProceedToPayFromDeliveryAddress;

    @BindView(R.id.rvStorePickup)
    protected RecyclerView rvStorePickup;

    protected View view;
    /**
     * Created once in onCreate, so it outlives view recreation; it reports back to this fragment
     * as its StoreLocationsContract.View.
     */
    protected OoredooStroesPresenter presenter;
    /**
     * Name of the last store row tapped; it stays null until a row is clicked, and while it is
     * empty the pickup button refuses to proceed.
     */
    protected String storeName;

    protected Unbinder unbinder;

    @BindView(R.id.edtFlatNumber)
    protected CustomEditText edtFlatNumber;

    @BindView(R.id.edtCity)
    protected CustomEditText edtCity;

    @BindView(R.id.edtBldgNumber)
    protected CustomEditText edtBldgNumber;

    @BindView(R.id.edtStreetAddress)
    protected CustomEditText edtStreetAddress;

    @BindView(R.id.edtZone)
    protected CustomEditText edtZone;

    @BindView(R.id.edtAddressDetails)
    protected CustomEditText edtAddressDetails;

    /**
     * Set on each proceed click, true for pickup and false for delivery, and passed as the last
     * argument to onStepFourDataPass.
     */
    protected boolean isStorePickup;

    /**
     * Null until the first store list arrives; onSelected uses its item count to decide whether to
     * reload.
     */
    protected StorePickupAdapter storePickupAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter =  new OoredooStroesPresenter(this, OoredooStoresInteractor.newInstance());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id comes from the overridable getLayoutResource, so a subclass can supply
        // another layout that uses the same view ids.
        view = inflater.inflate(getLayoutResource(),container,false);

        // Binding has to follow inflation; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        intiUI();
    }

    protected void intiUI() {

        // Only four saved address fields are copied here; onSelected also fills city and flat
        // number.
        if(getMatrixOrder().isSaveAddressForShipping()){

            edtBldgNumber.setText(getMatrixOrder().getBuildingNumber());
            edtAddressDetails.setText(getMatrixOrder().getAddressDetails());
            edtZone.setText(getMatrixOrder().getZone());
            edtStreetAddress.setText(getMatrixOrder().getStreetAddress());

        }

        btnProceedToPayFromPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and "" as no selection, so the user must tap
                // a store row first.
                if(TextUtils.isEmpty(storeName)){

                    showErrorMessage("",getString(R.string.please_select_store_for_pickup));
                }
                else{
                    isStorePickup = true;
                    // Pickup passes the store name first, empty strings for all six address fields
                    // and the pickup flag true.
                    dataPasser.onStepFourDataPass(storeName,"","","","","","",isStorePickup);
                    getStepperListener().onClickNext();
                }
            }
        });

        // Vertical scrolling is switched off in the layout manager and nested scrolling is
        // disabled, so the store list never scrolls on its own.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvStorePickup.setLayoutManager(layoutManager);
        rvStorePickup.setNestedScrollingEnabled(false);


        btnProceedToPayFromDeliveryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops at the first blank field; validateInputs has already shown the matching
                // message.
                if(!validateInputs()){
                    return;
                }

                isStorePickup = false;
                String bldgNumber =  edtBldgNumber.getText().toString();
                String streetAddress = edtStreetAddress.getText().toString();
                String zone = edtZone.getText().toString();
                String addressDtls = edtAddressDetails.getText().toString();
                // The argument order is store name (empty for delivery), building, flat, city,
                // street, zone, details, and then the pickup flag false.
                dataPasser.onStepFourDataPass("",bldgNumber,edtFlatNumber.getText().toString(),edtCity.getText().toString(),streetAddress,zone,addressDtls,isStorePickup);
                getStepperListener().onClickNext();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views after they are destroyed; a
        // second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void displayOoredooStores(List<OoredooStore> ooredooStoreList) {
        // A new adapter is built for each list that arrives, and it reports row taps back to
        // recyclerViewListClicked.
        storePickupAdapter = new StorePickupAdapter(ooredooStoreList,this);
        rvStorePickup.setAdapter(storePickupAdapter);
    }

    @Override
    public void recyclerViewListClicked(String storeName) {
        this.storeName = storeName;
    }



    @Override
    public void onSelected() {

        // With a saved shipping address all six fields are refilled from the order; otherwise they
        // are cleared, so text typed earlier does not carry over.
        if(getMatrixOrder().isSaveAddressForShipping()) {
            edtBldgNumber.setText(getMatrixOrder().getBuildingNumber());
            edtStreetAddress.setText(getMatrixOrder().getStreetAddress());
            edtZone.setText(getMatrixOrder().getZone());
            edtAddressDetails.setText(getMatrixOrder().getAddressDetails());
            edtCity.setText(getMatrixOrder().getCity());
            edtFlatNumber.setText(getMatrixOrder().getFlatNumber());
        }
        else {
            edtBldgNumber.setText("");
            edtStreetAddress.setText("");
            edtZone.setText("");
            edtAddressDetails.setText("");
            edtCity.setText("");
            edtFlatNumber.setText("");
        }


        // Stores load only once: if the adapter already holds rows, the request is skipped. An
        // empty or failed load leaves the adapter null, so the next selection tries again.
        if(storePickupAdapter != null && storePickupAdapter.getItemCount()>0){
            return;
        }
        presenter.loadOoredooStores();

    }


    protected boolean validateInputs(){
        // Fields are checked in a fixed order and the first blank one stops the check; trim makes
        // whitespace-only input such as "  " count as blank.
        if(edtBldgNumber.getText().toString().trim().isEmpty()) {

            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_building_number));
            return false;
        }

        if(edtFlatNumber.getText().toString().trim().isEmpty()){

            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_flat_number));
            return false;
        }

        if(edtCity.getText().toString().trim().isEmpty()){

            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_city));
            return false;
        }

        if(edtStreetAddress.getText().toString().trim().isEmpty()){

            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_street_address));
            return false;
        }


        if(edtZone.getText().toString().trim().isEmpty()){

            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_zone));
            return false;
        }

        if(edtAddressDetails.getText().toString().trim().isEmpty()){

            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_address_details));
            return false;
        }


        return true;
    }

    protected int getLayoutResource(){
        return R.layout.choose_delivery_fragment;
    }
}
