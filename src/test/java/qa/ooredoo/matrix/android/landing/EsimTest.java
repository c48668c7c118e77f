/*
 * Covers moving the master's line to an eSIM from the home settings. scanQidForSwap walks from the
 * Request SIM sheet to the swap sheet, then hands the home activity a scanner result as the
 * scanner would. Each test checks both the screen and the server's subscriber record, read through
 * master(). The tests swap with the holder's QID, try a different number, and restart the local
 * server on an edited seed whose line already has an active eSIM.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.esim.EsimActivateActivity;
import qa.ooredoo.matrix.android.landing.esim.EsimActiveFragment;
import qa.ooredoo.matrix.android.landing.esim.EsimNotActivateActivity;
import qa.ooredoo.matrix.android.landing.esim.EsimViewModel;
import qa.ooredoo.matrix.android.landing.esim.SwapQIDValidationFragment;
import qa.ooredoo.matrix.android.landing.mynumbers.RequestSIMOptionsFragment;
import qa.ooredoo.matrix.android.utils.ResponseHandler;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class EsimTest extends HomeTestSupport {

    /**
     * The holder's ID number. The refusal test scans a different number.
     */
    private static final String QID = "28763400001";

    private static MatrixxSubscriber master() {
        return RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER).getMatrixxSubscriber();
    }

    /** From the home screen: Request SIM, swap to eSIM, proceed to the QID scan, which returns the scanned text. */
    private static void scanQidForSwap(LandingActivity home, String scanned) {
        itemAt(home.findViewById(R.id.rvSettings), 0).performClick();
        // Settings item 0 opens the RequestSIMOptionsFragment sheet inside the landing fragment,
        // and its swap button leads to SwapQIDValidationFragment; sheet waits until each one has a
        // view.
        sheet(landing(home), RequestSIMOptionsFragment.class).requireView().findViewById(R.id.btnSimSwap).performClick();
        SwapQIDValidationFragment swap = sheet(landing(home), SwapQIDValidationFragment.class);
        assertEquals("To move " + MASTER + " to an eSIM, scan the barcode on your QID.",
                ((TextView) swap.requireView().findViewById(R.id.desc)).getText().toString());
        swap.requireView().findViewById(R.id.btnProceed).performClick();
        // The proceed button must have started the scanner. The scanner never runs; its result is
        // handed back with RESULT_OK and the scanned text under EXTRA_BARCODE_RESULT.
        Intent scanner = started(home, QIDBarcodeScannerActivity.class);
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(QIDBarcodeScannerActivity.EXTRA_BARCODE_RESULT, scanned));
    }

    @Test
    public void swapToEsimAfterTheQidCheckShowsTheActivationCode() {
        LandingActivity home = openHome(MASTER);
        scanQidForSwap(home, QID);
        // Peeks without consuming, so started can still take the eSIM screen's intent.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        EsimNotActivateActivity esim = Robolectric.buildActivity(EsimNotActivateActivity.class,
                started(home, EsimNotActivateActivity.class)).setup().get();
        TextView lpa = esim.findViewById(R.id.txtLpa);
        waitUntil(() -> lpa.getText().length() > 0);

        MatrixxSubscriber line = master();
        assertTrue(line.getIsEsim());
        // The code on screen must equal the LPA the server now holds for the line and carry the
        // "LPA:1$" prefix; the QR only needs a drawable.
        assertEquals(line.getLpa(), lpa.getText().toString());
        assertTrue(lpa.getText().toString().startsWith("LPA:1$"));
        assertNotNull(((ImageView) esim.findViewById(R.id.lpaQrCode)).getDrawable());

        // the home screen now offers the eSIM item, which shows the same code without a new swap
        LandingActivity again = openHome(MASTER);
        itemAt(again.findViewById(R.id.rvSettings), 0).performClick();
        EsimNotActivateActivity status = Robolectric.buildActivity(EsimNotActivateActivity.class,
                started(again, EsimNotActivateActivity.class)).setup().get();
        assertEquals(line.getLpa(), ((TextView) status.findViewById(R.id.txtLpa)).getText().toString());
    }

    @Test
    public void anotherPersonsQidIsRefused() {
        LandingActivity home = openHome(MASTER);
        scanQidForSwap(home, "29035600002");
        waitUntil(() -> latestAlert() != null);
        assertEquals("The ID number does not match the account holder",
                ((TextView) latestAlert().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // getNextStartedActivity consumes the queue; null means the refusal opened no eSIM screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        // The server still has the line as not eSIM, so the refusal changed nothing.
        assertEquals(false, master().getIsEsim());
    }

    @Test
    public void anEsimActiveOnADeviceIsShownAsSuch() throws Exception {
        // The assert makes sure the exact text is present, so the replace below cannot silently
        // leave the seed unchanged.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/selfcare/server/seed.json")), StandardCharsets.UTF_8);
        String plain = "\"simNumber\": \"8997401000000000101\", \"isEsim\": false, \"isEsimActive\": false";
        assertTrue(seed.contains(plain));
        Path esimSeed = Files.createTempFile("seed", ".json");
        Files.write(esimSeed, seed.replace(plain, "\"simNumber\": \"8997401000000000101\", \"isEsim\": true, \"isEsimActive\": true")
                .getBytes(StandardCharsets.UTF_8));
        // Stops the server and starts it again on the edited seed. The port that start returns
        // goes into the base URL property, and the client is cleared only after the property is
        // set, before openHome logs in.
        SelfcareServer.stop();
        System.setProperty(HttpTransporter.BASE_URL_PROPERTY,
                "http://localhost:" + SelfcareServer.start(0, esimSeed) + "/api/");
        RestClient.getInstance().clear();

        LandingActivity home = openHome(MASTER);
        itemAt(home.findViewById(R.id.rvSettings), 0).performClick();
        EsimActivateActivity esim = Robolectric.buildActivity(EsimActivateActivity.class,
                started(home, EsimActivateActivity.class)).setup().get();
        // With isEsimActive true, settings item 0 opens EsimActivateActivity instead.
        assertEquals("The eSIM for " + MASTER + " is already active on another device.",
                ((TextView) esim.findViewById(R.id.esimNumber)).getText().toString());
        esim.findViewById(R.id.btnRefresh).performClick();
        // Reads the refresh result through the EsimViewModel of the fragment tagged with
        // EsimActiveFragment's class name.
        LiveData<ResponseHandler<MatrixxSubscriptionsResponse>> refresh = ViewModelProviders.of(
                esim.getSupportFragmentManager().findFragmentByTag(EsimActiveFragment.class.getName()))
                .get(EsimViewModel.class).getMatrixxSubscriberObservable();
        waitUntil(() -> refresh.getValue() != null && refresh.getValue().getStatus() == ResponseHandler.Status.SUCCESS);
        assertTrue(refresh.getValue().getData().getMatrixxSubscriber().getIsEsimActive());
        // After the refresh the screen stays: no activity is started and the activity is not
        // finishing.
        assertNull(shadowOf(esim).getNextStartedActivity());
        assertTrue(!esim.isFinishing());
    }
}
