/*
 * Feeds a ListView with one row per saved card. getView either inflates a new row and builds its
 * ViewHolder, or reuses both from a recycled row, then fills the row from the SdkCard at that
 * position and gives the card to the holder. Inside this class no field is read or written
 * directly: each step is a LibApplication call given the object involved and an integer code. The
 * click handlers for a row are built in sibling classes that keep the holder and card they were
 * given.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.listener.OptionSelectedListener;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.SwipeRevealWidget.SwipeRevealLayout;
import mobi.ixtevan.securecheckout.widget.SwipeRevealWidget.ViewBinderHelper;

/**
 * Adapter class for ListView that shows the saved cards, marking the
 * default one.
 */
public class ChangeCardAdapter extends BaseAdapter {
    private ArrayList<SdkCard> cards;
    private Context mContext;
    private ViewBinderHelper viewBinderHelper;
    private OptionSelectedListener optionSelectedListener;
    /**
     * Declared but never touched directly in this file; the constructor and
     * setOptionButtonVisibity both pass an int with code 5259.
     */
    private int optionButtonVisibility;

    // Accessors used by the click listeners in their own files
    static void access$000(ChangeCardAdapter adapter, ViewHolder holder, SdkCard card) {
        LibApplication.ii_36(adapter, holder, card, 4018);
    }

    static void access$100(ChangeCardAdapter adapter, ViewHolder holder, SdkCard card) {
        LibApplication.ii_36(adapter, holder, card, 4653);
    }

    static Context access$200(ChangeCardAdapter adapter) {
        return (Context) LibApplication.ii_14(adapter, 109);
    }

    static OptionSelectedListener access$300(ChangeCardAdapter adapter) {
        return (OptionSelectedListener) LibApplication.ii_14(adapter, 5981);
    }

    /**
     * Code 1028 is passed twice here, first with a value from i_12 and then with one derived from
     * the context argument. setCards and updateCards pass their values under the same code.
     */
    public ChangeCardAdapter(Context context) {
        LibApplication.ii_32(this, LibApplication.i_12(316), 1028);
        LibApplication.ii_27(this, 0, 5259);
        LibApplication.ii_32(this, context, 2598);
        LibApplication.ii_32(this, LibApplication.ii_14(context, 629), 1028);
    }

    @Override
    public int getCount() {
        // A null result from the lookup gives a count of 0, so the list shows no rows instead of
        // throwing.
        if (LibApplication.ii_14(this, 766) != null) {
            return LibApplication.ii_5(LibApplication.ii_14(this, 766), 1064);
        }

        return 0;
    }

    /**
     * Unlike getCount, there is no null check here; it relies on the ListView asking only for
     * positions below getCount().
     */
    public SdkCard getItem(int position) {
        return (SdkCard) LibApplication.ii_15(LibApplication.ii_14(this, 766), position, 17);
    }

    /**
     * Every row reports id 0, so item ids cannot tell cards apart and callers must go by position.
     */
    @Override
    public long getItemId(int position) {
        return 0L;
    }

    // Update Cards
    public void updateCards() {
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 109), 629), 1028);
        LibApplication.ii_25(this, 4593);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object viewHolder;
        Object rowView;

        if (convertView == null) {
            // inflate the row and look up all of its views once
            viewHolder = LibApplication.ii_14(this, 4678);
            rowView = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 109), 5475),
                    LibApplication.i_4(6022), parent, false, 4450);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(1801), 22), 2675);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(4353), 22), 4675);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(4299), 22), 5876);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(5621), 22), 2731);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(4343), 22), 5493);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(1434), 22), 3940);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(3801), 22), 1242);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(3888), 22), 5143);
            LibApplication.ii_32(viewHolder, LibApplication.ii_15(rowView, LibApplication.i_4(3013), 22), 3260);
            // Attaching the holder to the row under 4141 is what lets the else branch read it back
            // when this view comes back as convertView.
            LibApplication.ii_32(rowView, viewHolder, 4141);
        } else {
            // Reuses the holder that was attached when this row view was first built.
            viewHolder = LibApplication.ii_14(convertView, 1847);
            rowView = convertView;
        }

        // Both branches meet here, so a new holder and a recycled one are filled from the card at
        // this position in the same way.
        Object card = LibApplication.ii_15(this, position, 6087);
        LibApplication.ii_32(this, LibApplication.i_12(4442), 4946);
        LibApplication.ii_36(LibApplication.ii_14(this, 1128), LibApplication.ii_14(viewHolder, 5514),
                LibApplication.ii_14(card, 416), 3091);

        // mark the default card
        if (LibApplication.ii_51(LibApplication.ii_14(card, 416),
                LibApplication.ii_14(LibApplication.ii_14(this, 109), 4943), 24)) {
            // The view is set in both cases, with true or with false, so a recycled row that last
            // showed the default card is reset.
            LibApplication.ii_44(LibApplication.ii_14(viewHolder, 207), true, 843);
        } else {
            LibApplication.ii_44(LibApplication.ii_14(viewHolder, 207), false, 843);
        }

        LibApplication.ii_27(LibApplication.ii_14(viewHolder, 207), LibApplication.ii_5(this, 548), 890);
        LibApplication.ii_27(LibApplication.ii_14(viewHolder, 207), LibApplication.ii_5(this, 548), 890);

        // When the value is null or fails the check, this block is skipped and the view keeps
        // whatever a recycled row last showed.
        if (LibApplication.ii_14(card, 458) != null && !LibApplication.ii_48(LibApplication.ii_14(card, 458), 218)) {
            LibApplication.ii_32(LibApplication.ii_14(viewHolder, 1361),
                    LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 109), 471),
                    LibApplication.i_4(2817), 134), 5), Application.Hk(""), 5), LibApplication.ii_14(card, 458), 5),
                    46), 133);
        }

        // Set on every call before the check below, so this view gets 3 even when that block is
        // skipped.
        LibApplication.ii_27(LibApplication.ii_14(viewHolder, 323), 3, 5628);

        if (LibApplication.ii_14(card, 335) != null && !LibApplication.ii_48(LibApplication.ii_14(card, 335), 218)) {
            LibApplication.ii_32(LibApplication.ii_14(viewHolder, 323),
                    LibApplication.ii(LibApplication.ii_14(this, 109), LibApplication.i_4(1486),
                    new Object[]{LibApplication.ii_14(card, 335)}, 610), 133);
            LibApplication.ii_36(LibApplication.ii_14(viewHolder, 323), LibApplication.ii_14(this, 109),
                    LibApplication.ii_15(LibApplication.ii_14(this, 109), LibApplication.i_4(4239), 631), 179);
        }

        LibApplication.ii_27(LibApplication.ii_14(viewHolder, 5289), LibApplication.ii_5(LibApplication.ii_14(card, 3331), 3852),
                676);
        // A new object is built from this adapter, the holder and the current card on every
        // getView call. Then the holder receives the card, so its handlers are created for the
        // position being shown.
        LibApplication.ii_32(LibApplication.ii_14(viewHolder, 4363), LibApplication.ii(this, viewHolder, card, 1133), 981);
        LibApplication.ii_32(viewHolder, card, 5998);

        return (View) rowView;
    }

    private void enableEditMode(ViewHolder viewHolder, SdkCard item) {
        LibApplication.ii_44(LibApplication.ii_14(viewHolder, 5514), true, 58);
    }

    private void disableEditMode(ViewHolder viewHolder, SdkCard item) {
        LibApplication.ii_44(LibApplication.ii_14(viewHolder, 5514), true, 61);
    }

    /**
     * Holds a row's views so that they are looked up only when the row is first inflated. There is
     * one holder per row view, and it is reused while that view is recycled.
     */
    class ViewHolder {
        MasterpassTextView cardNumberTextView;
        MasterpassTextView expirationDateTextView;
        ImageView cardType;
        ImageView defaultCardImage;
        ImageView editInfoImageView;
        MasterpassTextView editExpiryTextView;
        MasterpassTextView deleteTextView;
        SwipeRevealLayout mainLayout;
        RelativeLayout topLayout;

        // Attaches the row's click listeners for the given card
        void bind(SdkCard card) {
            // Makes three calls, each building a new object from this holder and the card, with a
            // separate code for each view.
            LibApplication.ii_32(LibApplication.ii_14(this, 1894), LibApplication.ii_18(this, card, 5748), 423);
            LibApplication.ii_32(LibApplication.ii_14(this, 4387), LibApplication.ii_18(this, card, 2854), 423);
            LibApplication.ii_32(LibApplication.ii_14(this, 2585), LibApplication.ii_18(this, card, 5419), 5442);
        }
    }

    public void setOptionSelectedListener(OptionSelectedListener listener){
        LibApplication.ii_32(this, listener, 2875);
    }

    /**
     * Passes the list under the same code the constructor and updateCards use, then makes the same
     * follow-up call as updateCards.
     */
    public void setCards(ArrayList <SdkCard> cards){
        LibApplication.ii_32(this, cards, 1028);
        LibApplication.ii_25(this, 4593);
    }

    public void setOptionButtonVisibity(int visibity){
        LibApplication.ii_27(this, visibity, 5259);
    }

    public ViewBinderHelper getViewBinderHelper(){
        return (ViewBinderHelper) LibApplication.ii_14(this, 1128);
    }

}
