/*
 * An activity that holds a header, a list view, a text view, a merchants adapter and a merchant
 * list as fields. Its constructor, onCreate and setUpMerchantsList do all their work through calls
 * to LibApplication methods, each taking one or more objects followed by a trailing number. The
 * static access$ methods let code holding an activity reach a list, an adapter or a text view, or
 * hand over a Merchant, through those same calls. The casts in those methods fix what each one
 * returns.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.MerchantsAdapter;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class ManageMerchantsActivity extends BaseActivity {
    private MasterpassHeader masterpassHeader;
    private ListView merchantsListView;
    private MasterpassTextView editTextView;

    private MerchantsAdapter merchantsAdapter;
    private ArrayList<Merchant> merchants;

    public ManageMerchantsActivity(){
        LibApplication.ii_32(this, LibApplication.i_12(316), 6183);
    }

    /**
     * Passes code 5271, the same code setUpMerchantsList uses when it builds the value it stores
     * through ii_32 with 4521. The result is cast to a raw ArrayList.
     */
    static ArrayList access$000(ManageMerchantsActivity activity) {
        return (ArrayList) LibApplication.ii_14(activity, 5271);
    }

    static void access$100(ManageMerchantsActivity activity, Merchant merchant) {
        LibApplication.ii_32(activity, merchant, 3849);
    }

    /**
     * Passes code 5702, which setUpMerchantsList also reads from the activity. The result is cast
     * to MerchantsAdapter here.
     */
    static MerchantsAdapter access$200(ManageMerchantsActivity activity) {
        return (MerchantsAdapter) LibApplication.ii_14(activity, 5702);
    }

    /**
     * Passes code 3735, which onCreate and the end of setUpMerchantsList also read from the
     * activity before acting on the result.
     */
    static MasterpassTextView access$300(ManageMerchantsActivity activity) {
        return (MasterpassTextView) LibApplication.ii_14(activity, 3735);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The savedInstanceState bundle is handed on first, before any other step of onCreate
        // runs.
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(4557), 6088);
        // This step and the two like it fetch a value with ii_15 and code 309, using a number from
        // i_4, then store it on the activity through ii_32.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1261), 309), 5857);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1465), 309), 5415);
        LibApplication.ii_36(LibApplication.ii_14(this, 3735), this, Application.decrypt(""), 179);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4281), 309), 1136);
        // This call and the next both act on the object that ii_14 returns for code 493. The first
        // passes it a value looked up from the object for code 6056.
        LibApplication.ii_32(LibApplication.ii_14(this, 493), LibApplication.ii_15(LibApplication.ii_14(this, 6056), LibApplication.i_4(1420), 134), 1011);
        LibApplication.ii_32(LibApplication.ii_14(this, 493), LibApplication.ii_14(this, 3484), 2239);
        LibApplication.ii_25(this, 5308);
    }

    private void unpairMerchant(Merchant merchant) {
    }

    /**
     * Makes six LibApplication calls. Three act on the object ii_14 returns for code 447, one on
     * the object for code 3735, and two store values on the activity itself.
     */
    private void setUpMerchantsList() {
        LibApplication.ii_32(LibApplication.ii_14(this, 447), LibApplication.ii_15(this, LibApplication.i_4(4843), 309), 1727);
        LibApplication.ii_32(this, LibApplication.ii(this, LibApplication.ii_14(this, 5271), LibApplication.ii_14(this, 4126), 5080), 4521);
        LibApplication.ii_32(LibApplication.ii_14(this, 447), LibApplication.ii_14(this, 5702), 3067);
        LibApplication.ii_32(LibApplication.ii_14(this, 447), LibApplication.ii_14(this, 2090), 4335);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 3995), 5742);
        LibApplication.ii_32(LibApplication.ii_14(this, 3735), LibApplication.ii_14(this, 1333), 423);
    }
}
