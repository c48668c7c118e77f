/*
 * Drawer toggle for a LandingActivity that shifts another view in step with the drawer slide. The
 * shift is a float read from the activity, scaled by slideOffset. A boolean read from the activity
 * decides its sign before it goes to dispatch 912 on object 824.
 */
package mobi.ixtevan.securecheckout.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import mobi.ixtevan.securecheckout.LibApplication;

class LandingActivityClosure8 extends ActionBarDrawerToggle {
    final LandingActivity activity;

    LandingActivityClosure8(LandingActivity activity, Activity activity1, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity1, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Dispatch 1210 on this toggle, with the same view and offset, runs before the shift is
        // computed.
        LibApplication.invokeWithViewAndFloat(this, drawerView, slideOffset, 1210);
        // Example: a float of 200 with slideOffset 0.5 gives 100. Boolean 3410 then decides
        // whether 100 or -100 reaches dispatch 912.
        float offset = LibApplication.invokeForFloat(LibApplication.getObject(LibApplication.getObject(this, 222), 2832), 2993) * slideOffset;
        if (LibApplication.invokeForBoolean(LibApplication.getObject(this, 222), 3410)) {
            LibApplication.invokeWithFloat(LibApplication.getObject(LibApplication.getObject(this, 222), 824), offset, 912);
        } else {
            LibApplication.invokeWithFloat(LibApplication.getObject(LibApplication.getObject(this, 222), 824), -offset, 912);
        }
    }
}
