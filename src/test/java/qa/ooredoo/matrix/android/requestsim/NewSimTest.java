/*
 * Covers ordering a new SIM. The first test walks from RequestSimActivity through number
 * selection, ChooseNumberActivity (started for result), delivery details and the summary, to
 * payment and the success screen. Each screen is built from the intent the previous one started,
 * and results are delivered by hand. The select controller is stopped and restarted so that it
 * reacts as if the user came back to it. At the end the test checks that the chosen number has
 * become a line of MASTER's account. The second test starts at the summary with a number another
 * ID already holds, and checks that payment ends in a refusal and adds no line.
 */
package qa.ooredoo.matrix.android.requestsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.purchasepath.stepthree.ChooseNumberActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.ChooseRequestSimDeliveryActivity;
import qa.ooredoo.matrix.android.requestsim.newsim.NewRequestSimSummaryActivity;
import qa.ooredoo.matrix.android.requestsim.newsim.SelectNewNumberActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class NewSimTest extends AppTestSupport {

    /** The request-SIM screen as the first-generation settings screen starts it, with the home data it keeps. */
    private static RequestSimActivity requestSimScreen() {
        // The home data is saved in the in-memory repository before setup(), so it is in place
        // when the screen is created.
        MatrixxHomeScreenResponse home = RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER);
        RepositoriesInjector.inMemoryMatrixxHomeRepository().save(home);
        // The price goes in here as an int, but the summary intent later carries it as the string
        // "10".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestSimActivity.class)
                .putExtra("numbers", home.getMatrixxSubscribers()).putExtra("simPrice", 10);
        return Robolectric.buildActivity(RequestSimActivity.class, intent).setup().get();
    }

    @Test
    public void newSimWithAChosenNumberAndDoorDeliveryIsOrderedAfterThePayment() throws Exception {
        logIn(MASTER);
        RequestSimActivity requestSim = requestSimScreen();
        requestSim.findViewById(R.id.cvNewNumber).performClick();
        Intent selectIntent = shadowOf(requestSim).getNextStartedActivity();
        assertEquals(SelectNewNumberActivity.class.getName(), selectIntent.getComponent().getClassName());

        ActivityController<SelectNewNumberActivity> selectController = Robolectric.buildActivity(SelectNewNumberActivity.class, selectIntent).setup();
        SelectNewNumberActivity select = selectController.get();
        RecyclerView chosen = select.findViewById(R.id.rvProducts);
        // Lets posted work run so the list has its row before the children are counted.
        idle();
        assertEquals(1, chosen.getChildCount());   // only "add a number"
        chosen.getChildAt(0).performClick();
        // The for-result record keeps the request intent, which receiveResult needs below to route
        // the answer back.
        ShadowActivity.IntentForResult chooseForResult = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(ChooseNumberActivity.class.getName(), chooseForResult.intent.getComponent().getClassName());

        ChooseNumberActivity choose = Robolectric.buildActivity(ChooseNumberActivity.class, chooseForResult.intent).setup().get();
        RecyclerView free = choose.findViewById(R.id.rvChooseNumber);
        waitUntil(() -> free.getAdapter() != null && free.getAdapter().getItemCount() > 0);
        // A RecyclerView lays out no child views until it is measured and given a size; 1000x3000
        // is enough for the rows to exist.
        free.measure(0, 0);
        free.layout(0, 0, 1000, 3000);
        String number = ((TextView) free.getChildAt(0).findViewById(R.id.tvSelectNumber)).getText().toString();
        free.getChildAt(0).findViewById(R.id.btnRadioSelected).performClick();
        choose.findViewById(R.id.btnReserveNumber).performClick();
        waitUntil(choose::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // Here the number comes back as "reservedNumber", while ChooseNumberTest, opening the
        // screen with isParent true, reads "parentNumber".
        assertEquals(number, shadowOf(choose).getResultIntent().getStringExtra("reservedNumber"));

        // Delivers the picker's result to the select screen as its activity result, matched by the
        // original request intent.
        shadowOf(select).receiveResult(chooseForResult.intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        idle();
        assertEquals(number, ((TextView) chosen.getChildAt(0).findViewById(R.id.tv_selected_number)).getText().toString());

        select.findViewById(R.id.btnProceed).performClick();
        Intent deliveryIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(ChooseRequestSimDeliveryActivity.class.getName(), deliveryIntent.getComponent().getClassName());
        // Stopping the select screen here is what lets restart().resume() below act as a return to
        // it.
        selectController.pause().stop();
        ChooseRequestSimDeliveryActivity delivery = Robolectric.buildActivity(ChooseRequestSimDeliveryActivity.class, deliveryIntent).setup().get();
        // The fields and values pair up by index, so both arrays must keep the same length and
        // order.
        int[] fields = {R.id.edtFlatNumber, R.id.edtCity, R.id.edtBldgNumber, R.id.edtStreetAddress, R.id.edtZone, R.id.edtAddressDetails};
        String[] values = {"12", "Doha", "34", "Corniche Street", "61", "Near the park"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) delivery.findViewById(fields[i])).setText(values[i]);
        }
        delivery.findViewById(R.id.btnProceedToPayFromDeliveryAddress).performClick();
        // The delivery screen only finishes here; the summary is started by the select screen once
        // it resumes.
        assertTrue(delivery.isFinishing());

        selectController.restart().resume();
        Intent summaryIntent = shadowOf(select).getNextStartedActivity();
        assertEquals(NewRequestSimSummaryActivity.class.getName(), summaryIntent.getComponent().getClassName());
        // The extra names are used exactly as the screens define them, including
        // "extraDeliferyInfo".
        assertEquals(new ArrayList<>(java.util.Collections.singletonList(number)), summaryIntent.getStringArrayListExtra("extraListOfNumbers"));
        assertEquals("10", summaryIntent.getStringExtra("extraSimPrice"));
        StorePickupDeliveryAddressEvent door = (StorePickupDeliveryAddressEvent) summaryIntent.getSerializableExtra("extraDeliferyInfo");
        assertTrue(!door.isStorePickup());
        assertEquals("Corniche Street", door.getStreetAddress());

        NewRequestSimSummaryActivity summary = Robolectric.buildActivity(NewRequestSimSummaryActivity.class, summaryIntent).setup().get();
        assertEquals("1", ((TextView) summary.findViewById(R.id.tvChildNumberCount)).getText().toString());
        assertEquals(summary.getString(R.string.price_value, "10"), ((TextView) summary.findViewById(R.id.tv_replaceSimCost)).getText().toString());
        assertEquals(summary.getString(R.string.door_delivery_at), ((TextView) summary.findViewById(R.id.tvStorePickUp)).getText().toString());
        // The summary joins flat, building, street, city, zone and details with bare commas in
        // that order. The success screen below uses ", " and drops the details.
        assertEquals("12,34,Corniche Street,Doha,61,Near the park", ((TextView) summary.findViewById(R.id.tvDeliveryInfo)).getText().toString());
        // Payment is tapped through btnPay and then the masterPassButton; the payment request is
        // checked by its "apiName".
        tapPay(summary, R.id.btnPay, R.id.masterPassButton);
        assertEquals("MatrixxAddSIM", SelfcareServer.lastPayment().get("apiName"));

        payByCard("RCPT-2001");
        waitUntil(summary::isFinishing);
        Intent successIntent = started(summary, TransactionSuccessRequestNewSimActivity.class);
        TransactionSuccessRequestNewSimActivity success = Robolectric.buildActivity(TransactionSuccessRequestNewSimActivity.class, successIntent).setup().get();
        TextView order = success.findViewById(R.id.refNumber);
        waitUntil(() -> order.getText().length() > 0);
        // The reference field shows whatever the success intent carries under EXTRA_MSISDN.
        assertEquals(successIntent.getStringExtra(TransactionSuccessRequestNewSimActivity.EXTRA_MSISDN), order.getText().toString());
        assertEquals("12, 34, Corniche Street, Doha, 61", ((TextView) success.findViewById(R.id.storeName)).getText().toString());
        // the new number is now a line of the account
        boolean added = false;
        // The |= check scans every line, so a match anywhere in the account sets added.
        for (MatrixxSubscriber line : RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER).getMatrixxSubscribers()) {
            added |= number.equals(line.getMsisdn());
        }
        assertTrue(added);
    }

    @Test
    public void aNumberTakenByAnotherCustomerIsRefusedAfterThePayment() throws Exception {
        logIn(MASTER);
        // Reserving 33100201 for a different ID before the order makes it unavailable to MASTER.
        RestClient.getInstance().getApiSession().reserveFreeNumber("33100201", "29035600002");
        StorePickupDeliveryAddressEvent pickup = StorePickupDeliveryAddressEvent.StorePickupDeliveryAddressEventBuilder
                .aStorePickupDeliveryAddressEvent().withIsStorePickup(true).withStoreName("Old Market Store").build();
        // The summary intent is built by hand with the same keys the select screen uses; the price
        // is already a string here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRequestSimSummaryActivity.class).putExtra("extraSimPrice", "10")
                .putExtra("extraListOfNumbers", new ArrayList<>(java.util.Collections.singletonList("33100201"))).putExtra("extraDeliferyInfo", pickup);
        NewRequestSimSummaryActivity summary = Robolectric.buildActivity(NewRequestSimSummaryActivity.class, intent).setup().get();
        tapPay(summary, R.id.btnPay, R.id.masterPassButton);
        payByCard("RCPT-2002");
        waitUntil(() -> latestAlert() != null);
        assertEquals("The number 33100201 is no longer available", latestAlert().getContentText());
        // The refusal keeps the summary open instead of moving on to the success screen.
        assertTrue(!summary.isFinishing());
        // The account still has two lines, so the refused order added none.
        assertEquals(2, RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER).getMatrixxSubscribers().length);
    }
}
