/*
 * Tests the two requests a child line sends to its master from the home screen's boost button: a
 * data booster for the selected segment and an amount of wallet money. Each test opens home as
 * CHILD, fills the bottom sheet shown by the landing fragment and waits for the confirmation
 * dialog. It then reads the child's newest request from the server to check its type, value and
 * lines.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.childboost.RequestBoostBottomSheet;
import qa.ooredoo.matrix.android.landing.childboost.WalletRequestBoostBottomSheet;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

@RunWith(RobolectricTestRunner.class)
public class ChildBoostTest extends HomeTestSupport {

    /** The last request the child line has sent to its master. */
    private static MatrixxRequest lastRequest() {
        // Takes the last entry as the newest request; an empty array would throw
        // ArrayIndexOutOfBoundsException.
        MatrixxRequest[] requests = RestClient.getInstance().getApiSession()
                .matrixxSubscriptions(CHILD, CHILD).getMatrixxRequestList();
        return requests[requests.length - 1];
    }

    @Test
    public void childAsksTheMasterForADataBooster() {
        LandingActivity home = openHome(CHILD);
        View boost = home.findViewById(R.id.btnBoost);
        // For a child line the boost button is shown.
        assertEquals(View.VISIBLE, boost.getVisibility());
        boost.performClick();
        RequestBoostBottomSheet sheet = sheet(landing(home), RequestBoostBottomSheet.class);
        // The sheet prices the selected data booster at 15 QR before the request is sent.
        assertEquals("15 QR", ((TextView) sheet.requireView().findViewById(R.id.segmentPrice)).getText().toString());
        sheet.requireView().findViewById(R.id.btnSendRequest).performClick();

        waitUntil(() -> latestAlert() != null);
        assertEquals("Your request was sent to " + MASTER, latestAlert().getContentText());
        MatrixxRequest request = lastRequest();
        assertEquals("MATRIXX_BOOST", request.getType());
        // The request records the child as subMsisdn and the master as msisdn, with LOCAL_DATA
        // naming the segment.
        assertEquals(CHILD, request.getSubMsisdn());
        assertEquals(MASTER, request.getMsisdn());
        assertEquals("2", request.getValue());
        assertEquals("LOCAL_DATA", request.getExternalId());
        assertEquals("PENDING", request.getStatus());
    }

    @Test
    public void childAsksTheMasterForWalletMoney() {
        LandingActivity home = openHome(CHILD);
        // With the Wallet segment selected, the same boost button opens the wallet request sheet
        // instead, and the value shows the 85.50 QR balance.
        selectSegment(home, "Wallet");
        assertEquals("85.50 QR", ((TextView) home.findViewById(R.id.txtValue)).getText().toString());
        home.findViewById(R.id.btnBoost).performClick();
        WalletRequestBoostBottomSheet sheet = sheet(landing(home), WalletRequestBoostBottomSheet.class);
        ((EditText) sheet.requireView().findViewById(R.id.edtAmount)).setText("30");
        sheet.requireView().findViewById(R.id.btnSendRequest).performClick();

        waitUntil(() -> latestAlert() != null);
        MatrixxRequest request = lastRequest();
        assertEquals("MATRIXX_WALLET", request.getType());
        // The amount typed in the sheet, 30, becomes the request's value as a string.
        assertEquals("30", request.getValue());
    }
}
