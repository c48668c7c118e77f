/*
 * Text watcher that acts only in onTextChanged. On every change, of any length, it passes null
 * with code 396 to the object reached through 1147 and 1013; the other two callbacks are empty.
 * ProfileActivityClosure7 differs only in these codes.
 */
package mobi.ixtevan.securecheckout.activity;

import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.LibApplication;

class ProfileActivityClosure6 implements TextWatcher {
    final ProfileActivity activity;

    ProfileActivityClosure6(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 1147), 1013), null, 396);
    }
}
