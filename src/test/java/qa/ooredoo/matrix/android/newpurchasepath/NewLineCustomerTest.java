/*
 * Walks a new-line order through its customer steps using the NewLineTestSupport helpers. After a
 * plan is picked, the ID comes from a photo of the card or from the live barcode scanner. The
 * server's answer for that ID chooses the branch. A known ID leads to the existing-customer step,
 * where a masked number is proved with a PIN. An unknown ID leads to three form steps, after which
 * the server knows the customer. Each step's input ends up on the activity's MatrixOrder, which
 * the tests read back, and waitForStep holds each check until the stepper has moved.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.newpurchasepath.validateqid.QIDBarcodeScannerFragment;

/**
 * New line order, the customer: the ID from the card (photo of the back, or the barcode scanner),
 * then an existing customer proves a line with a PIN, a new one fills in the forms.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLineCustomerTest extends NewLineTestSupport {

    @Test
    public void existingCustomerIsRecognisedFromTheCardAndConfirmedWithAPin() throws Exception {
        open();
        pickReadyPlan(1);
        photographCard(EXISTING_QID);
        waitForStep(NewPurchasePathSteps.EXISTING_CUSTOMER_STEP);
        // The ID from the photo is stored on the order, and because the server knows it, the order
        // is not marked as a new customer.
        assertEquals(EXISTING_QID, activity.getMatrixOrder().getQid());
        assertFalse(activity.getMatrixOrder().isNewCustomer());
        RecyclerView lines = view(R.id.exsitingNumbersList);
        // Numbers are shown masked: only the first two and the last two digits appear.
        assertEquals("55****01", text(row(lines, 0).findViewById(R.id.btnNumber)));
        assertEquals("66****02", text(row(lines, 1).findViewById(R.id.btnNumber)));

        // With "000000" the server rejects the code and the stepper stays on this step. Passing
        // null instead lets the next call go through to the primary-number step.
        pickMaskedNumber(0, "55010101", "000000");
        assertEquals("The code is not correct", alertText());
        confirmAlert();
        assertEquals(NewPurchasePathSteps.EXISTING_CUSTOMER_STEP, stepper.getCurrentStepPosition());

        pickMaskedNumber(0, "55010101", null);
        waitForStep(NewPurchasePathSteps.SELECT_PRIMARY_NUMBER_STEP);
    }

    @Test
    public void newCustomerScansTheIdFillsTheFormsAndIsCreated() {
        open();
        pickReadyPlan(0);
        // A blank photo still moves the flow on to the back-of-card step.
        takePhoto(blankPhoto());
        waitForStep(NewPurchasePathSteps.SCAN_BACK_QID_STEP);
        takePhoto(blankPhoto());
        // no barcode on the photo: the live scanner takes over, and its scan result is handed in
        waitForStep(NewPurchasePathSteps.SCAN_BARCODE_QID_STEP);
        ((QIDBarcodeScannerFragment) currentStep()).handleResult(new Result(NEW_QID, null, null, BarcodeFormat.PDF_417));
        waitForStep(NewPurchasePathSteps.NEW_CUSTOMER_FIRST_STEP);
        assertTrue(activity.getMatrixOrder().isNewCustomer());
        // For a customer with no lines yet, the order allows five more SIMs.
        assertEquals(5, activity.getMatrixOrder().getRemainingSims());

        click(R.id.edtNationality);
        // Row 1 of the countries sheet is India; the order later stores it as nationality "Indian"
        // with moid "356".
        View india = row(sheet(currentStep()).getDialog().findViewById(R.id.countriesRV), 1);
        assertEquals("India", text(india, R.id.countryName));
        india.performClick();
        // pickDate takes a zero-based month, as Calendar does: 1990, 4, 20 is shown as
        // "20-05-1990", and 2030, 0, 9 is stored as "09-01-2030".
        pickDate(R.id.edtDateOfBirth, 1990, 4, 20);
        pickDate(R.id.edtQidExpiry, 2030, 0, 9);
        assertEquals("20-05-1990", text(currentStep().getView(), R.id.edtDateOfBirth));
        click(R.id.button);

        waitForStep(NewPurchasePathSteps.NEW_CUSTOMER_SECOND_STEP);
        // The second step repeats the scanned ID in its greeting.
        assertEquals("Please introduce yourself. We've got your QID " + NEW_QID, text(currentStep().getView(), R.id.txtQid));
        type(R.id.edtEmailAddress, "new@mail.example");
        type(R.id.edtPhoneNumber, "70123456");
        click(R.id.ibNext);

        waitForStep(NewPurchasePathSteps.NEW_CUSTOMER_ADDRESS_STEP);
        type(R.id.edtBldgNumber, "12");
        type(R.id.edtFlatNumber, "3");
        type(R.id.edtStreetAddress, "Corniche St");
        type(R.id.edtZone, "61");
        type(R.id.edtCity, "Doha");
        click(R.id.ibNext);

        waitForStep(NewPurchasePathSteps.SELECT_PRIMARY_NUMBER_STEP);
        MatrixOrder order = activity.getMatrixOrder();
        assertEquals("Indian", order.getNationality());
        assertEquals("356", order.getMoid());
        assertEquals("09-01-2030", order.getQidExpiry());
        assertEquals("70123456", order.getContactnumber());
        // the back end now knows the customer
        assertFalse(RestClient.getInstance().getApiSession().validateIDForMatrixx(NEW_QID).getIsNewCustomer());
        // a new customer has no older line to move over
        assertEquals(View.GONE, view(R.id.btnExistingNumbers).getVisibility());
    }

    @Test
    public void customerFormsRefuseEmptyOrWrongFields() throws Exception {
        open();
        pickReadyPlan(0);
        photographCard(NEW_QID);
        waitForStep(NewPurchasePathSteps.NEW_CUSTOMER_FIRST_STEP);

        // With nothing filled in, the first check to fail is nationality.
        click(R.id.button);
        assertEquals(activity.getString(R.string.please_enter_your_nationality), alertText());
        confirmAlert();
        click(R.id.edtNationality);
        row(sheet(currentStep()).getDialog().findViewById(R.id.countriesRV), 0).performClick();
        // A birth date in 2015 makes the holder younger than 18, so the step refuses it and stays
        // put; the 1985 date below passes.
        pickDate(R.id.edtDateOfBirth, 2015, 1, 1);
        pickDate(R.id.edtQidExpiry, 2030, 0, 9);
        click(R.id.button);
        assertEquals("The ID holder must be 18 or older", alertText());
        confirmAlert();
        assertEquals(NewPurchasePathSteps.NEW_CUSTOMER_FIRST_STEP, stepper.getCurrentStepPosition());

        pickDate(R.id.edtDateOfBirth, 1985, 1, 1);
        click(R.id.button);
        waitForStep(NewPurchasePathSteps.NEW_CUSTOMER_SECOND_STEP);
        // Email is checked before the number, and each bad value raises its own alert while the
        // step stays put.
        type(R.id.edtEmailAddress, "not-an-address");
        type(R.id.edtPhoneNumber, "70123456");
        click(R.id.ibNext);
        assertEquals(activity.getString(R.string.please_enter_valid_email), alertText());
        confirmAlert();
        type(R.id.edtEmailAddress, "new@mail.example");
        // The four-digit "7012" is refused, while the eight-digit "70123456" passes.
        type(R.id.edtPhoneNumber, "7012");
        click(R.id.ibNext);
        assertEquals(activity.getString(R.string.please_enter_valid_number), alertText());
        confirmAlert();
        type(R.id.edtPhoneNumber, "70123456");
        click(R.id.ibNext);

        waitForStep(NewPurchasePathSteps.NEW_CUSTOMER_ADDRESS_STEP);
        // With the address empty, the first check to fail is the building number.
        click(R.id.ibNext);
        assertEquals(activity.getString(R.string.please_enter_building_number), alertText());
        // The server still treats the ID as new, since the order never got past the address step.
        assertTrue(RestClient.getInstance().getApiSession().validateIDForMatrixx(NEW_QID).getIsNewCustomer());
    }
}
