/*
 * RecyclerView adapter that lists merchants. Each merchant row holds an expandable group of that
 * merchant's cards. Field reads, field writes and framework calls all go through static
 * LibApplication helpers that take a target, arguments and an integer selector, so the data path
 * shows only in the order of those calls. The framework overrides onCreateViewHolder and
 * onBindViewHolder hand their arguments straight to LibApplication. The typed onCreateViewHolder_2
 * and onBindViewHolder(GroupViewHolder, int) spell out the inflation and binding steps.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.listener.UnpairClickListener;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class LinkedMerchantsAdapter extends RecyclerView.Adapter {

    private ArrayList<Merchant> merchants;
    private Context context;
    private UnpairClickListener unpairClickListener;
    private int cardsSize;

    /**
     * Returns what LibApplication.ii_14 yields for the given adapter, cast to UnpairClickListener;
     * if the lookup yields another type, the cast throws ClassCastException.
     */
    static UnpairClickListener access$300(LinkedMerchantsAdapter adapter) {
        return (UnpairClickListener) LibApplication.ii_14(adapter, 4019);
    }

    /**
     * Same pattern as the accessor above, cast to Context instead.
     */
    static Context access$400(LinkedMerchantsAdapter adapter) {
        return (Context) LibApplication.ii_14(adapter, 51);
    }

    /**
     * Framework entry point: passes this adapter, the holder and the position to one
     * LibApplication call and does nothing else.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LibApplication.ii_33(this, viewHolder, position, 4503);
    }

    /**
     * The cast requires the helper to return a RecyclerView.ViewHolder, or the framework call
     * fails with ClassCastException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) LibApplication.ii_19(this, viewGroup, viewType, 2279);
    }

    /**
     * Hands context, merchant list and listener to LibApplication.ii_32 one by one in that order;
     * none of them is checked for null here.
     */
    public LinkedMerchantsAdapter(Context context, ArrayList<Merchant> merchants, UnpairClickListener unpairClickListener) {
        LibApplication.ii_32(this, context, 4957);
        LibApplication.ii_32(this, merchants, 6062);
        LibApplication.ii_32(this, unpairClickListener, 1719);
    }

    /**
     * Holder for one merchant row; all seven view fields are filled once in the constructor and
     * then reused on every bind of this holder.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {

        MasterpassTextView merchantNameTextView;
        MasterpassTextView unlinkMerchantTextView;
        MasterpassTextView cardsNumberTextView;
        ImageView arrowImageView;
        private LinearLayout cardsLayout;
        private LinearLayout unlinkMerchantLayout;
        private CardView mainLayout;

        /**
         * Does seven lookups on itemView, each with an id from LibApplication.i_4, and passes each
         * result to ii_32 with its own selector, so each field is looked up once per holder and
         * not once per bind.
         */
        public GroupViewHolder(View itemView) {
            super(itemView);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(2543), 22), 4055);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(4481), 22), 2428);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(5364), 22), 2424);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(5933), 22), 5821);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(2545), 22), 5603);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(1881), 22), 4000);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(3881), 22), 4553);
        }

    }

    /**
     * Reports the size of the collection read from this adapter; onBindViewHolder indexes that
     * same collection by position, so the two must stay in step.
     */
    @Override
    public int getItemCount() {
        return LibApplication.ii_5(LibApplication.ii_14(this, 2116), 1064);
    }

    /**
     * Passes this adapter a value read from the parent, then inflates a row against the parent
     * with false as the last flag, following the attachToRoot pattern, and wraps the view into a
     * GroupViewHolder through another helper.
     */
    public GroupViewHolder onCreateViewHolder_2(ViewGroup viewGroup, int viewType) {

        LibApplication.ii_32(this, LibApplication.ii_14(viewGroup, 1221), 4957);

        Object view = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 51), 5475), LibApplication.i_4(5133), viewGroup, false, 4450);
        GroupViewHolder itemViewHolder = (GroupViewHolder) LibApplication.ii_18(this, view, 6134);
        return itemViewHolder;
    }

    /**
     * Binds one merchant: sets its text and typeface, stores an int read from it on the adapter,
     * fills the count text, attaches handlers, then builds one card row per loop pass.
     */
    public void onBindViewHolder(GroupViewHolder itemViewHolder, int position) {

        Object currentMerchant = LibApplication.ii_15(LibApplication.ii_14(this, 2116), position, 17);

        LibApplication.ii_32(LibApplication.ii_14(itemViewHolder, 573), LibApplication.ii_14(currentMerchant, 6188), 133);
        LibApplication.ii_36(LibApplication.ii_14(itemViewHolder, 573), LibApplication.ii_14(this, 51), Application.decrypt(""), 179);
        // The int is stored on the adapter, not on the holder, so every bind overwrites it; the
        // count text and the card loop below read an int back from the adapter.
        LibApplication.ii_27(this, LibApplication.ii_5(LibApplication.ii_14(currentMerchant, 703), 1064), 6092);

        // When the adapter's int is 1, a fixed string resource is used; otherwise a formatted
        // resource gets a one-element array. Example: for 3, that array holds what ii_11 returns
        // for 3.
        LibApplication.ii_32(LibApplication.ii_14(itemViewHolder, 2341), (LibApplication.ii_5(this, 406) == 1) ?
                LibApplication.ii_15(LibApplication.ii_14(this, 51), LibApplication.i_4(5767), 631) :
                LibApplication.ii(LibApplication.ii_14(this, 51), LibApplication.i_4(5120), new Object[]{LibApplication.ii_11(LibApplication.ii_5(this, 406), 30)}, 610), 133);

        LibApplication.ii_32(LibApplication.ii_14(itemViewHolder, 4303), LibApplication.ii_18(this, itemViewHolder, 2489), 3389);

        LibApplication.ii_36(LibApplication.ii_14(itemViewHolder, 1966), LibApplication.ii_14(this, 51), Application.decrypt(""), 179);
        // The position is passed by value at bind time, so the object holds the row's position as
        // it was when bound.
        LibApplication.ii_32(LibApplication.ii_14(itemViewHolder, 4413), LibApplication.ii_15(this, position, 5963), 854);
        // Runs on the same holder view that receives each new card row at the end of the loop, and
        // runs before any row is added.
        LibApplication.ii_25(LibApplication.ii_14(itemViewHolder, 289), 2215);

        // One row is inflated and added for each card of the merchant
        for (int i = 0; i < LibApplication.ii_5(this, 406); i++) {

            // Takes the i-th element of the merchant's collection while the loop bound comes from
            // the adapter's int, so the bound and this collection must agree.
            final Object childCard = LibApplication.ii_15(LibApplication.ii_14(currentMerchant, 703), i, 17);

            // Inflates each card row with a null parent, so every pass builds its own detached
            // view.
            Object v = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 51), 5475), LibApplication.i_4(2909), null, 718);

            // All six lookups run against the new row v, not the holder, so they find that row's
            // own views.
            Object mainLayout = LibApplication.ii_15(v, LibApplication.i_4(3289), 22);
            final Object cardImage = LibApplication.ii_15(v, LibApplication.i_4(3168), 22);
            Object cardNumber = LibApplication.ii_15(v, LibApplication.i_4(2710), 22);
            final Object optionsImageView = LibApplication.ii_15(v, LibApplication.i_4(4955), 22);
            Object balusTextView = LibApplication.ii_15(v, LibApplication.i_4(4343), 22);
            Object recommendedCardTextView = LibApplication.ii_15(v, LibApplication.i_4(3817), 22);

            LibApplication.ii_27(cardImage, 3, 5628);

            // The image value is a formatted resource whose single argument is read from this
            // card.
            LibApplication.ii_32(cardImage, LibApplication.ii(LibApplication.ii_14(this, 51), LibApplication.i_4(1486), new Object[]{LibApplication.ii_14(childCard, 335)}, 610), 133);

            LibApplication.ii_36(cardImage, LibApplication.ii_14(this, 51), Application.decrypt(""), 179);

            // Starts from an object returned by LibApplication.i_12, feeds it three pieces in turn
            // through selector 5 (a string from the context's resources, a decrypted string, a
            // value from the card), then converts the result before applying it to the row layout.
            LibApplication.ii_32(mainLayout, LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 51), 471), LibApplication.i_4(2817), 134), 5), Application.decrypt(""), 5), LibApplication.ii_14(childCard, 458), 5), 46), 133);

            LibApplication.ii_27(cardNumber, LibApplication.ii_5(LibApplication.ii_14(childCard, 3331), 3852), 676);
            // Only the first card, i == 0, gets a resource value in the second of four int slots;
            // every later card gets 0 in all four.
            if (i == 0)
                LibApplication.ii_29(recommendedCardTextView, 0, LibApplication.ii_6(LibApplication.ii_14(LibApplication.ii_14(this, 51), 471), LibApplication.i_4(5136), 500), 0, 0, 691);
            else
                LibApplication.ii_29(recommendedCardTextView, 0, 0, 0, 0, 691);
            // Merchant and card are final locals, so the handler built here keeps this pass's
            // card, not the last one in the loop.
            LibApplication.ii_32(optionsImageView, LibApplication.ii(this, currentMerchant, childCard, 3834), 423);

            // Rows are added in loop order, so cards appear in the order of the merchant's
            // collection.
            LibApplication.ii_32(LibApplication.ii_14(itemViewHolder, 289), v, 737);

            LibApplication.ii_32(balusTextView, LibApplication.ii_18(this, recommendedCardTextView, 4516), 981);

        }

    }

}
