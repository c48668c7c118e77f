/*
 * A SettingsAdapter subtype that adds nothing of its own. ProfileFragment uses it to render its
 * setting rows and to route row clicks back through the listener it supplies.
 */
package qa.ooredoo.matrix.android.profile;

import android.content.Context;

import java.util.List;

import qa.ooredoo.matrix.android.settings.SettingItem;
import qa.ooredoo.matrix.android.settings.SettingsAdapter;

public class ProfileSettingsAdapter extends SettingsAdapter {
    public ProfileSettingsAdapter(Context context, List<SettingItem> data, SettingsAdapterClickListner settingsAdapterClickListner) {
        super(context, data, settingsAdapterClickListner);
    }
}
