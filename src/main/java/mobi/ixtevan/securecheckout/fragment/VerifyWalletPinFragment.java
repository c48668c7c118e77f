/*
 * Builds the wallet PIN verification screen as an android Fragment whose members are read, written
 * and called through numbered LibApplication calls. getInstance creates the fragment and stores
 * the pin in an arguments object. onCreateView then inflates the layout, configures the digit
 * entry widget, computes lightTheme once and uses it for both the widget and the closing icon
 * choice. The static access$ helpers let other classes in this package reach the fragment through
 * the same ids the fragment uses itself.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassDigitsEditText;

// Member access and calls are dispatched through LibApplication by numeric id.
public class VerifyWalletPinFragment extends Fragment {

    private MasterpassDigitsEditText masterpassDigitsEditText;
    private String pin;

    /**
     * Starts with an empty string at id 2849, which is the default until onCreateView writes
     * through the same id.
     */
    public VerifyWalletPinFragment() {
        LibApplication.ii_32(this, "", 2849);
    }

    /**
     * Uses id 1458, the same call onCreateView makes right after configuring the digit widget.
     */
    static void access$000(VerifyWalletPinFragment fragment) {
        LibApplication.ii_25(fragment, 1458);
    }

    /**
     * Id 188 is the lookup onCreateView repeats for the digit widget, and the cast here fixes its
     * type as MasterpassDigitsEditText.
     */
    static MasterpassDigitsEditText access$100(VerifyWalletPinFragment fragment) {
        return (MasterpassDigitsEditText) LibApplication.ii_14(fragment, 188);
    }

    /**
     * Id 726 also supplies the value that setUpWalletPin passes on in both of its branches.
     */
    static String access$200(VerifyWalletPinFragment fragment) {
        return (String) LibApplication.ii_14(fragment, 726);
    }

    /**
     * Same id 4429 as the end of onCreateView, which passes a resource id chosen by lightTheme.
     */
    static void access$300(VerifyWalletPinFragment fragment, int icon) {
        LibApplication.ii_27(fragment, icon, 4429);
    }

    static void access$400(VerifyWalletPinFragment fragment) {
        LibApplication.ii_25(fragment, 2687);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view stays an Object until it is cast to View on return, so every step in between
        // goes through LibApplication.
        Object view = LibApplication.ii(inflater, LibApplication.i_4(4114), container, false, 4450);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(3059), 22), 3783);
        LibApplication.ii_32(LibApplication.ii_14(this, 188), LibApplication.ii_14(this, 38), 6094);
        LibApplication.ii_27(LibApplication.ii_14(this, 188), 6, 3215);
        // Same call as access$000, so other classes can repeat this step on their own.
        LibApplication.ii_25(this, 1458);
        LibApplication.ii_32(LibApplication.ii_14(this, 188), LibApplication.ii_14(this, 5111), 3381);
        LibApplication.ii(LibApplication.i_12(2120), LibApplication.ii_14(this, 2573), 100L, 2030);
        // Computed once and reused twice below, so the widget setting and the final icon choice
        // always agree.
        boolean lightTheme = LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.i_12(126), 2453), 24);
        LibApplication.ii_32(LibApplication.ii_14(this, 188), LibApplication.ii(this, lightTheme, 6117), 5368);
        // Each branch passes a resource looked up through id 155 to id 383, the id setHeaderTitle
        // uses, so every path sets a header title. The branches differ in the title chosen and in
        // the extra steps that follow.
        if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.ii_14(this, 38), 1006), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 38),
                    LibApplication.ii_15(LibApplication.ii_14(this, 155), LibApplication.i_4(354), 134), 319);
            LibApplication.ii_32(LibApplication.ii_14(this, 38),
                    LibApplication.ii_15(LibApplication.ii_14(this, 155), LibApplication.i_4(4693), 134), 383);
        } else if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.ii_14(this, 38), 1006), 24)) {
            LibApplication.ii_32(LibApplication.ii_14(this, 38),
                    LibApplication.ii_15(LibApplication.ii_14(this, 155), LibApplication.i_4(2859), 134), 383);
            LibApplication.ii_32(LibApplication.ii_14(this, 38),
                    LibApplication.ii_15(LibApplication.ii_14(this, 155), LibApplication.i_4(354), 134), 319);
            // Passes four zero values through id 4186 to the object read at id 93; only this
            // branch does so.
            LibApplication.ii_29(LibApplication.ii_14(LibApplication.ii_14(this, 38), 93), 0, 0, 0, 0, 4186);
        } else {
            LibApplication.ii_32(LibApplication.ii_14(this, 38),
                    LibApplication.ii_15(LibApplication.ii_14(this, 155), LibApplication.i_4(354), 134), 383);
            LibApplication.ii_25(this, 4022);
        }
        LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 38), 477), 8, 923);
        // lightTheme selects resource 1413 when true and 2060 when false, then makes the same call
        // as access$300.
        LibApplication.ii_27(this, LibApplication.i_4(lightTheme ? 1413 : 2060), 4429);
        // The null check keeps id 2079 from being called on a missing object. When it is skipped,
        // the constructor's empty string stays at id 2849.
        if (LibApplication.ii_14(this, 528) != null) {
            LibApplication.ii_32(this,
                    LibApplication.ii_18(LibApplication.ii_14(this, 528), Application.decrypt(""), 2079),
                    2849);
        }
        return (View) view;
    }

    private void showSoftInput() {
        // Reads a keyed object through id 4077; the null test below skips the call when nothing
        // comes back.
        Object mgr = LibApplication.ii_18(LibApplication.ii_14(this, 38),
                Application.decrypt(""), 4077);
        if (mgr != null) {
            LibApplication.ii_28(mgr, 2, 2, 5540);
        }
    }

    private void setUpWalletPin() {
        // Applies the same comparison on the value at id 1006 as onCreateView's first branch. The
        // true branch passes four values through id 5123 and the other passes three through id
        // 4020; both include the value at id 726.
        if (LibApplication.ii_51(Application.decrypt(""),
                LibApplication.ii_14(LibApplication.ii_14(this, 38), 1006), 24)) {
            LibApplication.ii_37(LibApplication.ii_14(this, 38),
                    LibApplication.ii_14(LibApplication.ii_14(this, 38), 4271), LibApplication.ii_14(this, 726),
                    LibApplication.ii_14(this, 5276), 5123);
        } else {
            LibApplication.ii_36(LibApplication.ii_14(this, 38), LibApplication.ii_14(this, 726),
                    LibApplication.ii_14(this, 2603), 4020);
        }
    }

    private void setLockIcon(int d) {
        LibApplication.ii_27(LibApplication.ii_14(this, 38), d, 5454);
    }

    private void setHeaderTitle(String title) {
        LibApplication.ii_32(LibApplication.ii_14(this, 38), title, 383);
    }

    private void removeTopDesc() {
        LibApplication.ii_25(LibApplication.ii_14(this, 38), 6046);
    }

    /**
     * Creates the fragment and a separate arguments object, stores pin in the arguments under a
     * key through id 2532, then attaches them through id 4364 before returning the fragment.
     */
    public static VerifyWalletPinFragment getInstance(String pin) {
        Object fragment = LibApplication.i_12(2069);
        Object arguments = LibApplication.i_12(3608);
        LibApplication.ii_36(arguments, Application.decrypt(""), pin, 2532);
        LibApplication.ii_32(fragment, arguments, 4364);
        return (VerifyWalletPinFragment) fragment;
    }
}
