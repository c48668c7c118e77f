/*
 * Tests the blocked SMS senders screen, opened from the second add-on on the home screen. Its last
 * row is the add entry, which opens the sheet where a sender is typed; tapping any other row
 * removes that sender. The row count is therefore one more than the number of senders on the
 * server. Each change is checked against the server's list through mtxBlockedSMSList.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.blocksms.AddNumberBottomSheetFragment;
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSActivity;
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSListFragment;
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSViewModel;
import qa.ooredoo.matrix.android.utils.ResponseHandler;
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse;

@RunWith(RobolectricTestRunner.class)
public class BlockSmsTest extends HomeTestSupport {

    private BlockSMSActivity screen;
    private RecyclerView list;

    /** Opens the blocked senders from the home screen's Block SMS add-on. */
    private void openBlockedSenders() {
        LandingActivity home = openHome(MASTER);
        RecyclerView addons = home.findViewById(R.id.rvAddons);
        // The row is checked by title before it is tapped, so a change in the order of home's
        // add-ons fails here rather than in a later step.
        assertEquals("Block SMS senders", ((TextView) itemAt(addons, 1).findViewById(R.id.title)).getText().toString());
        itemAt(addons, 1).performClick();
        Intent intent = started(home, BlockSMSActivity.class);
        screen = Robolectric.buildActivity(BlockSMSActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.blockSmsListRV);
        // Two rows are PROMO-SMS plus the add entry.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    private String shown(int position) {
        return ((TextView) itemAt(list, position).findViewById(R.id.name)).getText().toString();
    }

    private void add(String originator) {
        // The last row is the add entry; its sheet belongs to the list fragment, which is looked
        // up by its class-name tag.
        itemAt(list, list.getAdapter().getItemCount() - 1).performClick();
        BlockSMSListFragment fragment = (BlockSMSListFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(BlockSMSListFragment.class.getName());
        AddNumberBottomSheetFragment sheet = sheet(fragment, AddNumberBottomSheetFragment.class);
        ((EditText) sheet.requireView().findViewById(R.id.edtOriginator)).setText(originator);
        sheet.requireView().findViewById(R.id.btnAddToBlockSMS).performClick();
    }

    private static String[] onServer() {
        return RestClient.getInstance().getApiSession().mtxBlockedSMSList(MASTER, MASTER).getBlockedOriginators();
    }

    @Test
    public void listAddAndRemoveBlockedSenders() {
        openBlockedSenders();
        assertEquals("PROMO-SMS", shown(0));

        // The new sender appears at row 1, after PROMO-SMS, and the server keeps the same order.
        add("SPAM-CO");
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("SPAM-CO", shown(1));
        assertArrayEquals(new String[] {"PROMO-SMS", "SPAM-CO"}, onServer());

        // Tapping a sender row removes it: 3 rows become 2, and SPAM-CO moves up to row 0.
        itemAt(list, 0).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("SPAM-CO", shown(0));

        itemAt(list, 0).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Only the add entry remains, and the server's list is empty.
        assertEquals(0, onServer().length);
    }

    @Test
    public void anEmptySenderIsRefused() {
        openBlockedSenders();
        BlockSMSListFragment fragment = (BlockSMSListFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(BlockSMSListFragment.class.getName());
        // ViewModelProviders.of(fragment) returns the view model scoped to that fragment, so this
        // observes the same answers the screen receives.
        LiveData<ResponseHandler<BlockSMSResponse>> answers =
                ViewModelProviders.of(fragment).get(BlockSMSViewModel.class).getBlockSmsObservable();
        // The current answer is kept so the wait below needs a new successful answer, the reload
        // after the add attempt, and not the one already held.
        ResponseHandler<BlockSMSResponse> before = answers.getValue();
        add("");
        // the screen reloads the list after asking to add
        waitUntil(() -> answers.getValue() != before && answers.getValue().getStatus() == ResponseHandler.Status.SUCCESS);
        // After an empty sender, the server still holds one sender and the list still has two
        // rows.
        assertEquals(1, onServer().length);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("PROMO-SMS", shown(0));
    }
}
