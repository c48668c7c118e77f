/*
 * Tests the benefits screen opened from the home screen's benefits card: its category tabs,
 * redeeming and cancelling an offer, reloading on resume, and an offer that needs an e-mail
 * address and a PIN before it is subscribed. openOffers must run first, because it sets the
 * controller, activity and list fields the other helpers read. confirm, dialogTitle and taken then
 * work the offer sheet, close the result dialog and check the offer's status on the server. The
 * e-mail flow moves through the verification activity's fragments and reads the code the test
 * server issued.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.benefits.BenefitsActivity;
import qa.ooredoo.matrix.android.landing.benefits.BenefitsAdapter;
import qa.ooredoo.matrix.android.landing.benefits.BenefitsBottomDialogFragment;
import qa.ooredoo.matrix.android.landing.benefits.SubscribeDialogFragment;
import qa.ooredoo.matrix.android.landing.benefits.shahid.ui.EmailVerify;
import qa.ooredoo.matrix.android.landing.benefits.shahid.ui.PinVerify;
import qa.ooredoo.matrix.android.landing.benefits.shahid.ui.ShahidVerificationActivity;
import qa.ooredoo.matrix.android.landing.benefits.shahid.ui.SuccessfulSubscribe;
import qa.ooredoo.selfcare.sdk.model.MtxOffersData;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class BenefitsTest extends HomeTestSupport {

    /**
     * The address typed in the e-mail step is also the key used to fetch the code the server sent
     * to it.
     */
    private static final String EMAIL = "amal.tv@mail.example";

    /**
     * The controller is kept so that a test can pause and resume the screen.
     */
    private ActivityController<BenefitsActivity> screen;
    private BenefitsActivity offers;
    private RecyclerView list;

    /**
     * Returns once the default tab shows its two offers.
     */
    private void openOffers() {
        LandingActivity home = openHome(MASTER);
        home.findViewById(R.id.benefitsCardView).performClick();
        screen = Robolectric.buildActivity(BenefitsActivity.class, started(home, BenefitsActivity.class)).setup();
        offers = screen.get();
        list = offers.findViewById(R.id.rvBenefits);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Taps the offer and confirms in its sheet, accepting its terms first. */
    private void confirm(int position) {
        itemAt(list, position).performClick();
        waitUntil(() -> fragment(offers, BenefitsBottomDialogFragment.class) != null);
        View sheet = fragment(offers, BenefitsBottomDialogFragment.class).requireView();
        RecyclerView terms = sheet.findViewById(R.id.rv_benefits);
        // Ticks the terms box in every row; the null check lets offers whose sheet has no terms
        // list go straight to subscribe.
        for (int i = 0; terms.getAdapter() != null && i < terms.getAdapter().getItemCount(); i++) {
            itemAt(terms, i).findViewById(R.id.cb_shahidTerms).performClick();
        }
        sheet.findViewById(R.id.btnSubscribe).performClick();
    }

    /**
     * Returns the first fragment of that type that has a view, which skips one still being created
     * or already destroyed; returns null when there is none.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * True only if the server lists the offer for MASTER with status 1; any other status, or no
     * entry at all, counts as not taken.
     */
    private static boolean taken(String offerId) {
        return Arrays.stream(RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER)
                .getMatrixxSubscriber().getMtxOffersResponse().getOffersDataList())
                .anyMatch(offer -> offer.getOfferID().equals(offerId) && offer.getStatus() == 1);
    }

    /**
     * Reads the result dialog's title, presses OK and idles the main looper, so the dialog is gone
     * before the next tap.
     */
    private String dialogTitle() {
        waitUntil(() -> fragment(offers, SubscribeDialogFragment.class) != null);
        String title = ((TextView) fragment(offers, SubscribeDialogFragment.class).requireView()
                .findViewById(R.id.title)).getText().toString();
        fragment(offers, SubscribeDialogFragment.class).requireView().findViewById(R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return title;
    }

    @Test
    public void offersByCategorySubscribeAndUnsubscribe() {
        openOffers();
        // an offer shows the image that the server's answer names (2:1, not the layout's square)
        ImageView image = itemAt(list, 0).findViewById(R.id.imgBG);
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap()
                .getWidth() == 2 * ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
        // The Other tab shows the coffee voucher first; switching back to Entertainment restores
        // the list in which row 1 is the music offer.
        offers.findViewById(R.id.btnOther).performClick();
        assertEquals("Coffee voucher", ((MtxOffersData) ((BenefitsAdapter) list.getAdapter()).getItem(0)).getTitle());
        offers.findViewById(R.id.btnEntertainment).performClick();

        // The same row's sheet is confirmed twice: first to redeem OFF-MUSIC, then, now that it is
        // taken, to unsubscribe from it.
        confirm(1);
        assertEquals("Redeemed successfully", dialogTitle());
        assertTrue(taken("OFF-MUSIC"));
        // A redeemed row shows its subscribe layout with the "Subscribed" badge.
        TextView badge = itemAt(list, 1).findViewById(R.id.txt_subscribe);
        assertEquals(View.VISIBLE, itemAt(list, 1).findViewById(R.id.layout_subscribe).getVisibility());
        assertEquals("Subscribed", badge.getText().toString());

        confirm(1);
        assertEquals("Unsubscribed successfully", dialogTitle());
        assertFalse(taken("OFF-MUSIC"));
    }

    /** Coming back to the offers reloads them: the tab keeps its offers, with what changed meanwhile. */
    @Test
    public void offersReloadWhenTheScreenComesBack() {
        openOffers();
        // The offer is accepted on the server while the screen is open, so only a reload can show
        // it.
        RestClient.getInstance().getApiSession().mtxAcceptOffer(MASTER, MASTER, "OFF-MUSIC");
        // pause().resume() runs the same lifecycle steps as returning to the screen, which makes
        // it reload its offers.
        screen.pause().resume();
        // Still two rows, and row 1 now shows as subscribed without any tap.
        waitUntil(() -> list.getAdapter().getItemCount() == 2
                && itemAt(list, 1).findViewById(R.id.layout_subscribe).getVisibility() == View.VISIBLE);
    }

    @Test
    public void emailOfferAsksForTheEmailAndItsPinThenSubscribes() {
        openOffers();
        // Row 0, OFF-TV, does not subscribe at once; it starts the verification activity and
        // passes the offer id as an extra.
        confirm(0);
        Intent verification = started(offers, ShahidVerificationActivity.class);
        assertEquals("OFF-TV", verification.getStringExtra("offerId"));
        ShahidVerificationActivity shahid = Robolectric.buildActivity(ShahidVerificationActivity.class, verification)
                .setup().get();
        waitUntil(() -> fragment(shahid, EmailVerify.class) != null);
        View email = fragment(shahid, EmailVerify.class).requireView();
        TextView description = email.findViewById(R.id.tv_description);
        waitUntil(() -> description.getText().length() > 0);
        assertEquals("Enter the e-mail address for your subscription.", description.getText().toString());

        // a bad address is refused
        ((EditText) email.findViewById(R.id.ed_email)).setText("amal.tv");
        // An address without a domain raises an alert and the PIN step does not open.
        email.findViewById(R.id.verifyEmail).performClick();
        waitUntil(() -> latestAlert() != null);
        assertEquals("Enter a valid e-mail address",
                ((TextView) latestAlert().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        latestAlert().dismiss();

        ((EditText) email.findViewById(R.id.ed_email)).setText(EMAIL);
        email.findViewById(R.id.verifyEmail).performClick();
        waitUntil(() -> fragment(shahid, PinVerify.class) != null);
        View pin = fragment(shahid, PinVerify.class).requireView();
        // lastOtp returns the code the test server issued for this address; it is expected to be
        // four digits, one per PIN box.
        String code = SelfcareServer.lastOtp(EMAIL);
        assertEquals(4, code.length());

        // a wrong PIN is refused
        enterPin(pin, code.equals("0000") ? "1111" : "0000");
        // isShowing is checked because latestAlert can still return the dismissed e-mail alert.
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing());
        assertEquals("The code is not correct",
                ((TextView) latestAlert().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // A wrong PIN must leave the offer untaken on the server.
        assertFalse(taken("OFF-TV"));
        latestAlert().dismiss();

        enterPin(pin, code);
        waitUntil(() -> fragment(shahid, SuccessfulSubscribe.class) != null);
        assertTrue(taken("OFF-TV"));
        fragment(shahid, SuccessfulSubscribe.class).requireView().findViewById(R.id.proceedToShahid).performClick();
        // After success, the proceed button opens an ACTION_VIEW intent to the sign-up page rather
        // than another app screen.
        Intent signUp = shadowOf(shahid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, signUp.getAction());
        assertEquals("https://tv.operator.example/signup", signUp.getDataString());
    }

    /**
     * Fills one digit per box in order, then presses verify; a code shorter than four characters
     * makes substring throw.
     */
    private static void enterPin(View pin, String code) {
        int[] fields = {R.id.et_first, R.id.et_second, R.id.et_third, R.id.et_forth};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) pin.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        pin.findViewById(R.id.verifyPin).performClick();
    }
}
