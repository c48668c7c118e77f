/*
 * BaseAdapter for a merchant list with an edit mode that shows or hides each row's unlink view.
 * getView inflates a new row on each call, fills the name from a formatted resource with two
 * merchant values, and attaches objects built from the merchant and the position. Field reads,
 * field writes and framework calls go through LibApplication helpers with integer selectors. The
 * three static accessors return the stored listener, context and list with typed casts.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.listener.UnpairClickListener;

public class MerchantsAdapter extends BaseAdapter {

    private boolean editMode;
    private ArrayList<Merchant> merchants;
    private Context context;
    private UnpairClickListener unpairClickListener;

    /**
     * Casts what LibApplication.ii_14 yields; a value of another type throws ClassCastException,
     * and the next two accessors follow the same pattern.
     */
    static UnpairClickListener access$000(MerchantsAdapter adapter) {
        return (UnpairClickListener) LibApplication.ii_14(adapter, 5312);
    }

    static Context access$100(MerchantsAdapter adapter) {
        return (Context) LibApplication.ii_14(adapter, 301);
    }

    static ArrayList access$200(MerchantsAdapter adapter) {
        return (ArrayList) LibApplication.ii_14(adapter, 2639);
    }

    public MerchantsAdapter(Context context, ArrayList<Merchant> merchants, UnpairClickListener unpairClickListener) {
        LibApplication.ii_32(this, context, 4916);
        LibApplication.ii_32(this, merchants, 5045);
        LibApplication.ii_32(this, unpairClickListener, 3594);
    }

    @Override
    public int getCount() {
        // getCount and getItem both use the same collection, so the count and the valid positions
        // agree.
        return LibApplication.ii_5(LibApplication.ii_14(this, 2639), 1064);
    }

    @Override
    public Object getItem(int position) {
        return LibApplication.ii_15(LibApplication.ii_14(this, 2639), position, 17);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a fresh row every time and never reuses convertView, so each call builds a full
        // view.
        final Object view = LibApplication.ii(LibApplication.ii_18(LibApplication.ii_14(this, 301), Application.decrypt(""), 4127), LibApplication.i_4(3650), parent, false, 4450);

        final Object merchant = LibApplication.ii_15(LibApplication.ii_14(this, 2639), position, 17);

        Object nameTextView = LibApplication.ii_15(view, LibApplication.i_4(5364), 22);
        Object unlinkMerchantTextView = LibApplication.ii_15(view, LibApplication.i_4(2038), 22);

        LibApplication.ii_36(nameTextView, LibApplication.ii_14(this, 301), Application.decrypt(""), 179);

        LibApplication.ii_32(unlinkMerchantTextView, LibApplication.ii_15(this, position, 1168), 854);


        // Formatted resource with two arguments in order: the first merchant value, then the
        // second.
        LibApplication.ii_32(nameTextView, LibApplication.ii(LibApplication.ii_14(this, 301), LibApplication.i_4(3022), new Object[]{
                LibApplication.ii_14(merchant, 6188), LibApplication.ii_14(merchant, 2370)
        }, 610), 133);

        // Edit mode off gives 8 (View.GONE), on gives 0 (View.VISIBLE); the flag is read only
        // while a row is built.
        LibApplication.ii_27(unlinkMerchantTextView, !LibApplication.ii_48(this, 5872) ? 8 : 0, 686);
        // Uses the same view and selector as the call near the top, this time with an object built
        // from both the merchant and the position.
        LibApplication.ii_32(unlinkMerchantTextView, LibApplication.ii_19(this, merchant, position, 3492), 854);


        return (View) view;
    }

    public boolean isEditMode() {
        return LibApplication.ii_48(this, 5872);
    }

    /**
     * Rows already built keep their old visibility until getView runs again for them.
     */
    public void setEditMode(boolean editMode) {
        LibApplication.ii_44(this, editMode, 6262);
    }
}
