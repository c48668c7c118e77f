/*
 * Door-delivery address form. When its view is created, it either pre-fills building, street,
 * zone, details, city and flat from the saved order or clears them. The location field is filled
 * separately, when the inherited location lookup delivers an address to displayLocationAddress.
 * Tapping proceed validates the required fields, passes the six typed values to
 * dataPasser.onDoorDelivery and advances the stepper.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery.doordelivery;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.LocationFragment;

public class DoorDeliveryFragment extends LocationFragment {

    @BindView(R.id.btn_proceed_to_check_out)
    FancyButton btnProceedToCheckOut;
    @BindView(R.id.edt_zone)
    CustomEditText edtZone;
    @BindView(R.id.edt_street_address)
    CustomEditText edtStreetAddress;
    @BindView(R.id.edt_bldg_number)
    CustomEditText edtBldgNumber;
    @BindView(R.id.edt_flat_number)
    CustomEditText edtFlatNumber;
    @BindView(R.id.edt_city)
    CustomEditText edtCity;
    @BindView(R.id.edt_address_details)
    CustomEditText edtAddressDetails;
    @BindView(R.id.edt_location_address)
    CustomEditText edtLocationAddress;

    public static DoorDeliveryFragment newInstance() {
        Bundle args = new Bundle();
        DoorDeliveryFragment fragment = new DoorDeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DoorDeliveryFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pre-fill happens only when isSaveAddressForShipping is set. Otherwise each field is
        // cleared explicitly, so no earlier text carries over into this view.
        if (getMatrixOrder().isSaveAddressForShipping()) {
            edtBldgNumber.setText(getMatrixOrder().getBuildingNumber());
            edtStreetAddress.setText(getMatrixOrder().getStreetAddress());
            edtZone.setText(getMatrixOrder().getZone());
            edtAddressDetails.setText(getMatrixOrder().getAddressDetails());
            edtCity.setText(getMatrixOrder().getCity());
            edtFlatNumber.setText(getMatrixOrder().getFlatNumber());
        } else {
            edtBldgNumber.getText().clear();
            edtStreetAddress.getText().clear();
            edtZone.getText().clear();
            edtAddressDetails.getText().clear();
            edtCity.getText().clear();
            edtFlatNumber.getText().clear();
        }
    }

    @Override
    protected void displayLocationAddress(String locationAddress) {
        // Called from the geocoder handler. locationAddress may be null, which leaves the field
        // empty.
        edtLocationAddress.setText(locationAddress);
    }

    private boolean validateInputs() {

        // Checks run in a fixed order: building, flat, city, street, zone. The first empty one
        // shows its own message and stops the check. Text is trimmed first, so a value of two
        // spaces counts as empty. Address details and the location field are optional.
        if (edtBldgNumber.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_building_number));
            return false;
        }

        if (edtFlatNumber.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_flat_number));
            return false;
        }

        if (edtCity.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_city));
            return false;
        }

        if (edtStreetAddress.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_street_address));
            return false;
        }

        if (edtZone.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_zone));
            return false;
        }

        return true;
    }


    @OnClick(R.id.btn_proceed_to_check_out)
    public void onViewClicked() {

        // Invalid input keeps the user on the form with the error shown and sends nothing.
        if (!validateInputs())
            return;

        // Values are sent untrimmed, in the order building, flat, city, street, zone, details. The
        // geocoded location text is not included.
        dataPasser.onDoorDelivery(edtBldgNumber.getText().toString(), edtFlatNumber.getText().toString(),
                edtCity.getText().toString(), edtStreetAddress.getText().toString(),
                edtZone.getText().toString(), edtAddressDetails.getText().toString());

        getStepperListener().onClickNext();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp__delivery_address_fragment;
    }
}
