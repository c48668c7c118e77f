package qa.ooredoo.matrix.android.purchasepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.collectsim.TransactionSuccessfulActivity;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.purchasepath.steptwo.ExistingUserInfoFragment;
import qa.ooredoo.matrix.android.purchasepath.steptwo.NewUserInfoFragment;
import qa.ooredoo.matrix.android.purchasepath.stepthree.ChooseNumberActivity;

/**
 * The older purchase path, started by its intent as the host does: plan, ID, customer form,
 * numbers, delivery and summary in its stepper, then the order after the card checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildPlanTest extends AppTestSupport {

    private static final String NEW_QID = "30112233446";
    private static final String HOLDER_QID = "28763400001";

    private BuildPlanActivity activity;
    private StepperLayout stepper;

    @Test
    public void newCustomerBuildsAPlanTypesTheIdFillsTheFormAndOrdersAfterPaying() throws Exception {
        typeId(NEW_QID);
        assertEquals("2/5", text(activity.findViewById(R.id.txtSteps)));

        // the new customer's form, checked field by field
        View form = form(NewUserInfoFragment.class);
        form.findViewById(R.id.btnNext).performClick();
        assertEquals(activity.getString(R.string.please_enter_first_name), latestAlert().getContentText());
        int[] fields = {R.id.edtFirstName, R.id.edtLastName, R.id.edtEmailAddress, R.id.edtPhoneNumber, R.id.edtQidExpiry,
                R.id.edtBldgNumber, R.id.edtFlatNumber, R.id.edtCity, R.id.edtStreetAddress, R.id.edtZone, R.id.edtAddressDetails};
        String[] values = {"Sara", "Khan", "sara@mail.example", "70123456", "09-01-2030", "12", "3", "Doha", "Corniche St", "61", "Near the park"};
        fill(form, fields, values);
        waitForStep(4);

        // numbers: nothing chosen is refused, then a free main number from the picker
        step().getView().findViewById(R.id.btnNext).performClick();
        assertEquals(activity.getString(R.string.please_select_primary_number), latestAlert().getContentText());
        chooseFirstNumber();

        // delivery: no store is refused, then the first store
        step().getView().findViewById(R.id.btnProceedToPayFromPickup).performClick();
        assertEquals(activity.getString(R.string.please_select_store_for_pickup), latestAlert().getContentText());
        chooseFirstStore();

        assertEquals("City Centre Store", text(step().getView().findViewById(R.id.tv_delivery_info)));
        assertEquals("50.0 QR", text(step().getView().findViewById(R.id.totalPayment)));
        payAndSeeTheOrder(NEW_QID);
        // the ID was checked again and the new customer created before the card checkout
        assertFalse(RestClient.getInstance().getApiSession().validateIDForMatrixx(NEW_QID).getIsNewCustomer());
    }

    /** An existing customer (an account holder) skips only the customer's creation and orders the same way. */
    @Test
    public void existingCustomerFillsTheirFormAndOrdersAfterPaying() throws Exception {
        typeId(HOLDER_QID);
        fill(form(ExistingUserInfoFragment.class), new int[]{R.id.edtFirstName, R.id.edtLastName, R.id.edtEmailAddress, R.id.edtPhoneNumber},
                new String[]{"Amal", "Hassan", "amal@mail.example", "55512345"});
        waitForStep(4);
        chooseFirstNumber();
        chooseFirstStore();
        payAndSeeTheOrder(HOLDER_QID);
    }

    @Test
    public void emptyOrShortIdIsRefusedAndAnExistingCustomerGetsTheirForm() {
        open();
        next(R.id.btnNext, 1);
        next(R.id.btnTryManual, 2);
        TextView qid = step().getView().findViewById(R.id.edtQID);
        step().getView().findViewById(R.id.btnValidate).performClick();
        assertEquals(activity.getString(R.string.please_enter_qid), latestAlert().getContentText());
        qid.setText("2903560");
        step().getView().findViewById(R.id.btnValidate).performClick();
        assertEquals(activity.getString(R.string.please_enter_valid_qid), latestAlert().getContentText());
        assertEquals(2, stepper.getCurrentStepPosition());

        qid.setText("29035600002");
        next(R.id.btnValidate, 3);
        form(ExistingUserInfoFragment.class);
        assertEquals("29035600002", activity.getMatrixOrder().getQid());
    }

    /** Waits for the customer's form of that type and returns its view. */
    private View form(Class<? extends Fragment> type) {
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    /** Types the values into the form's fields and taps its "Next". */
    private static void fill(View form, int[] fields, String[] values) {
        for (int i = 0; i < fields.length; i++) {
            ((TextView) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.btnNext).performClick();
    }

    /** Opens the path, goes to the typed ID, types it and waits for the customer's form step. */
    private void typeId(String qid) {
        open();
        assertEquals("1/5", text(activity.findViewById(R.id.txtSteps)));
        next(R.id.btnNext, 1);
        next(R.id.btnTryManual, 2);
        ((TextView) step().getView().findViewById(R.id.edtQID)).setText(qid);
        next(R.id.btnValidate, 3);
    }

    /** Reserves the first free number as the main one in the picker, then goes on to delivery. */
    private void chooseFirstNumber() {
        step().getView().findViewById(R.id.primary_number).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ChooseNumberActivity numbers = Robolectric.buildActivity(ChooseNumberActivity.class, picker.intent).setup().get();
        RecyclerView list = numbers.findViewById(R.id.rvChooseNumber);
        row(list, 0).findViewById(R.id.btnRadioSelected).performClick();
        numbers.findViewById(R.id.btnReserveNumber).performClick();
        waitUntil(numbers::isFinishing);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(numbers).getResultIntent());
        next(R.id.btnNext, 5);
    }

    /** Picks the first store for pickup and goes on to the summary. */
    private void chooseFirstStore() {
        RecyclerView stores = step().getView().findViewById(R.id.rvStorePickup);
        row(stores, 0).findViewById(R.id.btnRadioSelected).performClick();
        next(R.id.btnProceedToPayFromPickup, 6);
    }

    /**
     * Taps "Pay" on the summary: the card checkout starts and ends unpaid (nothing is ordered); once
     * the test sets it paid, the order is placed and its screen shows the number and the store.
     */
    private void payAndSeeTheOrder(String qid) throws Exception {
        shadowOf(activity).clearNextStartedActivities();
        step().getView().findViewById(R.id.btnPay).performClick();
        waitForCardCheckout(step().getView().findViewById(R.id.master_pass_button));
        assertNull(shadowOf(activity).peekNextStartedActivity());

        payByCard("RCPT-" + qid);
        Intent done = screen(activity, TransactionSuccessfulActivity.class);
        assertEquals(qid, done.getStringExtra("extraQID"));
        TransactionSuccessfulActivity order = Robolectric.buildActivity(TransactionSuccessfulActivity.class, done).setup().get();
        waitUntil(() -> text(order.findViewById(R.id.refNumber)).equals(done.getStringExtra("extraMsisdn")));
        assertEquals("33100201", text(order.findViewById(R.id.mobileNumber)));
        assertEquals("City Centre Store", text(order.findViewById(R.id.storeName)));
        // the order's total is what the summary asked the card for
        assertEquals("Total price: 50 QR", text(order.findViewById(R.id.totalPrice)));
    }

    private void waitForStep(int position) {
        waitUntil(() -> stepper.getCurrentStepPosition() == position);
    }

    private void open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(BuildPlanActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuildPlanActivity.class)).setup().get();
        stepper = activity.findViewById(R.id.stepper_layout);
        waitUntil(() -> ((android.view.ViewGroup) step().getView().findViewById(R.id.content_frame)).getChildCount() > 0);
    }

    private Fragment step() {
        return (Fragment) ((AbstractFragmentStepAdapter) stepper.getAdapter()).findStep(stepper.getCurrentStepPosition());
    }

    /** Taps the button of the step on screen and waits for the step it leads to. */
    private void next(int button, int expectedStep) {
        step().getView().findViewById(button).performClick();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return stepper.getCurrentStepPosition() == expectedStep;
        });
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
