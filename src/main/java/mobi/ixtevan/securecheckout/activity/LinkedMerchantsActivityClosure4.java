/*
 * A view click listener that ignores the clicked View. On each click it makes one LibApplication
 * call on the object reached under selector 3033, with selector 6060.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LinkedMerchantsActivityClosure4 implements View.OnClickListener {
    final LinkedMerchantsActivity activity;

    LinkedMerchantsActivityClosure4(LinkedMerchantsActivity linkedMerchantsActivity) {
        this.activity = linkedMerchantsActivity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_25(LibApplication.ii_14(this, 3033), 6060);
    }
}
