/*
 * Card management screen whose setup steps are runs of calls into LibApplication keyed by integer
 * ids. onCreate hands over the saved state, stores three lookups made with id 337 and sets up the
 * value under 932, and onStart runs two dispatches. The listener classes reach the adapter, the
 * list and the delete step through the static access$ methods. handleDeleteCard passes the card's
 * value under 416 on together with the value under 3547.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.ChangeCardAdapter;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;

public class ManageCardsActivity extends BaseActivity {

    private ImageView addImageView;
    private ListView cardsListView;
    private ChangeCardAdapter cardsAdapter;
    private MasterpassHeader masterpassHeader;

    // Accessors used by the listener classes; all work is dispatched through LibApplication by numeric id.
    static ChangeCardAdapter access$000(ManageCardsActivity activity) {
        // Casts whatever ii_14 yields for id 928, so a value of another type there fails here with
        // ClassCastException.
        return (ChangeCardAdapter) LibApplication.ii_14(activity, 928);
    }

    static ListView access$100(ManageCardsActivity activity) {
        return (ListView) LibApplication.ii_14(activity, 1512);
    }

    static void access$200(ManageCardsActivity activity, SdkCard card) {
        LibApplication.ii_32(activity, card, 1271);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state goes through id 2942 first, matching LoginActivity.onCreate.
        LibApplication.ii_32(this, savedInstanceState, 2942);
        // Has the same shape as LoginActivity's ii_27 call, but with ids 3908 and 1191.
        LibApplication.ii_27(this, LibApplication.i_4(3908), 1191);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4281), 337), 5051);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3099), 337), 1921);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5681), 337), 5341);
        LibApplication.ii_32(LibApplication.ii_14(this, 932),
                LibApplication.ii_15(this, LibApplication.i_4(2153), 3053), 1011);
        // Makes two stores on the value under 932, in this order: the lookup above first, then the
        // value under 3048.
        LibApplication.ii_32(LibApplication.ii_14(this, 932), LibApplication.ii_14(this, 3048), 2239);
        LibApplication.ii_32(LibApplication.ii_14(this, 4506), LibApplication.ii_14(this, 2575), 981);
    }

    @Override
    protected void onStart() {
        LibApplication.ii_25(this, 2563);
        LibApplication.ii_25(this, 3923);
    }

    private void setUpCardsList() {
        LibApplication.ii_32(LibApplication.ii_14(this, 1512),
                LibApplication.ii_15(this, LibApplication.i_4(4843), 337), 1727);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 2775), 3639);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 2604), 3586);
        // Passes 8 to the value under 928 via 5221 before handing it the value under 3103, so that
        // setting is in place first.
        LibApplication.ii_27(LibApplication.ii_14(this, 928), 8, 5221);
        LibApplication.ii_32(LibApplication.ii_14(this, 928), LibApplication.ii_14(this, 3103), 1441);
    }

    private void handleDeleteCard(SdkCard card) {
        LibApplication.ii_36(this, LibApplication.ii_14(card, 416), LibApplication.ii_14(this, 3547), 4740);
    }
}
