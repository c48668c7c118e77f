/*
 * Robolectric tests of the ways to top up the master's wallet: a scanned voucher, a typed voucher
 * with refused numbers, a card checkout of a picked amount, and an empty amount followed by an
 * unpaid checkout. topUpOption builds wallet details and stores it in the wallet field.
 * toppedUpTo13550 reads that field to watch the reloaded balance, so topUpOption, directly or
 * through cardTopUpForm, has to run earlier in any test that calls it. balance() reads the
 * server-side amount, and dialog() waits for a showing SweetAlertDialog.
 */
package qa.ooredoo.matrix.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.requestsim.ReplaceSimTest;
import qa.ooredoo.matrix.android.wallet.details.TopupOptionsBottomSheetFragment;
import qa.ooredoo.matrix.android.wallet.details.WalletDetailsActivity;
import qa.ooredoo.matrix.android.wallet.topup.WalletTopUpActivity;
import qa.ooredoo.matrix.android.wallet.voucher.VoucherManualActivity;
import qa.ooredoo.matrix.android.wallet.voucher.VoucherScanQRActivity;
import qa.ooredoo.matrix.android.wallet.voucher.VoucherScanQRFragment;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTopUpTest extends AppTestSupport {

    /**
     * Returns the master wallet's available amount as the server formats it, for example "85.50"
     * before any top-up.
     */
    private static String balance() {
        return RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER)
                .getMatrixxSubscriber().getMatrixxMainPlan().getMatrixxWallet().getAvailableAmount();
    }

    /**
     * Set only by topUpOption, and stays null in tests that build their screen from their own
     * intent.
     */
    private WalletDetailsActivity wallet;

    /** Wallet details → Top up → the option sheet's button; the screen the option starts. */
    private Intent topUpOption(int option) {
        wallet = Robolectric.buildActivity(WalletDetailsActivity.class, WalletDetailsTest.walletFromHome(MASTER)).setup().get();
        wallet.findViewById(R.id.btnTopup).performClick();
        // The option sheet appears asynchronously, so the test waits for its fragment tag before
        // using it.
        waitUntil(() -> wallet.getSupportFragmentManager().findFragmentByTag(TopupOptionsBottomSheetFragment.class.getName()) != null);
        DialogFragment sheet = (DialogFragment) wallet.getSupportFragmentManager().findFragmentByTag(TopupOptionsBottomSheetFragment.class.getName());
        sheet.requireView().findViewById(option).performClick();
        return shadowOf(wallet).getNextStartedActivity();
    }

    private static SweetAlertDialog dialog() {
        // Requiring isShowing keeps an earlier, already dismissed dialog from being taken for the
        // new one.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void scannedVoucherTopsUpTheWallet() {
        logIn(MASTER);
        Intent intent = topUpOption(R.id.btnPayWithVoucher);
        assertEquals(VoucherScanQRActivity.class.getName(), intent.getComponent().getClassName());
        VoucherScanQRActivity scan = Robolectric.buildActivity(VoucherScanQRActivity.class, intent).setup().get();
        VoucherScanQRFragment scanner = (VoucherScanQRFragment) scan.getSupportFragmentManager().findFragmentById(R.id.content_frame_wallet_voucher);

        // the camera's decoded code, as the scanner view hands it over
        scanner.handleResult(new Result("1111222233334444", null, null, BarcodeFormat.QR_CODE));
        // This voucher moves the balance from 85.50 to 135.50, a rise of 50.
        toppedUpTo13550(scan);
    }

    /**
     * The success message of a top-up that brought the wallet to 135.50; confirming it closes the
     * screen and the wallet screen below reloads its balance.
     */
    private void toppedUpTo13550(android.app.Activity screen) {
        SweetAlertDialog success = dialog();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, success.getAlerType());
        assertEquals("135.50", balance());
        success.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming the success message must finish the top-up screen.
        assertTrue(screen.isFinishing());
        TextView amount = wallet.findViewById(R.id.tvAmount);
        // The wallet screen underneath reloads its balance, which the test polls for as "135.50
        // QR".
        waitUntil(() -> amount.getText().toString().equals("135.50 QR"));
    }

    @Test
    public void typedVoucherIsRedeemedAndWrongOnesAreRefused() {
        logIn(MASTER);
        // This test builds the scan screen from its own intent, carrying the number in
        // "extraMsisdn", so the wallet field stays unset and toppedUpTo13550 is not used.
        Intent scanIntent = new Intent(RuntimeEnvironment.getApplication(), VoucherScanQRActivity.class).putExtra("extraMsisdn", MASTER);
        VoucherScanQRActivity scan = Robolectric.buildActivity(VoucherScanQRActivity.class, scanIntent).setup().get();
        scan.findViewById(R.id.btnTryManual).performClick();
        Intent intent = ReplaceSimTest.nextScreen(scan);
        assertEquals(VoucherManualActivity.class.getName(), intent.getComponent().getClassName());
        VoucherManualActivity manual = Robolectric.buildActivity(VoucherManualActivity.class, intent).setup().get();
        TextView voucher = manual.findViewById(R.id.edtVoucherNumber);

        // Three refusals: an empty number and a 4-digit number get the invalid message, and a
        // number the server has already redeemed gets the used message.
        for (String[] refused : new String[][]{{"", "This voucher number is not valid"},
                {"1234", "This voucher number is not valid"}, {"9999000011112222", "This voucher has already been used"}}) {
            voucher.setText(refused[0]);
            manual.findViewById(R.id.btnRedeem).performClick();
            SweetAlertDialog error = dialog();
            assertEquals(SweetAlertDialog.ERROR_TYPE, error.getAlerType());
            assertEquals(refused[1], error.getContentText());
            // Each error is confirmed and left to close before the next round, so dialog() then
            // waits for a new one.
            error.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
            // the message closes at the end of its animation
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertTrue(!error.isShowing());
        }
        // None of the refused numbers changed the balance.
        assertEquals("85.50", balance());

        voucher.setText("5555666677778888");
        manual.findViewById(R.id.btnRedeem).performClick();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog().getAlerType());
        // The accepted number adds 100: 85.50 becomes 185.50.
        assertEquals("185.50", balance());
    }

    /** Wallet → Top up → card: the top-up form with its denominations loaded. */
    private WalletTopUpActivity cardTopUpForm() {
        Intent intent = topUpOption(R.id.btnPayWithCreditCard);
        assertEquals(WalletTopUpActivity.class.getName(), intent.getComponent().getClassName());
        WalletTopUpActivity form = Robolectric.buildActivity(WalletTopUpActivity.class, intent).setup().get();
        RecyclerView amounts = form.findViewById(R.id.rvAllowances);
        // Three denominations are expected; the layout that follows makes their rows exist so they
        // can be clicked.
        waitUntil(() -> amounts.getAdapter().getItemCount() == 3);
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1000, 1000);
        return form;
    }

    @Test
    public void cardTopUpOfAPickedAmountIsPaidAndTheWalletRefreshed() throws Exception {
        logIn(MASTER);
        WalletTopUpActivity form = cardTopUpForm();
        RecyclerView amounts = form.findViewById(R.id.rvAllowances);
        // Picking the second denomination fills the amount field with "50".
        amounts.getChildAt(1).performClick();
        assertEquals("50", ((TextView) form.findViewById(R.id.et_amount)).getText().toString());
        tapPay(form, R.id.btnProceedToPay, R.id.mp_checkout_button);
        // The server's last recorded payment carries the picked amount and the top-up payment
        // type.
        assertEquals("50", SelfcareServer.lastPayment().get("amount"));
        assertEquals("MATRIXX_TOPUP", SelfcareServer.lastPayment().get("paymentType"));

        payByCard("RCPT-1001");
        assertEquals("50 QR were added to your wallet", dialog().getContentText());
        // 85.50 plus the 50 paid gives 135.50.
        toppedUpTo13550(form);
    }

    @Test
    public void emptyAmountIsRefusedAndAnUnpaidCardCheckoutTopsUpNothing() throws Exception {
        logIn(MASTER);
        WalletTopUpActivity form = cardTopUpForm();
        form.findViewById(R.id.btnProceedToPay).performClick();
        SweetAlertDialog refused = dialog();
        assertEquals(SweetAlertDialog.ERROR_TYPE, refused.getAlerType());
        assertEquals(form.getString(R.string.please_enter_amount), refused.getContentText());
        // The empty amount is refused on the form, so no payment reaches the server at all.
        assertEquals(null, SelfcareServer.lastPayment());
        ReplaceSimTest.dismiss(refused);

        // the checkout stand-in answers unpaid: no top-up, no success
        ((TextView) form.findViewById(R.id.et_amount)).setText("30");
        tapPay(form, R.id.btnProceedToPay, R.id.mp_checkout_button);
        // After the looper runs, the balance must still be 85.50, no success dialog may be
        // showing, and the form must stay open.
        idle();
        assertEquals("85.50", balance());
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(!form.isFinishing());
    }
}
