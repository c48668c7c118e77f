/*
 * An item click listener for the merchants list. It builds an object from
 * ManageCardsActivity.class, copies three values from the tapped entry into it, and then hands it
 * to the activity.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;
import android.widget.AdapterView;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ManageMerchantsActivityClosure3 implements AdapterView.OnItemClickListener {
    final ManageMerchantsActivity activity;


    ManageMerchantsActivityClosure3(ManageMerchantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        Object local;
        // Built before the tapped entry is read. That way all three copies below write into the
        // same object.
        local = LibApplication.ii_18(LibApplication.ii_14(this, 395), ManageCardsActivity.class, 139);
        // Looks the entry up by the list position through codes 678 and 17, the same path Closure2
        // uses for unpair clicks.
        Object merchant = LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 395), 678), position, 17);
        // Each of these three calls stores one value read from the entry under its own key, always
        // with code 110. The order of the three is free, since each writes a separate key.
        LibApplication.ii(local, Application.decrypt(""), LibApplication.ii_14(merchant, 3313), 110);
        LibApplication.ii(local, Application.decrypt(""), LibApplication.ii_14(merchant, 2370), 110);
        LibApplication.ii(local, Application.decrypt(""), LibApplication.ii_14(merchant, 6188), 110);
        // Hands the filled object on through ii_32 with code 2912. This is the last step, so it
        // sees all three stored values.
        LibApplication.ii_32(LibApplication.ii_14(this, 395), local, 2912);
    }
}
