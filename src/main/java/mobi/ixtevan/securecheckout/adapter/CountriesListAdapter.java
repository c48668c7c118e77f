/*
 * Builds country rows. getView inflates a new row on every call and never reuses convertView. It
 * sets a name taken from one of two arrays, chosen by comparing a context value, then fills a
 * second view through the context with a string assembled from a value of the entry at that
 * position.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.io.IOException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class CountriesListAdapter extends ArrayAdapter<String> {
    private Context context;
    private String[] values;

    /**
     * Both arguments go to LibApplication together with this adapter; the layout id given to the
     * superclass is inflated again in getView.
     */
    public CountriesListAdapter(Context context, String[] values) {
        super(context, LibApplication.i_4(6173), values);
        LibApplication.ii_32(this, context, 1178);
        LibApplication.ii_32(this, values, 5093);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so convertView is ignored and every row that is
        // shown gets its own view.
        Object rowView = LibApplication.ii(LibApplication.ii_18(LibApplication.ii_14(this, 448),
                Application.Hk(""),
                4127), LibApplication.i_4(6173), parent, false, 4450);
        Object textView = LibApplication.ii_15(rowView, LibApplication.i_4(3157), 22);
        Object countryCode = LibApplication.ii_15(rowView, LibApplication.i_4(5336), 22);
        LibApplication.ii_27(countryCode, 2, 4908);
        Object[] countries = (Object[]) LibApplication.i_69(434);
        Object[] countriesTry = (Object[]) LibApplication.i_69(1065);

        // pick the country list that matches the profile's region
        LibApplication.ii_32(textView,
                ((Object[]) (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 448), 4491),
                Application.Hk(""), 821) ? LibApplication.i_69(2792) : LibApplication.i_69(723)))[position], 2533);

        try {
            // the asset lookup below throws IOException through LibApplication
            if (false) {
                throw (IOException) null;
            }
            // This always indexes the second array of the ternary above, whichever one supplied
            // the name, so both arrays must match up by position. A null entry skips the update of
            // the second view.
            Object country = LibApplication.ii_14(((Object[]) LibApplication.i_69(723))[position], 3320);
            if (country != null) {
                LibApplication.ii_32(countryCode,
                        LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this,
                        448), 2837),
                        LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.Hk(""), 5), LibApplication.ii_14(country, 136), 5),
                        Application.Hk(""), 5), 46), 4440), 6267), null, 2620), 6225);
            }
        } catch (IOException e) {
            // On failure, a message is built from the exception and passed to a single call. The
            // row is still returned, with its name already set.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""),
                    5), LibApplication.ii_14(e, 372), 5), 46), 290);
        }


        return (View) rowView;
    }
}
