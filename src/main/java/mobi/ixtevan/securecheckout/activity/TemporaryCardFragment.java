/*
 * Fragment that hosts the card-entry form. Its lifecycle callbacks and setup helpers forward to
 * LibApplication calls, each taking a trailing integer. Results come back from two flows that
 * TemporaryCardFragmentClosure2 starts. A launch with request code 1515 (REQUEST_CODE) returns
 * through onActivityResult, which reads three extras and feeds them to the object at selector 81.
 * A permission request with code 123 returns through onRequestPermissionsResult, which calls 3411
 * on the object at selector 69 only when the first permission was granted. The object at 69 is
 * fetched repeatedly and also guards onResume and onBackPressed.
 */
package mobi.ixtevan.securecheckout.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.fragment.BaseFragment;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.RegisteredUserWidget;

public class TemporaryCardFragment extends BaseFragment {
    /**
     * Must equal the literal 1515 that TemporaryCardFragmentClosure2 passes when it launches
     * ScanCardOrNfcActivity; otherwise onActivityResult would skip the returned data.
     */
    public static final int REQUEST_CODE = 1515;
    /**
     * Decrypted once, when the class is initialised, and shared by every instance.
     */
    public static final String EXTRA_SCREENSHOT_PATH = Application.decrypt("");

    private MasterpassTextView enterCardInformationText;
    public AddCardWidget addCardWidget;
    private RegisteredUserWidget registeredUserWidget;

    FragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last argument is false, so the inflated view is not attached to container here; the
        // fragment framework attaches the view returned below.
        Object view = LibApplication.ii(inflater, LibApplication.i_4(4034), container, false, 4450);
        LibApplication.ii_32(this, view, 3468);
        return (View) view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LibApplication.ii_36(this, view, savedInstanceState, 1886);
    }

    @Override
    public void onAttach(Context context) {
        // The context is handed over first, so the 5086 call that follows reads ii_14(this, 3464)
        // after that has already happened.
        LibApplication.ii_32(this, context, 4312);

        LibApplication.ii_32(this, LibApplication.ii_14(this, 3464), 5086);
    }

    @Override
    public void onResume() {
        LibApplication.ii_25(this, 1535);

        Object transactionInfo = LibApplication.ii_14(this, 69);
        // The object at 643 gets the value from selector 69 only when ii_48 with 788 is true and
        // the object at 643 exists, so a resume before layout setup does not touch a null object.
        boolean result = LibApplication.ii_48(transactionInfo, 788);
        if (result && LibApplication.ii_14(this, 643) != null) {
            LibApplication.ii_32(LibApplication.ii_14(this, 643), transactionInfo, 5097);
        }
    }

    /**
     * To set up the layout.
     *
     * @param view The inflated layout
     */
    private void setLayout(View view) {
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(6149), 22), 3336);

        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(4858), 22), 2581);

        // This call runs before the three views further down are looked up and before the final
        // two ii_25 calls.
        LibApplication.ii_32(LibApplication.ii_14(this, 643), LibApplication.ii_14(this, 69), 5642);

        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(1264), 22), 5144);

        LibApplication.ii_25(this, 3003);

        LibApplication.ii_25(this, 5974);
    }

    /**
     * Sets up the add card widget.
     */
    private void setUpAddCardWidget() {
        Object addCardWidget = LibApplication.ii_14(this, 81);
        Object transactionInfo = LibApplication.ii_14(this, 69);

        // enabled is true only when ii_48 with 788 is false for transactionInfo and ii_48 with
        // 5009 is true for the object from i_12(126). For example, a 788 result of true gives
        // false, whatever 5009 returns.
        boolean enabled = !LibApplication.ii_48(transactionInfo, 788)
                && LibApplication.ii_48(LibApplication.i_12(126), 5009);
        LibApplication.ii_42(addCardWidget, transactionInfo, enabled, 2691);

        Object activityCallback = LibApplication.ii_14(this, 2996);
        LibApplication.ii_32(addCardWidget, activityCallback, 4279);

        Object orientation = LibApplication.ii_14(this, 3093);
        LibApplication.ii_32(addCardWidget, orientation, 3575);

        Object summaryScrollView = LibApplication.ii_14(this, 4594);
        LibApplication.ii_32(addCardWidget, summaryScrollView, 4626);

        Object applicationType = LibApplication.ii_14(LibApplication.i_12(126), 226);
        if (LibApplication.ii_51(Application.decrypt(""), applicationType, 24) ||
                LibApplication.ii_51(Application.decrypt(""), applicationType, 24)) {
            // Runs after the earlier ii_42 call with the computed flag. When applicationType
            // matches either decrypted string, it repeats that kind of call with true under
            // selector 6061.
            LibApplication.ii_42(addCardWidget, transactionInfo, true, 6061);
        }

        String type;
        if (LibApplication.ii_51(Application.decrypt(""), applicationType, 24) ||
                LibApplication.ii_51(Application.decrypt(""), applicationType, 24)) {
            // When applicationType matches either string, the choice depends on whether selector
            // 77 of transactionInfo is null. Otherwise it depends on the same 788 check used for
            // enabled.
            type = LibApplication.ii_14(transactionInfo, 77) != null ?
                    Application.decrypt("") : Application.decrypt("");
        } else {
            type = LibApplication.ii_48(transactionInfo, 788) ?
                    Application.decrypt("") : Application.decrypt("");
        }

        Object payOrAddListener = LibApplication.ii_14(this, 5993);
        LibApplication.ii_38(addCardWidget, transactionInfo, type, null, payOrAddListener, 1073);

        Object bsbIntegrationMode = LibApplication.ii_15(this, LibApplication.i_4(5330), 5274);
        Object integrationMode = LibApplication.ii_15(LibApplication.ii_14(this, 4595), LibApplication.i_4(1272), 134);
        // The call with 2615 is made only when the string looked up with selector 5274 equals the
        // one looked up from the object at 4595.
        if (LibApplication.ii_51(bsbIntegrationMode, integrationMode, 24)) {
            LibApplication.ii_32(addCardWidget, transactionInfo, 2615);
        }
    }

    /**
     * To change the widget based on the different flavors.
     */
    private void updateForDifferentFlavors() {
        LibApplication.ii_32(LibApplication.ii_14(this, 81), LibApplication.ii_14(this, 69), 2906);
    }

    /**
     * The callback for when you initiate a {@link android.app.Activity#requestPermissions(String[], int)}
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The incoming arguments are forwarded first, so the 3411 call below comes after that call
        // has run.
        LibApplication.ii(this, requestCode, permissions, grantResults, 2722);

        // 123 must match the code used by TemporaryCardFragmentClosure2 when it asks for the
        // permission. The length check covers the empty arrays Android delivers when a request is
        // cancelled, which would otherwise throw on grantResults[0].
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LibApplication.ii_25(LibApplication.ii_14(this, 69), 3411);
        }
    }

    /**
     * Receives incoming activity results and determines if the card was scanned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded before the check, so codes other than 1515 and cancelled
        // results still reach this call.
        LibApplication.ii_30(this, requestCode, resultCode, data, 3905);

        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Object intent = data;
            String s = Application.decrypt("");

            Object extra = LibApplication.ii_18(intent, s, 140);

            s = Application.decrypt("");
            Object bundle = LibApplication.ii_18(intent, s, 140);

            s = Application.decrypt("");
            Object obj = LibApplication.ii_18(intent, s, 140);

            s = Application.decrypt("");
            String str = "";
            // The empty string is passed together with the key, so formattedExtra comes from extra
            // with "" as the fallback argument.
            Object formattedExtra = LibApplication.ii(extra, s, str, 5043);

            Object addCardWidget = LibApplication.ii_14(this, 81);
            LibApplication.ii_32(addCardWidget, formattedExtra, 3014);

            // The 6127 call needs both bundle and obj to be present, and ii_48 with 218 must be
            // false for each. If either is missing, only the formatted value above is applied.
            if (bundle != null && !LibApplication.ii_48(bundle, 218)
                    && obj != null && !LibApplication.ii_48(obj, 218)) {
                addCardWidget = LibApplication.ii_14(this, 81);
                LibApplication.ii_36(addCardWidget, bundle, obj, 6127);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The null check on the object from selector 69 comes before the 2461 call on it.
        if (LibApplication.ii_14(this, 69) != null) {
            LibApplication.ii_25(LibApplication.ii_14(this, 69), 2461);
        }
    }
}
