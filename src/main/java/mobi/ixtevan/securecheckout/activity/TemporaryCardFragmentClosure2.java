/*
 * Click listener that either launches ScanCardOrNfcActivity or ends with the 3411 call, which it
 * reaches directly or through a permission request. The choice is made by checking whether
 * selector 5079 of the object at 69 is non-null.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.pm.PackageManager;
import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * Click listener that starts card scanning or asks for the needed permission.
 */
class TemporaryCardFragmentClosure2 implements View.OnClickListener {
    final TemporaryCardFragment owner;

    TemporaryCardFragmentClosure2(TemporaryCardFragment ownr) {
        owner = ownr;
    }

    @Override
    public void onClick(final View view) {
        if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 50), 69), 5079) != null) {
            Object SCANNER = LibApplication.ii_14(LibApplication.ii_14(this, 50), 69);
            // Selector 50 reaches the owner-side object, and 69 reaches the object used as the
            // first argument when the intent is built.
            Object ScanCardOrNfcActivity = LibApplication.ii_18(SCANNER, ScanCardOrNfcActivity.class, 139);

            if (LibApplication.ii_14(LibApplication.ii_14(this, 50), 69) != null) {
                String s = Application.decrypt("");
                Object transactionInfo = LibApplication.ii_14(LibApplication.ii_14(this, 50), 69);
                Object sessionIdentifier = LibApplication.ii_14(transactionInfo, 419);
                // The value at selector 419 is attached only when the object at 69 is non-null;
                // otherwise the intent carries no such extra.
                LibApplication.ii(ScanCardOrNfcActivity, s, sessionIdentifier, 110);
            }

            // 1515 equals TemporaryCardFragment.REQUEST_CODE, so the returned result is handled by
            // that fragment's onActivityResult.
            LibApplication.ii_33(LibApplication.ii_14(this, 50), ScanCardOrNfcActivity, 1515, 1594);

            SCANNER = LibApplication.ii_14(LibApplication.ii_14(this, 50), 69);

            // Same ii_28 call with 0, 0 and 4892 that TemporaryCardFragmentClosure3 makes after
            // starting its activity.
            LibApplication.ii_28(SCANNER, 0, 0, 4892);
        } else {
            // The permission is requested only when the i_4(924) value is at least 23 and ii_7
            // reports the permission as not granted. Otherwise 3411 runs at once.
            if (LibApplication.i_4(924) >= 23 &&
                    LibApplication.ii_7(LibApplication.ii_14(LibApplication.ii_14(this, 50), 69), Application.decrypt(""), 6115)
                            != PackageManager.PERMISSION_GRANTED) {
                // Code 123 matches the check in TemporaryCardFragment.onRequestPermissionsResult,
                // which makes the same 3411 call once the first permission is granted.
                LibApplication.ii_33(LibApplication.ii_14(this, 50), new String[]{Application.decrypt("")}, 123, 5814);
            } else {
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 50), 69), 3411);
            }
        }
    }
}
