/*
 * Takes a new-line order from an existing customer past the numbers, through delivery and summary,
 * to payment, using NewLineTestSupport. toDeliveryType grants location permission, optionally
 * plants a last known network location, picks a free primary number and reaches the delivery-type
 * step. The tests then choose store pickup or door delivery. The summary shows the primary number,
 * the delivery and the total, and the card checkout stays unpaid until payByCard; after that the
 * success screen shows the order with its barcode. The door path also uses the summary's
 * change-plan sheet, which switches the order to a custom-built plan.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.collectsim.TransactionSuccessfulActivity;
import qa.ooredoo.matrix.android.data.RestClient;

/**
 * New line order after the numbers: delivery (store pickup by distance, or the door address), the
 * summary with its change-plan sheet, and the order after the card checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLineDeliveryTest extends NewLineTestSupport {

    /** Up to the delivery type with a free main number, the device at the point (none: no fix). */
    private void toDeliveryType(Double latitude, double longitude) throws Exception {
        // The location permission is granted on the application before the flow opens, so the
        // delivery step can read the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openAsExistingCustomer();
        // A null latitude leaves the location manager with no known location, which is how the
        // door test reaches the no-fix dialog; in that case the longitude is ignored.
        if (latitude != null) {
            Location here = new Location(LocationManager.NETWORK_PROVIDER);
            here.setLatitude(latitude);
            here.setLongitude(longitude);
            LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // The provider is both enabled and given a last known location on the shadow, so the
            // app finds a network fix.
            shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        }
        click(R.id.btnFreeNumbers);
        pickFreeNumber(0);
        waitForStep(NewPurchasePathSteps.SELECT_CHILD_NUMBER_STEP);
        // Next is pressed on the child-number step without choosing a child line.
        click(R.id.btnNext);
        waitForStep(NewPurchasePathSteps.SELECT_DELIVERY_STEP);
    }

    @Test
    public void storePickupNearestFirstThenPaidOrderShowsItsBarcode() throws Exception {
        // From this point the stores are expected nearest first, so the three names are checked in
        // that order.
        toDeliveryType(25.29, 51.53);
        click(R.id.btn_yes);
        waitForStep(NewPurchasePathSteps.DELIVERY_STEP);
        RecyclerView stores = activity.findViewById(R.id.storesRv);
        // The store list fills after the location lookup, so the wait is on the item count of
        // three rather than on the step.
        waitUntil(() -> stores.getAdapter().getItemCount() == 3);
        assertEquals("Old Market Store", text(row(stores, 0), R.id.tv_store_name));
        assertEquals("City Centre Store", text(row(stores, 1), R.id.tv_store_name));
        assertEquals("North Mall Store", text(row(stores, 2), R.id.tv_store_name));
        row(stores, 0).performClick();
        activity.findViewById(R.id.btnNext).performClick();

        waitForStep(NewPurchasePathSteps.SUMMARY_STEP);
        assertEquals("33100201", text(currentStep().getView(), R.id.tv_primary_number));
        assertEquals(activity.getString(R.string.free_number), text(currentStep().getView(), R.id.tvPrimaryNumberType));
        // The outstanding-bill row is hidden for this customer.
        assertEquals(View.GONE, currentStep().getView().findViewById(R.id.outstandingBill).getVisibility());
        assertEquals("Old Market Store", text(currentStep().getView(), R.id.tv_delivery_info));
        // The same total appears as "145.00 QR" here, as "145.0 QR" in the amount field of the
        // other test and as "Total price: 145 QR" on the success screen, because each view formats
        // it its own way.
        assertEquals("145.00 QR", text(currentStep().getView(), R.id.total_payment));

        // Earlier intents are cleared, so the null check after the checkout sees only what paying
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        click(R.id.btNext);
        waitForCardCheckout(view(R.id.master_pass_button));
        // the card checkout answers unpaid: nothing is ordered until a test sets it paid
        assertNull(shadowOf(activity).peekNextStartedActivity());
        payByCard("RCPT-1");
        Intent next = screen(activity, TransactionSuccessfulActivity.class);
        // The success screen receives the customer's ID in the "extraQID" extra.
        assertEquals(EXISTING_QID, next.getStringExtra("extraQID"));

        TransactionSuccessfulActivity done = Robolectric.buildActivity(TransactionSuccessfulActivity.class, next).setup().get();
        // The reference field is filled after the screen starts, from the "extraMsisdn" extra, so
        // the test waits until it matches.
        waitUntil(() -> text(done.getWindow().getDecorView(), R.id.refNumber).equals(next.getStringExtra("extraMsisdn")));
        assertEquals("33100201", text(done.getWindow().getDecorView(), R.id.mobileNumber));
        assertEquals("Old Market Store", text(done.getWindow().getDecorView(), R.id.storeName));
        // the order's total is what the summary asked the card for
        assertEquals("Total price: 145 QR", text(done.getWindow().getDecorView(), R.id.totalPrice));
        // A drawable in the barcode image shows that a barcode was drawn for the order.
        assertNotNull(((ImageView) done.findViewById(R.id.barcodeImage)).getDrawable());
    }

    @Test
    public void noLocationFixOffersTheSettingsAndTheDoorAddressNeedsEveryFieldAndTheSummaryChangesThePlan() throws Exception {
        toDeliveryType(null, 0);
        click(R.id.btn_no);
        waitForStep(NewPurchasePathSteps.DELIVERY_STEP);
        // no location fix: the location settings are offered
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is dismissed rather than answered, so no settings screen starts and the
        // address form stays usable.
        assertEquals("Enable Location Provider! Go to settings menu?", text(settings.getWindow().getDecorView(), android.R.id.message));
        settings.dismiss();
        // The three arrays are parallel: field i, its empty-field message i and the value typed
        // into it i. Each pass presses checkout with field i still empty, expects message i,
        // checks the step has not moved and then fills field i. The messages must therefore come
        // in this order: building, flat, city, street, zone.
        int[] fields = {R.id.edt_bldg_number, R.id.edt_flat_number, R.id.edt_city, R.id.edt_street_address, R.id.edt_zone};
        int[] messages = {R.string.please_enter_building_number, R.string.please_enter_flat_number,
                R.string.please_enter_city, R.string.please_enter_street_address, R.string.please_enter_zone};
        String[] values = {"12", "3", "Doha", "Corniche St", "61"};
        for (int i = 0; i < fields.length; i++) {
            activity.findViewById(R.id.btn_proceed_to_check_out).performClick();
            assertEquals(activity.getString(messages[i]), alertText());
            confirmAlert();
            assertEquals(NewPurchasePathSteps.DELIVERY_STEP, stepper.getCurrentStepPosition());
            ((android.widget.TextView) activity.findViewById(fields[i])).setText(values[i]);
        }
        // With all five fields filled, checkout moves on to the summary.
        activity.findViewById(R.id.btn_proceed_to_check_out).performClick();

        waitForStep(NewPurchasePathSteps.SUMMARY_STEP);
        // Door delivery shows the address joined by commas, in the order the fields were filled.
        assertEquals("12,3,Doha,Corniche St,61", text(currentStep().getView(), R.id.tv_delivery_info));
        assertEquals("145.0 QR", text(currentStep().getView(), R.id.tv_amount));
        click(R.id.txtChangePlan);
        sheet(currentStep()).getDialog().findViewById(R.id.btnChange).performClick();
        // The amount updates after the sheet's change button, so the wait is on the text reaching
        // "50.0 QR".
        waitUntil(() -> "50.0 QR".equals(text(currentStep().getView(), R.id.tv_amount)));
        assertEquals("flexiCustomBuildPlan", activity.getMatrixOrder().getPlanType());
        // The order now holds the custom-built plan type with the "UNITS-100" unit segment.
        assertEquals("UNITS-100", activity.getMatrixOrder().getUnitSegment().getId());
    }
}
