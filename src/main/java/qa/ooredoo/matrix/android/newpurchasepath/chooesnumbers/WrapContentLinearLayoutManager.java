/*
 * Vertical LinearLayoutManager for lists placed inside scrolling screens with wrap_content height;
 * LinearLayoutManager measures itself by its children (auto-measure), so the list takes the height
 * of its rows.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
