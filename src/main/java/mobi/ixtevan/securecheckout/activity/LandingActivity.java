/*
 * Runs a landing screen whose activity is also the navigation-item listener for its drawer. It
 * sets up views in onCreate, rebuilds the drawer menu from a list of Menu entries, and updates its
 * views from a WalletDetailsHandler. Nearly every step is a call to a static LibApplication method
 * that takes the target object first and an integer selector last; string constants come from
 * Application.decrypt. Shared state lives mainly in objects fetched from this activity by
 * selector, such as the one fetched with 470, whose 414 member is the menu that
 * populateDrawerMenu, addShimmeringItemsToMenu and isLinkedMerchantsEnabled all work on.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.UserData;
import mobi.ixtevan.securecheckout.com.WalletDetailsHandler;
import mobi.ixtevan.securecheckout.fragment.BaseFragment;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.menutemplate.com.Menu;
import mobi.ixtevan.securecheckout.widget.EmailVerificationWidget;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

/**
 * Besides being an activity, it handles drawer item selections itself, and
 * onNavigationItemSelected always reports the selection as handled by returning true.
 */
public class LandingActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener{

    private EmailVerificationWidget emailVerificationWidget;
    public  RelativeLayout          mainLayout;
    private DrawerLayout            drawer;
    private NavigationView          navigationView;

    private boolean                  hasCardsAfterLogin;

    private BaseFragment             childFragment;
    private boolean                  isTempFlow;


    public  MasterpassTextView       amountCurrencyText;
    private MasterpassHeader         masterpassHeader;
    public  String                   blurPath;
    public  ArrayList<Field>         registrationFields;
    public  String                   webToken;

    /**
     * Sets how many placeholder entries addShimmeringItemsToMenu adds on each call, so the loop
     * there runs exactly twice.
     */
    private static final int MENU_SHIMMERING_ITEMS_COUNT = 2;
    /**
     * Computed once, when the class is initialised, from Application.decrypt, so every instance
     * shares the same value.
     */
    public static final String EXTRA_HAS_CARDS = Application.decrypt("");
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        LibApplication.ii_32(this, savedInstanceState, 2942);
        LibApplication.ii_27(this, LibApplication.i_4(5991), 2882);
        // The call selected by 5400 is made only when this ii_51 comparison of two decrypted
        // strings fails.
        if (!LibApplication.ii_51(Application.decrypt(""), Application.decrypt(""), 24))
            LibApplication.ii_28(LibApplication.ii_14(this, 5400), 8192, 8192, 2809);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 1490), 1373);
        LibApplication.ii_44(this, LibApplication.ii_56(LibApplication.ii_14(this, 3146), Application.decrypt(""), false, 693), 1574);
        // The || chain short-circuits, so when the 629 object is null, neither the 3165 check nor
        // the 126 comparison is evaluated; the whole result is also forced to false whenever the
        // 5835 check on this activity is true.
        LibApplication.ii_44(this, !LibApplication.ii_48(this, 5835) && (LibApplication.ii_14(this, 629) == null || LibApplication.ii_48(LibApplication.ii_14(this, 629), 3165) || LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24)), 4327);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3540), 153), 1583);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4281), 153), 3451);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3817), 153), 4237);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5880), 153), 2019);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4021), 153), 1115);
        LibApplication.ii_25(this, 1924);
        // Exactly one of selectors 1254 and 5402 runs: 1254 only when both the 3589 check on this
        // activity and the 6017 check on i_12(126) are false.
        if (!LibApplication.ii_48(this, 3589) && !LibApplication.ii_48(LibApplication.i_12(126), 6017))
            LibApplication.ii_25(this, 1254);
        else
            LibApplication.ii_25(this, 5402);
        LibApplication.ii_25(this, 5024);
        LibApplication.ii_25(this, 5523);
        LibApplication.ii_25(this, 2618);

    }


    private void updateTheme()
    {
        // The 307 object is always updated; the 694 object gets the 0xFF000000 value only when the
        // 2453 member of i_12(126) matches the decrypted string.
        LibApplication.ii_25(LibApplication.ii_14(this, 307), 4407);
        if (LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 2453), 24))
            LibApplication.ii_27(LibApplication.ii_14(this, 694), 0xFF000000, 105);

    }

    /**
     * Runs the same call sequence as replaceWithCardsFragment, differing only in the flag passed
     * with 4327 (true here, false there) and the i_12 object passed with 4747 (1087 here, 6218
     * there).
     */
    private void replaceWithTempFragment()
    {
        LibApplication.ii_44(this, true, 4327);
        LibApplication.ii_32(this, LibApplication.i_12(1087), 4747);
        // The object fetched through 1687 and then 4948 receives the 3595 id and the 67 object,
        // and is then finished by ii_5 with 4137; refreshCurrentFragment uses the same
        // fetch-then-4137 pattern.
        Object ft = LibApplication.ii_14(LibApplication.ii_14(this, 1687), 4948);
        LibApplication.ii(ft, LibApplication.i_4(3595), LibApplication.ii_14(this, 67) ,2138);
        LibApplication.ii_5(ft, 4137);
    }

    private void replaceWithCardsFragment()
    {
        LibApplication.ii_44(this, false, 4327);
        LibApplication.ii_32(this, LibApplication.i_12(6218), 4747);
        Object ft = LibApplication.ii_14(LibApplication.ii_14(this, 1687), 4948);
        LibApplication.ii(ft, LibApplication.i_4(3595), LibApplication.ii_14(this, 67) , 2138);
        LibApplication.ii_5(ft, 4137);
    }


    private void updateFonts()
    {
        // Passes the 694 object, this activity and a decrypted string with selector 179, the same
        // call that populateMenuItem and populateDrawerMenu apply to their text views.
        LibApplication.ii_36(LibApplication.ii_14(this, 694), this, Application.decrypt(""), 179);
    }

    public void setAmountCurrencyText()
    {
        // Takes the 923 path with value 8 whenever the 226 member of i_12(126) does not match the
        // decrypted string; the amount is computed only when it matches and i_12(126) is non-null.
        if (!LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24))
            LibApplication.ii_27(LibApplication.ii_14(this, 694), 8, 923);
        else if (LibApplication.i_12(126) != null) {
            double amount = 0.0;
            try {

                amount = LibApplication.ii(LibApplication.ii(LibApplication.ii_14(LibApplication.i_12(126), 211), Application.decrypt(""), "", 5043), 508);
            } catch (Exception ignored) {

            }
            Object price = LibApplication.ii(this, amount, LibApplication.ii_14(LibApplication.i_12(126), 417), 1352);
            LibApplication.ii_32(LibApplication.ii_14(this, 694), price, 133);
        }
    }



    private void setUpHeader() {
        Object headerImageUrl = LibApplication.ii_14(this, 5390);
        if (LibApplication.ii_48(headerImageUrl, 260))
            LibApplication.ii_32(LibApplication.ii_14(this, 307), LibApplication.ii_15(this, LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24) ? LibApplication.i_4(5524) : LibApplication.i_4(4841), 156), 1011);
        else
            LibApplication.ii_32(LibApplication.ii_14(this, 307), headerImageUrl, 1011);
        LibApplication.ii_32(LibApplication.ii_14(this, 307), LibApplication.ii_14(this, 3889), 2239);
    }

    public void generateKeyAndGetWalletDetails(boolean regenerate)
    {
        // The key object is built from a value derived from regenerate; when the 648 object on
        // this activity is null, only the key's 4288 call runs.
        Object key = LibApplication.ii_18(this, LibApplication.ii(this, regenerate, 2839), 4972);
        if (LibApplication.ii_14(this, 648) == null)
            LibApplication.ii_18(key, new Object[]{}, 4288);
        else {
            // The 3896 flag is cleared only on a first request, while 4313 runs whether or not
            // regenerate is set.
            if (!regenerate)
                LibApplication.ii_44(this, false, 3896);
            LibApplication.ii_25(this, 4313);
        }

    }

    private void getWalletDetails()
    {
        LibApplication.ii_32(this, LibApplication.ii_14(this, 5610), 3586);
    }

    private void refreshWalletDetails(WalletDetailsHandler walletDetails)
    {
        // The 1729 member of walletDetails is stored with the same 1373 selector that onCreate
        // uses, then selectors 2322 and 4306 follow in that order.
        LibApplication.ii_32(this, LibApplication.ii_14(walletDetails, 1729), 1373);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 669), 2322);
        LibApplication.ii_25(this, 4306);

        // Cards are handed to both 4170 and 3720 only when the 470 object exists; onResume uses
        // the same 4170 call for its own card list.
        if (LibApplication.ii_14(this, 470) != null) {
            Object cards = LibApplication.ii_14(walletDetails, 5134);
            LibApplication.ii_32(this, cards, 4170);
            LibApplication.ii_32(this, cards, 3720);
        }
        // The header object 307 gets the 1025 member of walletDetails only when the 260 check on
        // that member is false; otherwise it keeps what setUpHeader gave it.
        if (!LibApplication.ii_48(LibApplication.ii_14(walletDetails, 1025), 260))
            LibApplication.ii_32(LibApplication.ii_14(this, 307), LibApplication.ii_14(walletDetails, 1025), 1011);

        Object userData = LibApplication.ii_14(walletDetails, 1473);
        // The two branches split on the same 3589 check that onCreate uses to choose between 1254
        // and 5402.
        if (!LibApplication.ii_48(this, 3589))
        {
            LibApplication.ii_32(this, LibApplication.ii_14(walletDetails, 3948), 2292);
            if (LibApplication.ii_14(this, 67) != null)
                LibApplication.ii_32(LibApplication.ii_14(this, 67), LibApplication.ii_14(this, 5613), 4714);
            // The ii_51 call with 993 passes userData, a UserData, to this activity, matching the
            // signature of userHasCards.
            if (LibApplication.ii_51(this, userData, 993) && !LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24)) {
                if (LibApplication.ii_48(walletDetails, 591))
                    LibApplication.ii_25(this, 590);
                else
                {
                    LibApplication.ii_25(LibApplication.ii_14(this, 67), 6167);
                    if (LibApplication.ii_14(LibApplication.ii_14(this, 67), 355) != null)
                        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 67), 355), 2320);
                }
            } else {
                // On this path the 5218 value is set to null, selector 5402 runs, and a result
                // built from walletDetails is passed to i_12(2120) with 1702.
                LibApplication.ii_32(this, null, 5218);
                LibApplication.ii_25(this, 5402);
                LibApplication.ii_51(LibApplication.i_12(2120), LibApplication.ii_18(this, walletDetails, 3095), 1702);
            }
        }
        else {
            // Each of the three calls works on the 81 member of the 67 object, and the last two
            // pass flags read from walletDetails with 1386 and 4568.
            if (LibApplication.ii_14(walletDetails, 4464) != null)
                LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 67), 81), this, 2596);
            LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 67), 81), LibApplication.ii_48(walletDetails, 1386), 4695);
            LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 67), 81), LibApplication.ii_48(walletDetails, 4568), 6019);
            if (LibApplication.ii_51(this, userData, 993) && !LibApplication.ii_51(Application.decrypt(""), LibApplication.ii_14(LibApplication.i_12(126), 226), 24) && !LibApplication.ii_48(LibApplication.i_12(126), 6017)) {
                LibApplication.ii_25(this, 1254);
                LibApplication.ii_32(this, walletDetails, 1836);
            }
            else if (LibApplication.ii_48(walletDetails, 591) && LibApplication.ii_14(walletDetails, 961) != null && !LibApplication.ii_48(LibApplication.ii_14(walletDetails, 961), 602)) {
                LibApplication.ii_25(this, 590);
            }
        }

        // Runs at the end of every path through the method, as it does at the end of onResume.
        LibApplication.ii_25(this, 4840);
    }

    private boolean userHasCards(UserData userData)
    {
        // Returns false for null userData without touching it, because the ternary yields null
        // first; otherwise it needs a non-null 1072 member with an ii_5 1064 result above zero, so
        // a count of 0 also gives false.
        return (userData != null ? LibApplication.ii_14(userData, 1072) : null) != null && LibApplication.ii_5(LibApplication.ii_14(userData, 1072), 1064) > 0;
    }

    private void checkForEmailVerification()
    {
        Object userData = LibApplication.ii_14(this, 77);

        // Any one of five conditions chooses the 948 call with 8: null userData (checked first, so
        // later member reads are skipped), a 332 value that passes the 260 check or equals the
        // decrypted string, a true 4280 check, or the 3589 check true while 788 is false.
        if (userData == null || LibApplication.ii_48(LibApplication.ii_14(userData, 332), 260) || LibApplication.ii_51(LibApplication.ii_14(userData, 332), Application.decrypt(""), 24) || LibApplication.ii_48(userData, 4280) || (LibApplication.ii_48(this, 3589) && !LibApplication.ii_48(this, 788)) )
            LibApplication.ii_27(LibApplication.ii_14(this, 392), 8, 948);
        else
        {
            // Otherwise the 392 object gets 0 with 948 and then receives the 332 value with 3132.
            LibApplication.ii_27(LibApplication.ii_14(this, 392), 0, 948);
            LibApplication.ii_32(LibApplication.ii_14(this, 392), LibApplication.ii_14(userData, 332), 3132);
        }

    }

    private void refreshCurrentFragment() {
        Object ft = LibApplication.ii_14(LibApplication.ii_14(this, 1687), 4948);
        // The same 67 object is passed with 2072 and then with 1371 before the 4137 call finishes
        // the fetched object.
        LibApplication.ii_18(ft, LibApplication.ii_14(this, 67), 2072);
        LibApplication.ii_18(ft, LibApplication.ii_14(this, 67), 1371);
        LibApplication.ii_5(ft, 4137);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = LibApplication.ii_5(item, 1967);
        // The id i_4(4758) is the one populateDrawerMenu gives to type 3 entries, and i_4(3420)
        // the one it gives to type 1 entries.
        if (itemId == LibApplication.i_4(4758))
        {
            Object logoutDialog = LibApplication.ii_14(this, 5049);
            LibApplication.ii_18(logoutDialog, LibApplication.ii_15(this, LibApplication.i_4(5819), 156), 3474);
            // The object fetched with 5049 gets a title string plus two labelled entries, each
            // paired with an object fetched from this activity (3133 and 1368), and is then shown
            // through its 1811 member.
            LibApplication.ii(logoutDialog, LibApplication.ii_15(this, LibApplication.i_4(2468), 156), LibApplication.ii_14(this, 3133), 3459);
            LibApplication.ii(logoutDialog, LibApplication.ii_15(this, LibApplication.i_4(2106), 156), LibApplication.ii_14(this, 1368), 4710);
            LibApplication.ii_25(LibApplication.ii_14(logoutDialog, 1811), 3695);
        }
        else if (itemId == LibApplication.i_4(3420) && LibApplication.ii_14(item, 162) != null) {
            // For the 3420 item, before the 162 member is passed with 620, it is given a flag that
            // is true when ii_5 of the 392 object with 4683 is non-zero; other items with a
            // non-null 162 member are passed with 620 unchanged.
            LibApplication.ii(LibApplication.ii_14(item, 162), Application.decrypt(""), LibApplication.ii_5(LibApplication.ii_14(this, 392), 4683) != 0, 233);
            LibApplication.ii_32(this, LibApplication.ii_14(item, 162), 620);
        }
        else if (LibApplication.ii_14(item, 162) != null)
            LibApplication.ii_32(this, LibApplication.ii_14(item, 162), 620);
        // Runs for every selection, including ones with a null 162 member, using the same
        // arguments as the first branch of onBackPressed.
        LibApplication.ii_27(LibApplication.ii_14(this, 820), 8388613, 4139);
        return true;
    }

    private void setUpDrawerMenu() {
        LibApplication.ii_32(LibApplication.ii_14(this, 307), LibApplication.ii_14(this, 1263), 1119);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1877), 153), 1889);
        // The string built from resource 3405, with a single decrypted argument, is placed on the
        // view found with id 1678.
        LibApplication.ii_32(LibApplication.ii_15(this, LibApplication.i_4(1678), 153), LibApplication.ii(this, LibApplication.i_4(3405), new Object[]{Application.decrypt("")}, 4108), 133);
        // The toggle is built from this activity, the 820 object and two resource ids, then
        // registered on the 820 object with 3340 before 4567 is called on it.
        Object drawerToggle = LibApplication.ii(this, this, LibApplication.ii_14(this, 820), LibApplication.i_4(1348), LibApplication.i_4(5003), 1581);
        LibApplication.ii_32(LibApplication.ii_14(this, 820), drawerToggle, 3340);
        LibApplication.ii_25(drawerToggle, 4567);
        // Passes this activity, which implements NavigationView.OnNavigationItemSelectedListener,
        // to the 470 object with 6201, then passes null with 6041.
        LibApplication.ii_32(LibApplication.ii_14(this, 470), this, 6201);
        LibApplication.ii_32(LibApplication.ii_14(this, 470), null, 6041);

    }


    @Override
    protected void onResume() {
        LibApplication.ii_25(this, 6037);
        // True only when the 3534 check on i_12(126) passes and the 77 object is still null; the
        // flag given with 1745 is true only when both this and the 5835 check are false.
        boolean showLoading = LibApplication.ii_48(LibApplication.i_12(126), 3534) && LibApplication.ii_14(this, 77) == null;
        LibApplication.ii_44(this, !LibApplication.ii_48(this, 5835) && !showLoading, 1745);
        LibApplication.ii_25(this, 4306);
        Object cards = LibApplication.ii_14(this, 5980);
        // Any of the three conditions (no card list, a 1064 count of zero or less, or no 470
        // object) runs selector 1615 instead of handing the cards to 4170.
        if (cards == null || LibApplication.ii_5(cards, 1064) <= 0 || LibApplication.ii_14(this, 470) == null)
        {
            LibApplication.ii_25(this, 1615);
        }
        else {
            LibApplication.ii_32(this, cards, 4170);
        }
        LibApplication.ii_25(this, 2644);
        LibApplication.ii_25(this, 4840);
        // Passes the 3658 object and the long value 200 to i_12(2120) with 2030, after all other
        // refresh steps.
        LibApplication.ii(LibApplication.i_12(2120), LibApplication.ii_14(this, 3658), 200L, 2030);
    }

    private void populateDrawerMenu(ArrayList<Menu> menuItems) {
        final Object menu = LibApplication.ii_14(LibApplication.ii_14(this, 470), 414);
        // This 5914 call on the menu runs before the empty check, so it still runs when menuItems
        // is null or empty.
        LibApplication.ii_25(menu, 5914);
        if (menuItems == null || LibApplication.ii_5(menuItems, 1064) == 0) return;

        // The loop has no update clause: the 815 call made once per pass must advance currentMenu,
        // and the loop ends only when the 553 check becomes false.
        for (Object currentMenu = LibApplication.ii_14(menuItems, 830) ; LibApplication.ii_48(currentMenu, 553); )
        {
            Object menuItem;
            Object intent;
            Object currentMenuStruct = LibApplication.ii_14(currentMenu, 815);
            Object menuType = LibApplication.ii_14(currentMenuStruct, 852);
            int type;
            // The menu type is matched by its hash code first, then by equality
            switch (LibApplication.ii_5(menuType, 467))
            {
                case -1097329270:
                    type = LibApplication.ii_51(menuType, Application.decrypt(""), 24) ? 3 : -1;
                    break;
                case -1008182312:
                    type = LibApplication.ii_51(menuType, Application.decrypt(""), 24) ? 2 : -1;
                    break;
                case -157481723:
                    type = LibApplication.ii_51(menuType, Application.decrypt(""), 24) ? 0 : -1;
                    break;
                case -58398321:
                    type = LibApplication.ii_51(menuType, Application.decrypt(""), 24) ? 4 : -1;
                    break;
                case 117588:
                    type = LibApplication.ii_51(menuType, Application.decrypt(""), 24) ? 5 : -1;
                    break;
                case 1577112218:
                    type = LibApplication.ii_51(menuType, Application.decrypt(""), 24) ? 1 : -1;
                    break;
                default:
                    type = -1;
                    break;
            }
            switch (type)
            {
                case 5:
                    // Type 5 is the only case that takes its item id from the entry itself (2342)
                    // rather than a fixed resource, and it passes "" and 0 as the default text and
                    // icon.
                    menuItem = LibApplication.ii(menu, LibApplication.i_4(121), LibApplication.ii_5(currentMenuStruct, 2342), LibApplication.ii_5(currentMenuStruct, 128), "", 91);
                    LibApplication.ii(this, menuItem, currentMenuStruct, "", 0, 116);
                    intent = LibApplication.ii_18(this, MenuWebViewActivity.class, 139);
                    // The 897 value from the 763 member is added only when the entry has a type
                    // and that value passes the non-empty 260 check; the other three extras are
                    // always added.
                    if (LibApplication.ii_14(currentMenuStruct, 852) != null
                    && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(currentMenuStruct, 763), 897), 260))
                            LibApplication.ii(intent, Application.decrypt(""), LibApplication.ii_14(LibApplication.ii_14(currentMenuStruct, 763), 897), 110);
                    LibApplication.ii(intent, Application.decrypt(""), LibApplication.ii_14(currentMenuStruct, 3163), 327);
                    LibApplication.ii(intent, Application.decrypt(""), LibApplication.ii_14(currentMenuStruct, 2700), 110);
                    LibApplication.ii(intent, Application.decrypt(""), LibApplication.ii_14(this, 669), 110);
                    LibApplication.ii_18(menuItem, intent, 176);
                    break;
                case 4:
                    menuItem = LibApplication.ii(menu, LibApplication.i_4(121), LibApplication.i_4(5481), LibApplication.ii_5(currentMenuStruct, 128), "", 91);
                    LibApplication.ii(this, menuItem, currentMenuStruct, LibApplication.ii_15(this, LibApplication.i_4(787), 156), LibApplication.i_4(1067), 116);
                    intent = LibApplication.ii_18(this, LoginActivity.class, 139);
                    LibApplication.ii(intent, Application.decrypt(""), LibApplication.ii_14(this, 419), 110);
                    LibApplication.ii_18(menuItem, intent, 176);
                    break;
                case 3:
                    // Type 3 gets no intent; its selection is handled by the i_4(4758) branch of
                    // onNavigationItemSelected.
                    LibApplication.ii(this, LibApplication.ii(menu, LibApplication.i_4(121), LibApplication.i_4(4758), LibApplication.ii_5(currentMenuStruct, 128), "", 91), currentMenuStruct, LibApplication.ii_15(this, LibApplication.i_4(787), 156), LibApplication.i_4(1067), 116);
                    break;
                case 2:
                    menuItem = LibApplication.ii(menu, LibApplication.i_4(121), LibApplication.i_4(3918), LibApplication.ii_5(currentMenuStruct, 128), "", 91);
                    LibApplication.ii(this, menuItem, currentMenuStruct, LibApplication.ii_15(this, LibApplication.i_4(3859), 156), LibApplication.i_4(2947), 116);
                    intent = LibApplication.ii_18(this, PagesActivity.class, 139);
                    LibApplication.ii(intent, Application.decrypt(""), Application.decrypt(""), 110);
                    LibApplication.ii(intent, Application.decrypt(""), LibApplication.ii_14(this, 669), 110);
                    LibApplication.ii_18(menuItem, intent, 176);
                    break;
                case 1:
                    menuItem = LibApplication.ii(menu, LibApplication.i_4(121), LibApplication.i_4(3420), LibApplication.ii_5(currentMenuStruct, 128), "", 91);
                    LibApplication.ii(this, menuItem, currentMenuStruct, LibApplication.ii_15(this, LibApplication.i_4(1329), 156), LibApplication.i_4(1083), 116);
                    LibApplication.ii_18(menuItem, LibApplication.ii_18(this, ProfileActivity.class, 139), 176);
                    break;
                case 0:
                    menuItem = LibApplication.ii(menu, LibApplication.i_4(121), LibApplication.i_4(544), LibApplication.ii_5(currentMenuStruct, 128), "", 91);
                    LibApplication.ii(this, menuItem, currentMenuStruct, LibApplication.ii_15(this, LibApplication.i_4(1559), 156), LibApplication.i_4(4470), 116);
                    LibApplication.ii_18(menuItem, LibApplication.ii_18(this, LinkedMerchantsActivity.class, 139), 176);
                    break;
            }
            // Runs after populateMenuItem has already read the 1036 value, so replacing a null or
            // matching value with "" here does not change the text just shown.
            if (LibApplication.ii_14(currentMenuStruct, 1036) == null || LibApplication.ii_51(LibApplication.ii_14(currentMenuStruct, 1036), Application.decrypt(""), 821))
                LibApplication.ii_32(currentMenuStruct, "", 3271);

        }

        // Looks up the type 0 item (id i_4(544)) and, when it exists, passes false to it with
        // 1229; isLinkedMerchantsEnabled later reads the 1565 check on this same item.
        Object linkedMerchantsItem = LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 470), 414), LibApplication.i_4(544), 692);
        if (linkedMerchantsItem != null)
            LibApplication.ii(linkedMerchantsItem, false, 1229);

        Object headerLayout = LibApplication.ii_15(LibApplication.ii_14(this, 470), 0, 5186);
        if (headerLayout != null)
        {
            Object textViewName = LibApplication.ii_15(headerLayout, LibApplication.i_4(1653), 22);
            // When the 788 check passes, the name view is filled only if the 332 value is
            // non-empty and does not match the decrypted string, and the early return skips the
            // environment view setup below.
            if (LibApplication.ii_48(this, 788))
            {
                final Object userName = LibApplication.ii_14(LibApplication.ii_14(this, 77), 332);
                if (!LibApplication.ii_48(userName, 260) && !LibApplication.ii_51(userName, Application.decrypt(""), 24)) {
                    LibApplication.ii_32(textViewName, userName, 133);
                    LibApplication.ii_36(textViewName, this, Application.decrypt(""), 179);
                }
                return;
            }
            LibApplication.ii_27(textViewName, 8, 923);
            Object textViewEnvironment = LibApplication.ii_15(headerLayout, LibApplication.i_4(5531), 22);
            LibApplication.ii_27(textViewEnvironment, 0, 4349);
            LibApplication.ii_32(textViewEnvironment, LibApplication.ii_14(this, 1258), 2980);
        }
    }


    private void populateMenuItem(MenuItem menuItem, Menu currentMenu, String defaultText, int defaultRes) {
        // Runs the same two setup calls (2551 with 2, and 3921 with layout 5371) that
        // addShimmeringItemsToMenu uses for its placeholder items.
        LibApplication.ii_27(menuItem, 2, 2551);
        LibApplication.ii_15(menuItem, LibApplication.i_4(5371), 3921);
        Object menuLayout = LibApplication.ii_14(menuItem, 3342);
        final Object imageView = LibApplication.ii_15(menuLayout, LibApplication.i_4(1453), 22);
        final Object menuTextView = LibApplication.ii_15(menuLayout, LibApplication.i_4(3734), 22);
        LibApplication.ii_32(imageView, LibApplication.ii_12(-2, -2, 3256), 4319);
        LibApplication.ii_36(menuTextView , this, Application.decrypt(""), 179);
        // defaultRes is applied before the entry's 3830 value is passed, so the default comes
        // first and the 3830 value is applied after it.
        LibApplication.ii_27(imageView, defaultRes, 3234);
        LibApplication.ii_32(imageView, LibApplication.ii_14(currentMenu, 3830), 2980);
        // The entry's 1036 text is used unless it passes the 260 check, in which case defaultText
        // is shown; type 5 entries fall back to "".
        LibApplication.ii_32(menuTextView, !LibApplication.ii_48(LibApplication.ii_14(currentMenu, 1036), 260) ? LibApplication.ii_14(currentMenu, 1036) : defaultText, 133);
    }

    private void addShimmeringItemsToMenu()
    {
        // Returns early if either the 470 object or its 414 menu is missing, before the menu is
        // touched.
        if(LibApplication.ii_14(this, 470) == null || LibApplication.ii_14(LibApplication.ii_14(this, 470), 414) == null)return;
        Object             menu               = LibApplication.ii_14(LibApplication.ii_14(this, 470), 414);
        LibApplication.ii_25(menu, 5914);
        for(int i = 0; i< MENU_SHIMMERING_ITEMS_COUNT; i++)
        {
            // Every placeholder item is added with id 0 and order 0, so all
            // MENU_SHIMMERING_ITEMS_COUNT of them share the same id.
            Object menuItem = LibApplication.ii(menu, LibApplication.i_4(121), 0, 0, "", 91);
            LibApplication.ii_27(menuItem, 2, 2551);
            LibApplication.ii_15(menuItem, LibApplication.i_4(5371), 3921);
            Object  viewLayout      = LibApplication.ii_14(menuItem, 3342);
            Object shimmerFrameLayout = LibApplication.ii_15(viewLayout, LibApplication.i_4(4656), 22);
            Object imageView           = LibApplication.ii_15(viewLayout, LibApplication.i_4(1453), 22);
            Object menuTextView = LibApplication.ii_15(viewLayout, LibApplication.i_4(3734), 22);
            LibApplication.ii_27(imageView, LibApplication.i_4(758), 3234);
            // Resource 758 supplies both the icon set with 3234 and the title string passed with
            // 3729.
            final Object title = LibApplication.ii_15(this, LibApplication.i_4(758), 4513);
            LibApplication.ii_32(menuTextView, title, 3729);
            LibApplication.ii_25(shimmerFrameLayout, 5840);
        }
    }

    @Override
    public void onBackPressed() {
        // If the ii_49 check on the 820 object with 8388613 is true, only the 4139 call runs;
        // otherwise handling passes to the 67 object with 6058.
        if (LibApplication.ii_49(LibApplication.ii_14(this, 820), 8388613, 5626))
            LibApplication.ii_27(LibApplication.ii_14(this, 820), 8388613, 4139);
        else
            LibApplication.ii_25(LibApplication.ii_14(this, 67), 6058);
    }


    public boolean isLinkedMerchantsEnabled()
    {
        // Short-circuits to false when the menu is null or has no item with id i_4(544); otherwise
        // it returns the 1565 check on that item, whose value populateDrawerMenu sets with 1229.
        return LibApplication.ii_14(LibApplication.ii_14(this, 470), 414) != null && LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 470), 414), LibApplication.i_4(544), 692) != null && LibApplication.ii_48(LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 470), 414), LibApplication.i_4(544), 692), 1565);
    }
}
