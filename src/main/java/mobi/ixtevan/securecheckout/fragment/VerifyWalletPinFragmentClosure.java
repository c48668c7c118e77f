/*
 * Click listener that keeps its fragment in a final field and, on each click, calls id 3502 on the
 * object read at id 4599, the same id Closure2's run ends with.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class VerifyWalletPinFragmentClosure implements View.OnClickListener {
    final VerifyWalletPinFragment fragment;

    VerifyWalletPinFragmentClosure(VerifyWalletPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4599), 3502);
    }
}
