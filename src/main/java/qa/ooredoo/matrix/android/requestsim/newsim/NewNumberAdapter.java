/*
 * Adapter for the list of numbers chosen for new SIMs, followed by an add-more footer row while
 * more SIMs may still be added. Rows show the strings of childNumbers, and the footer sits at the
 * index equal to the list size. getItemCount drops the footer once the list reaches simCount or
 * after removeFooter. Row taps, footer taps and the change label on a row are all reported to the
 * NewNumbersClickItemListener given to the constructor. The list passed in is held, not copied,
 * and addItem changes it in place.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

/**
 * Adapter that lists the selected new numbers with an add-more footer.
 */

public class NewNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private List<String> childNumbers;
    private NewNumbersClickItemListener childNumbersClickItemListener;
    /**
     * Starts true; only removeFooter turns it off, and nothing turns it back on.
     */
    private boolean showFooter = true;
    private static final String TAG = "NewNumberAdapter";
    /**
     * Cap on how many numbers may be listed; once childNumbers holds exactly this many, the footer
     * is no longer counted.
     */
    int simCount;

    public NewNumberAdapter(List<String> list,int simCount, NewNumbersClickItemListener mItemClickListener) {
        this.childNumbersClickItemListener = mItemClickListener;
        this.simCount = simCount;
        setList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from ApplicationContextInjector rather than the
        // parent's context.
        LayoutInflater mInflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        View v;
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        if (viewType == TYPE_FOOTER) {
            v = mInflater.inflate(R.layout.select_new_number_footer_item, parent, false);
            return new FooterViewHolder(v, childNumbersClickItemListener);
        } else if (viewType == TYPE_ITEM) {
            v = mInflater.inflate(R.layout.select_new_number_item, parent, false);
            return new ChildNumberViewHolder(v, childNumbersClickItemListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exceptions while binding a row are printed and swallowed instead of reaching
        // RecyclerView.
        try {
            // Footer rows need no binding; only number rows are filled in.
            if (holder instanceof ChildNumberViewHolder) {
                configChildNumber((ChildNumberViewHolder) holder, position);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // The position right after the last number is the footer
    @Override
    public int getItemViewType(int position) {
        // With three numbers, positions 0 to 2 are rows and 3 is the footer; an empty list makes
        // position 0 the footer.
        if (position == childNumbers.size())
            return TYPE_FOOTER;
        else
            return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    //check coming position is footer or not
    private boolean isPositionFooter(int position) {
        Log.d(TAG, "isPositionFooter: :D");
        return position == childNumbers.size() + 1;
    }

    /**
     * Swaps in the given list by reference and redraws every row.
     */
    public void replaceData(List<String> list) {
        setList(list);
        notifyDataSetChanged();
    }

    private void setList(List<String> list) {
        this.childNumbers = list;
    }

    public String getItem(int position) {
        return childNumbers.get(position);
    }

    /**
     * Appends to the held list itself, so the caller's list object changes too, and the list must
     * allow adding.
     */
    public void addItem(String item) {
        childNumbers.add(item);
        notifyDataSetChanged();
    }

    public List<String> getItems() {
        return childNumbers;
    }

    @Override
    public int getItemCount() {
        // Example with simCount 3: no numbers gives 1 (footer only), two numbers give 3 (two rows
        // plus footer), and three numbers give 3 (footer dropped). With showFooter false the count
        // is just the list size. A list of four still counts the footer, giving 5, because only
        // exact equality hides it.
        if (childNumbers == null)
            return 0;
        if (!showFooter)
            return childNumbers.size();
        return childNumbers.size() == 0 ? 1 :
                (simCount==childNumbers.size()?childNumbers.size():childNumbers.size() + 1);
    }

    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }


    /**
     * Configures a child item; tv_change triggers the delete action.
     */
    private void configChildNumber(ChildNumberViewHolder viewHolder, int pos) {
        // pos is captured at bind time, so the delete callback reports whichever number sits at
        // that index when tapped; replaceData and addItem call notifyDataSetChanged, which rebinds
        // rows with fresh positions.
        viewHolder.tv_selected_number.setText(childNumbers.get(pos));
        viewHolder.tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childNumbersClickItemListener.onDeleteAction(childNumbers.get(pos));


            }
        });
    }


    /**
     * Footer row: a tap anywhere on it reports the footer's current adapter position to
     * onAddMoreClick.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageButton btnAddMore;
        public TextView textView;
        private NewNumbersClickItemListener childNumbersClickItemListener;

        public FooterViewHolder(View view, NewNumbersClickItemListener listener) {
            super(view);

            view.setOnClickListener(this);
            this.childNumbersClickItemListener = listener;

        }

        @Override
        public void onClick(View view) {
            childNumbersClickItemListener.onAddMoreClick(getAdapterPosition());
        }
    }


    /**
     * Holds the views of a selected number item.
     */
    public class ChildNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tv_selected_number, tv_change;
        private NewNumbersClickItemListener childNumbersClickItemListener;


        public ChildNumberViewHolder(View view, NewNumbersClickItemListener listener) {
            super(view);

            view.setOnClickListener(this);
            this.childNumbersClickItemListener = listener;
            tv_selected_number = (TextView) view.findViewById(R.id.tv_selected_number);
            tv_change = (TextView) view.findViewById(R.id.tv_change);

        }

        @Override
        public void onClick(View view) {
            // The adapter position at tap time selects the number read from childNumbers.
            int position = getAdapterPosition();
            String childNumber = getItem(position);
            childNumbersClickItemListener.onWorkOrderPhotoClick(childNumber);

        }
    }

    /**
     * Callbacks from the list: onWorkOrderPhotoClick gets a tapped row's number, onAddMoreClick
     * gets the footer position, and onDeleteAction gets the number whose change label was tapped.
     */
    public interface NewNumbersClickItemListener {
        void onWorkOrderPhotoClick(String item);
        void onAddMoreClick(int position);
        void onDeleteAction(String item);
    }

}
