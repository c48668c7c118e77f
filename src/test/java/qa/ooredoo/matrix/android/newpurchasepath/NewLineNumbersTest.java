/*
 * Drives the new-line order from the numbers step onward, each test first running
 * openAsExistingCustomer so that the plan, the ID photos and the PIN are done. Number pickers are
 * started for a result and run through pickIn, and the order's state is read from
 * activity.getMatrixOrder(). Server-side effects are checked through RestClient's API session.
 * freeNumbers lists the free numbers still on offer and reservedSpecialNumbers the special numbers
 * held, so a reservation shows as a number leaving a list and a release as it coming back.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.NumbersTypes;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr.EtrNumbersActivity;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.ExistingNumbersActivity;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.FreeNumbersActivity;
import qa.ooredoo.selfcare.sdk.model.ETR;

/** New line order, the numbers: a free, special or older line as the main number, then children. */
@RunWith(RobolectricTestRunner.class)
public class NewLineNumbersTest extends NewLineTestSupport {

    @Test
    public void freeMainAndChildNumbersAreReservedAndARemovedChildIsReleased() throws Exception {
        openAsExistingCustomer();
        click(R.id.btnFreeNumbers);
        // Index 0 of the free list is the number expected below as the main number, 33100201.
        pickFreeNumber(0);

        waitForStep(NewPurchasePathSteps.SELECT_CHILD_NUMBER_STEP);
        assertEquals("33100201", text(currentStep().getView(), R.id.primaryNumber));
        assertEquals("Family", text(currentStep().getView(), R.id.planName));
        assertEquals("20 GB", text(currentStep().getView(), R.id.localData));
        // The reservation is seen on the server: the chosen main number is no longer among the
        // free numbers.
        assertFalse(freeNumbers().contains("33100201"));

        click(R.id.btnAddChildNumber);
        // The add-child button opens a bottom sheet, and its free-numbers button starts the same
        // picker as for the main number.
        sheet(currentStep()).getDialog().findViewById(R.id.btnFreeNumbers).performClick();
        pickFreeNumber(0);
        RecyclerView children = view(R.id.childNumbersRv);
        // The child row appears only after the picker's result is handled, hence the polling. The
        // second pick at index 0 gives 33100202, since 33100201 has left the free list.
        waitUntil(() -> "33100202".equals(text(row(children, 0), R.id.childNumber)));
        assertFalse(freeNumbers().contains("33100202"));

        row(children, 0).findViewById(R.id.btnDelete).performClick();
        // Lets the delete click show the confirmation sheet before the sheet is looked up.
        idle();
        sheet(currentStep()).getView().findViewById(R.id.btnConfirmationYes).performClick();
        // Confirming the removal releases the child number on the server, so it returns to the
        // free list, and then its row no longer shows it.
        waitUntil(() -> freeNumbers().contains("33100202"));
        waitUntil(() -> !"33100202".equals(text(row(children, 0), R.id.childNumber)));

        // With its only child removed, the order reaches delivery holding the main number and an
        // empty child list.
        click(R.id.btnNext);
        waitForStep(NewPurchasePathSteps.SELECT_DELIVERY_STEP);
        assertEquals("33100201", activity.getMatrixOrder().getPrimaryMSISDN().getMsisdn());
        assertTrue(activity.getMatrixOrder().getChildNumbers().isEmpty());
    }

    @Test
    public void theFreeNumberTickedBeforeASearchIsTheOneTaken() throws Exception {
        openAsExistingCustomer();
        click(R.id.btnFreeNumbers);
        pickIn(FreeNumbersActivity.class, screen -> {
            RecyclerView numbers = screen.findViewById(R.id.freeNumberRv);
            // Row 2 is ticked before the filter narrows the list, and the main number asserted
            // below is 33100203.
            row(numbers, 2).findViewById(R.id.radNumber).performClick();
            ((EditText) screen.findViewById(R.id.editFilter)).setText("0203");
            // The filter result arrives later than setText, so the test waits for exactly one row
            // before confirming.
            waitUntil(() -> numbers.getAdapter().getItemCount() == 1);
            screen.findViewById(R.id.btnChooseNumber).performClick();
        });
        waitForStep(NewPurchasePathSteps.SELECT_CHILD_NUMBER_STEP);
        assertEquals("33100203", text(currentStep().getView(), R.id.primaryNumber));
    }

    @Test
    public void olderLineMovesToTheNewPlanAndASpecialNumberIsAddedWithinTheLimit() throws Exception {
        openAsExistingCustomer();
        click(R.id.btnExistingNumbers);
        pickIn(ExistingNumbersActivity.class, screen -> {
            RecyclerView lines = screen.findViewById(R.id.existingNumberRv);
            // Row 1 is 66020202, the seed's line that may not move: choosing it shows the
            // not-allowed alert, and after confirming it row 0 (55010101) is chosen instead.
            assertEquals("66020202", text(row(lines, 1), R.id.number));
            row(lines, 1).findViewById(R.id.radNumber).performClick();
            screen.findViewById(R.id.btnChooseNumber).performClick();
            assertEquals(screen.getString(R.string.it_is_not_allowed_migrate), alertText());
            confirmAlert();
            row(lines, 0).findViewById(R.id.radNumber).performClick();
            screen.findViewById(R.id.btnChooseNumber).performClick();
        });
        // the last line of its account: its bill is shown before it moves
        View migrate = sheet(currentStep()).getDialog().findViewById(R.id.root);
        assertEquals("120 QR", text(migrate, R.id.billValue));
        migrate.findViewById(R.id.btnConfirm).performClick();

        waitForStep(NewPurchasePathSteps.SELECT_CHILD_NUMBER_STEP);
        ETR main = activity.getMatrixOrder().getPrimaryMSISDN();
        assertEquals("55010101", main.getMsisdn());
        // The moved line becomes the order's main number with the MIGRATE_NUMBER type.
        assertEquals(NumbersTypes.MIGRATE_NUMBER, main.getNumberType());
        // The remaining transaction limit is kept here so that adding a priced special number can
        // be seen as the limit falling below it.
        float limit = activity.getMatrixOrder().getMatrixxTransLimit();

        click(R.id.btnAddChildNumber);
        sheet(currentStep()).getDialog().findViewById(R.id.btnSpecialNumbers).performClick();
        pickIn(EtrNumbersActivity.class, screen -> {
            // Row 1 of the special-number list is priced at 800 QR, and tapping the row itself
            // selects it.
            View gold = row(screen.findViewById(R.id.freeNumberRv), 1);
            assertEquals("800 QR", text(gold, R.id.price));
            gold.performClick();
            screen.findViewById(R.id.btnChooseNumber).performClick();
        });
        // Waiting on the limit rather than on the row makes sure the special number's price is
        // applied before the child list is read.
        waitUntil(() -> activity.getMatrixOrder().getMatrixxTransLimit() < limit);
        assertEquals("33222200", text(row(view(R.id.childNumbersRv), 0), R.id.childNumber));
        // While it is in the order, the special number is held on the server as reserved.
        assertTrue(reservedSpecialNumbers().contains("33222200"));

        // going back gives the numbers back, the older line too
        activity.onBackPressed();
        // Back from the child step returns to the main-number step, clears the order's main number
        // to null and takes the special number off the reserved list.
        waitForStep(NewPurchasePathSteps.SELECT_PRIMARY_NUMBER_STEP);
        waitUntil(() -> activity.getMatrixOrder().getPrimaryMSISDN() == null);
        waitUntil(() -> !reservedSpecialNumbers().contains("33222200"));
    }

    /**
     * Collects the MSISDNs the server offers as free numbers right now, for the query argument
     * given.
     */
    private static List<String> freeNumbers() {
        List<String> numbers = new ArrayList<>();
        for (ETR etr : RestClient.getInstance().getApiSession().freeNumbers("20").getEtr()) {
            numbers.add(etr.getMsisdn());
        }
        return numbers;
    }

    /**
     * Collects the MSISDNs of the special numbers the server holds as reserved, with the query
     * arguments passed as they stand.
     */
    private static List<String> reservedSpecialNumbers() {
        List<String> numbers = new ArrayList<>();
        for (ETR etr : RestClient.getInstance().getApiSession().myAvailableETRs("", "10", "0", "5000", "").getReservedEtrs()) {
            numbers.add(etr.getMsisdn());
        }
        return numbers;
    }
}
