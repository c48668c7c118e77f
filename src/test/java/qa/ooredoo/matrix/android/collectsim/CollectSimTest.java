/*
 * Drives SIM collection end to end against the in-process server. placeOrder books an order for
 * NUMBER and QID through the API, and lookUpFromLogin types that number on the login screen to
 * reach the ID look-up screen. openNext builds each screen the previous one started. One test
 * checks the order screen's fields, barcode and close button; the other checks the refusals of
 * empty, short and unmatched IDs.
 */
package qa.ooredoo.matrix.android.collectsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.login.LoginActivity;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.selfcare.sdk.ApiSession;

/**
 * Collecting a SIM: a number whose order waits for collection leads from the login screen to the
 * order look-up by ID, which shows the order with its barcode.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectSimTest extends AppTestSupport {

    /**
     * The order is placed and looked up with these same values. The second test shows that a
     * different ID finds no order for NUMBER.
     */
    private static final String QID = "30112233445";
    private static final String NUMBER = "33100205";

    @Test
    public void orderWaitingAtLoginIsFoundByIdAndShownWithItsBarcode() {
        String orderNumber = placeOrder();
        QIDValidationActivity lookUp = lookUpFromLogin();
        ((EditText) lookUp.findViewById(R.id.edit)).setText(QID);
        lookUp.findViewById(R.id.btnValidate).performClick();

        TransactionSuccessfulActivity order = openNext(lookUp);
        TextView reference = order.findViewById(R.id.refNumber);
        // The order screen fills its fields after it opens, so the test waits for the reference
        // before reading any field.
        waitUntil(() -> reference.getText().length() > 0);
        assertEquals(orderNumber, reference.getText().toString());
        assertEquals(NUMBER, text(order, R.id.mobileNumber));
        assertEquals("City Centre Store", text(order, R.id.storeName));
        assertEquals("Total price: 10 QR", text(order, R.id.totalPrice));
        assertEquals(order.getString(R.string.ready), text(order, R.id.tv_type));
        // Only checks that a barcode image was set, not what it encodes.
        assertNotNull(((ImageView) order.findViewById(R.id.barcodeImage)).getDrawable());

        order.findViewById(R.id.ivClose).performClick();
        // No waitUntil here, so closing must start the next screen within the click itself.
        Intent home = shadowOf(order).getNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void emptyShortOrOtherIdIsRefused() {
        placeOrder();
        QIDValidationActivity lookUp = lookUpFromLogin();
        EditText id = lookUp.findViewById(R.id.edit);
        // With the field still empty, the click must show please_enter_qid.
        lookUp.findViewById(R.id.btnValidate).performClick();
        assertEquals(lookUp.getString(R.string.please_enter_qid), alertText());
        // Seven digits is shorter than the eleven-digit QID. It must get please_enter_valid_qid,
        // and no screen may start.
        id.setText("3011223");
        lookUp.findViewById(R.id.btnValidate).performClick();
        assertEquals(lookUp.getString(R.string.please_enter_valid_qid), alertText());
        assertNull(shadowOf(lookUp).getNextStartedActivity());

        // A full-length ID other than QID passes the screen's own checks and opens the order
        // screen. There the server's not-found text shows, and the reference stays empty.
        id.setText("28763400001");
        lookUp.findViewById(R.id.btnValidate).performClick();
        TransactionSuccessfulActivity order = openNext(lookUp);
        assertEquals("No order was found for this number and ID", alertText());
        assertEquals("", text(order, R.id.refNumber));
    }

    /** An order for a free number, picked up at a store, as the purchase path places it. */
    private static String placeOrder() {
        ApiSession client = RestClient.getInstance().getApiSession();
        client.reserveFreeNumber(NUMBER, QID);
        // "STORE_PICKUP" and "City Centre Store" are what the first test reads back from the order
        // screen. NUMBER is the line reserved just before.
        return client.matrixxNewOrder("Indian", "20-05-1990", QID, "09-01-2030", "new@mail.example", "12", "Doha",
                "3", "Corniche St", "61", "70123456", "STORE_PICKUP", "", "", "", "", "", "City Centre Store", NUMBER,
                "", "en", "", "", "", "").getOrderNumber();
    }

    private static QIDValidationActivity lookUpFromLogin() {
        // Typing NUMBER, which has an order waiting, and pressing next starts the look-up screen
        // that openNext then builds.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtMobileNumber)).setText(NUMBER);
        login.findViewById(R.id.btnNext).performClick();
        return openNext(login);
    }

    @SuppressWarnings("unchecked")
    private static <A extends android.app.Activity> A openNext(android.app.Activity from) {
        // peekNextStartedActivity waits without taking the intent. getNextStartedActivity then
        // takes it, so a later call sees only screens started afterwards.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // Builds the started screen from its class name with the same intent, so its extras
            // reach it. The cast is unchecked, so a wrong expected type fails only where the
            // caller assigns the result.
            return Robolectric.buildActivity((Class<A>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String alertText() {
        // The alert shows only once the screen's work is done, so this waits for a
        // SweetAlertDialog that is both the latest dialog and showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((SweetAlertDialog) dialog).getContentText();
        // Dismissing makes isShowing false, so the next call waits for a newly shown dialog
        // instead of returning this text again.
        dialog.dismiss();
        return text;
    }
}
