/*
 * Shows the chosen child numbers in a RecyclerView, followed by placeholder rows for the free SIMs
 * still available. The row count is the number of ETR items plus remaingFreeSims, and every
 * position at or past the item count is a placeholder with a null item. add and remove adjust
 * remaingFreeSims for number types 720 and 721, notify the listener and refresh the whole list.
 * onBindViewHolder labels each placeholder with an ordinal, using one of two schemes chosen by
 * afterLogin.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class ChildNumbersAdapter extends GenericRecyclerViewAdapter<ETR, ChildNumbersAdapter.ChildNumberOnRecyclerItemClickListener, ChildNumbersAdapter.ChildNumberViewHolder> {
    /**
     * View types come from getItemViewType. onCreateViewHolder inflates the row layout for 0 and
     * the placeholder layout for anything else.
     */
    private static final int CHILD_ITEM_TYPE = 0;
    private static final int EMPTY_CHILD_ITEM_TYPE = 1;
    /**
     * A countdown that onBindViewHolder recomputes for each placeholder when afterLogin is true.
     * Every other write resets it to remaingFreeSims.
     */
    int sims;
    private static final String TAG = "TransactionHistoryAdapter";
    private Context context;
    /**
     * The number of placeholder rows appended after the items. It is added directly into
     * getItemCount, so a negative value would drop the count below the item total.
     */
    private int remaingFreeSims;
    /**
     * This is unboxed in onBindViewHolder, so it must be non-null. It selects the placeholder
     * labelling scheme.
     */
    private Boolean afterLogin;

    public ChildNumbersAdapter(Context context, ChildNumberOnRecyclerItemClickListener listener, int remaingFreeSims, Boolean afterLogin) {
        super(context, listener);
        this.context = context;
        this.remaingFreeSims = remaingFreeSims;
        this.afterLogin = afterLogin;
        sims = remaingFreeSims;
    }

    @Override
    public ChildNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHILD_ITEM_TYPE) {
            return new ChildNumberViewHolder(inflate(R.layout.pp_child_number_item, parent), getListener());
        }
        return new EmptyChildNumberViewHolder(inflate(R.layout.pp_empty_child_number_item, parent), getListener());
    }

    @Override
    public int getItemCount() {
        // Example: 2 chosen items with remaingFreeSims at 3 give 5 rows, and positions 2 to 4 are
        // placeholders.
        return getItems().size() + remaingFreeSims;
    }

    /**
     * Only stores the new value. No notify call is made here, so the caller must refresh the list.
     */
    public void updateRemaingFreeSims(int remaingFreeSims) {
        this.remaingFreeSims = remaingFreeSims;
        sims = remaingFreeSims;
    }

    public int getRemaingFreeSims() {
        return remaingFreeSims;
    }

    @Override
    public int getItemViewType(int position) {
        // Placeholders always follow all real items, so one comparison with the item count decides
        // the type.
        if (position >= getItems().size())
            return EMPTY_CHILD_ITEM_TYPE;
        return CHILD_ITEM_TYPE;
    }


    @Override
    public ETR getItem(int position) {

        // Placeholder positions have no backing ETR, so null is returned instead of reading past
        // the item list.
        if (position >= getItems().size())
            return null;
        return super.getItem(position);
    }

    @Override
    public void add(ETR etr) {

        // A type 720 or 721 number uses up a free slot, so the row count stays the same: a
        // placeholder turns into a real row. Other types add a row. Example: 1 item and 3 free
        // slots, then adding a 720 gives 2 items and 2 free slots, still 4 rows.
        if (etr.getNumberType() == 720 || etr.getNumberType() == 721)
            remaingFreeSims--;
        super.add(etr);
        sims = remaingFreeSims;
        // The listener hears about the change after the item is stored. notifyDataSetChanged then
        // rebinds every row, which renumbers the placeholders.
        getListener().notifyAddNumber(etr);
        notifyDataSetChanged();
        Log.e("order", etr.getMsisdn());

    }

    @Override
    public void remove(ETR etr) {
        // Mirrors add: removing a 720 or 721 number returns its slot to the placeholders.
        if (etr.getNumberType() == 720 || etr.getNumberType() == 721)
            remaingFreeSims++;
        super.remove(etr);
        sims = remaingFreeSims;
        getListener().notifyDeleteNumber(etr);
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(ChildNumbersAdapter.ChildNumberViewHolder holder, int position) {
        // Placeholder holders override onBind with an empty body, so their label is set only in
        // the code below.
        super.onBindViewHolder(holder, position);
        if (holder instanceof EmptyChildNumberViewHolder) {
            if (afterLogin) {
                // In the afterLogin scheme, sims becomes the number of placeholders from this row
                // to the end, so the last placeholder gets forth, the one before it third, and so
                // on. Example: 1 item and remaingFreeSims 3 give 3 at position 1 (second), 2 at
                // position 2 (third) and 1 at position 3 (forth). Values above 4 fall to the
                // position-based label.
                sims = remaingFreeSims - (position - getItems().size());
                if (sims == 1) {
                    ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.forth) + " " + context.getString(R.string.child_number));
                    sims--;
                } else if (sims == 2) {
                    ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.third) + " " + context.getString(R.string.child_number));
                    sims--;
                } else if (sims == 3) {
                    ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.second) + " " + context.getString(R.string.child_number));
                    sims--;
                } else if (sims == 4) {
                    ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.first) + " " + context.getString(R.string.child_number));
                    sims--;
                } else {
                    ((EmptyChildNumberViewHolder) holder).childTxt.setText((position + 1) + "th" + context.getString(R.string.child_number));
                    sims--;

                }
            } else {
                int type722 = 0;

                // Empty slots are numbered after the items of type 722
                for (int i = 0; i < getItems().size(); i++) {
                    // i stays below the item count, so getItem never returns the placeholder null
                    // here.
                    if (getItem(i).getNumberType() == 722)
                        type722++;
                }

                // Example: with two 722 items and no others, case 2 applies and the first
                // placeholder sits at position 2, which is labelled first. Positions 3, 4 and 5
                // get second, third and forth, and later positions get the th form.
                switch (type722) {
                    case 0:
                        if (position == 0) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.first) + " " + context.getString(R.string.child_number));

                        } else if (position == 1) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.second) + " " + context.getString(R.string.child_number));
                        } else if (position == 2) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.third) + " " + context.getString(R.string.child_number));
                        } else if (position == 3) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.forth) + " " + context.getString(R.string.child_number));
                        } else {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText((position + 1) + "th" + context.getString(R.string.child_number));


                        }
                        break;

                    case 1:
                        if (position == 1) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.first) + " " + context.getString(R.string.child_number));

                        } else if (position == 2) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.second) + " " + context.getString(R.string.child_number));
                        } else if (position == 3) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.third) + " " + context.getString(R.string.child_number));
                        } else if (position == 4) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.forth) + " " + context.getString(R.string.child_number));
                        } else {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText((position + 1) + "th" + context.getString(R.string.child_number));


                        }
                        break;

                    case 2:

                        if (position == 2) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.first) + " " + context.getString(R.string.child_number));

                        } else if (position == 3) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.second) + " " + context.getString(R.string.child_number));
                        } else if (position == 4) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.third) + " " + context.getString(R.string.child_number));
                        } else if (position == 5) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.forth) + " " + context.getString(R.string.child_number));
                        } else {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText((position + 1) + "th" + context.getString(R.string.child_number));


                        }
                        break;

                    case 3:

                        if (position == 3) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.first) + " " + context.getString(R.string.child_number));

                        } else if (position == 4) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.second) + " " + context.getString(R.string.child_number));
                        } else if (position == 5) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.third) + " " + context.getString(R.string.child_number));
                        } else if (position == 6) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.forth) + " " + context.getString(R.string.child_number));
                        } else {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText((position + 1) + "th" + context.getString(R.string.child_number));


                        }
                        break;

                    case 4:
                        if (position == 4) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.first) + " " + context.getString(R.string.child_number));

                        } else if (position == 5) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.second) + " " + context.getString(R.string.child_number));
                        } else if (position == 6) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.third) + " " + context.getString(R.string.child_number));
                        } else if (position == 7) {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText(context.getString(R.string.forth) + " " + context.getString(R.string.child_number));
                        } else {
                            ((EmptyChildNumberViewHolder) holder).childTxt.setText((position + 1) + "th" + context.getString(R.string.child_number));


                        }
                        break;

                    // With five or more 722 items, every placeholder gets the position-based th
                    // label.
                    default:
                        ((EmptyChildNumberViewHolder) holder).childTxt.setText((position + 1) + "th" + context.getString(R.string.child_number));
                        break;

                }

            }
        }
    }

    /**
     * Gives the inner holders the adapter's context through ChildNumbersAdapter.this.
     */
    private Context getContext() {
        return context;
    }

    /**
     * Adds to the generic click listener. onDeleteNumber carries a row's delete-button request,
     * while add and remove call notifyAddNumber and notifyDeleteNumber after the list has changed.
     */
    public interface ChildNumberOnRecyclerItemClickListener extends OnRecyclerItemClickListener {
        void onDeleteNumber(ETR etr);


        void notifyAddNumber(ETR etr);

        void notifyDeleteNumber(ETR etr);

    }

    /**
     * Row holder for a chosen number. Taps on the row report an item click, and taps on the delete
     * icon report a delete request, both through the same listener.
     */
    public class ChildNumberViewHolder extends BaseViewHolder<ETR, ChildNumberOnRecyclerItemClickListener> implements View.OnClickListener {


        @BindView(R.id.btnDelete)
        AppCompatImageView btnDelete;
        @BindView(R.id.childNumber)
        TextView childNumber;
        @BindView(R.id.price)
        TextView price;
        private ChildNumberOnRecyclerItemClickListener listener;

        ChildNumberViewHolder(View view, ChildNumberOnRecyclerItemClickListener listener) {
            super(view, listener);
            this.listener = listener;
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(ETR etr) {
            Log.e("order", etr.getMsisdn());
            // The price is formatted through the price_value string resource, with etr.getPrice()
            // as its argument.
            price.setText(ChildNumbersAdapter.this.getContext().getString(R.string.price_value, etr.getPrice()));
            childNumber.setText(etr.getMsisdn());

            // A fresh listener is attached on each bind. It reads the adapter position at click
            // time rather than the position that was bound.
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() returns NO_POSITION (negative) while the row is being
                    // removed or a layout is pending. The click is dropped in that case instead of
                    // fetching an item for an invalid position.
                    if (getAdapterPosition() < 0)
                        return;
                    listener.onDeleteNumber(ChildNumbersAdapter.this.getItem(getAdapterPosition()));
                }
            });
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Placeholder row. Extending ChildNumberViewHolder lets onCreateViewHolder return it under the
     * adapter's single holder type, and it adds the childTxt label.
     */
    public class EmptyChildNumberViewHolder extends ChildNumbersAdapter.ChildNumberViewHolder {
        @BindView(R.id.childTxt)
        TextView childTxt;

        EmptyChildNumberViewHolder(View view, ChildNumberOnRecyclerItemClickListener listener) {
            super(view, listener);
            ButterKnife.bind(this, view);
        }


        /**
         * Empty because a placeholder's item from getItem is null. Its text is set by the
         * adapter's onBindViewHolder instead.
         */
        @Override
        public void onBind(ETR item) {

        }
    }


}
