/*
 * Shows a list of SettingItem rows in a RecyclerView, each in one of four layouts chosen per
 * position, and reports row clicks, toggle changes and finished edits to a single
 * SettingsAdapterClickListner. A row's layout comes from itemsTypes, a position-to-type map filled
 * only by addItem(item, type). getItemViewType reads that map, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder dispatches on the holder class to a config
 * method that copies the item's fields into the views. The adapter keeps the caller's list itself,
 * so its add and clear calls change that list.
 */
package qa.ooredoo.matrix.android.settings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.suke.widget.SwitchButton;

import java.util.List;

import qa.ooredoo.matrix.android.R;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag for the debug log of each view type created.
     */
    private static final String TAG = "SettingsAdapter";

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * The rows shown, kept by reference from setList; it must be mutable for addItem and clear,
     * and must not be null since getItemCount reads its size.
     */
    private List<SettingItem> childNumbers;
    /**
     * One listener shared by every holder; each holder receives it in its constructor.
     */
    private SettingsAdapterClickListner childNumbersClickItemListener;
    /**
     * Maps a row position to its view type. Only addItem(item, type) writes to it and only clear
     * empties it; positions with no entry fall back to TYPE_HELP_NORMAL in getItemViewType.
     */
    private SparseIntArray itemsTypes = new SparseIntArray();

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any other value
     * there yields a null holder.
     */
    public static final int TYPE_HELP_NORMAL = 1;
    public static final int TYPE_HELP_TEXT_OPTIONS = 2;
    public static final int TYPE_HELP_TOGGLE = 3;
    public static final int TYPE_HELP_EDIT = 4;

    /**
     * The listener is stored before any holder exists, so every holder built later gets it. No
     * view types are recorded here, so all rows of the given list use the normal layout until
     * addItem(item, type) assigns others.
     */
    public SettingsAdapter(Context context, List<SettingItem> childNumbers, SettingsAdapterClickListner childNumbersClickItemListener) {
        this.childNumbersClickItemListener = childNumbersClickItemListener;
        this.context = context;

        setList(childNumbers);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        // Each branch pairs one layout with the holder whose @BindView ids that layout must
        // contain, since binding throws on a missing required view.
        if (viewType == TYPE_HELP_NORMAL) {
            View v = inflater.inflate(R.layout.setting_item_normal, parent, false);
            return new SettingsNormalViewHolder(v, childNumbersClickItemListener);
        } else if (viewType == TYPE_HELP_TEXT_OPTIONS) {
            View v = inflater.inflate(R.layout.setting_item_text_option, parent, false);
            return new SettingsTextOptionsViewHolder(v, childNumbersClickItemListener);
        } else if (viewType == TYPE_HELP_TOGGLE) {
            View v = inflater.inflate(R.layout.setting_item_toggle, parent, false);
            return new SettingsToggleViewHolder(v, childNumbersClickItemListener);
        } else if (viewType == TYPE_HELP_EDIT) {
            View v = inflater.inflate(R.layout.setting_item_edit, parent, false);
            return new SettingsEditViewHolder(v, childNumbersClickItemListener);
        }

        // Reached for a type outside 1 to 4, which only addItem(item, type) can record.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Read before the try, so a bad position throws out of this method rather than being
        // caught below.
        final SettingItem item = getItem(position);

        // Exceptions while filling the views are printed and swallowed, so a failing row stays
        // partly filled or keeps the contents it last held instead of stopping the list.
        try {
            if (holder instanceof SettingsNormalViewHolder) {
                configSettingsNormal((SettingsNormalViewHolder) holder, item);
            } else if (holder instanceof SettingsTextOptionsViewHolder) {
                configSettingsTextOptions((SettingsTextOptionsViewHolder) holder, item);
            } else if (holder instanceof SettingsToggleViewHolder) {
                configSettingsToggleOptions((SettingsToggleViewHolder) holder, item);
            } else if (holder instanceof SettingsEditViewHolder) {
                configSettingsEditOption((SettingsEditViewHolder) holder, item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: after addItem(a, TYPE_HELP_TOGGLE) on an empty list and then addItem(b),
        // position 0 maps to 3 while position 1 has no entry, so it returns 1 and b uses the
        // normal layout.
        return itemsTypes.get(position, TYPE_HELP_NORMAL);
    }

    /**
     * Swaps the list but leaves itemsTypes untouched, so a type recorded for position n stays in
     * effect for whichever item now sits at n.
     */
    public void replaceData(List<SettingItem> items) {
        setList(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list itself along with every recorded type; this throws if that list
     * cannot be modified.
     */
    public void clear() {
        this.childNumbers.clear();
        itemsTypes.clear();
        notifyDataSetChanged();
    }

    private void setList(List<SettingItem> items) {
        this.childNumbers = items;
    }

    public void addItem(SettingItem item, int type) {
        SettingsAdapter.this.childNumbers.add(item);
        // The new item is last, so its position is size - 1; adding to a list of 3 items records
        // the type at position 3.
        itemsTypes.put(SettingsAdapter.this.childNumbers.size() - 1, type);
        notifyDataSetChanged();
    }

    public SettingItem getItem(int position) {
        return childNumbers.get(position);
    }

    /**
     * Adds with no type entry, so the row is normal unless a type was recorded earlier for its
     * position.
     */
    public void addItem(SettingItem item) {
        SettingsAdapter.this.childNumbers.add(item);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changing it goes around the notify calls.
     */
    public List<SettingItem> getItems() {
        return childNumbers;
    }

    @Override
    public int getItemCount() {
        return childNumbers.size();
    }

    /**
     * Callbacks fired by the holders; each receives the SettingItem at the holder's current
     * adapter position.
     */
    public interface SettingsAdapterClickListner {
        void onCLickItem(SettingItem item);

        void onClickTextOption(SettingItem item);

        void onClickToggleItem(SettingItem item);

        void onEditDoneClick(SettingItem item, String editedTxt);
    }

    /**
     * Row showing an extra text value from getTextOption; a tap on it goes to onCLickItem, the
     * same callback as a normal row.
     */
    public class SettingsTextOptionsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SettingsAdapterClickListner childNumbersClickItemListener;

        /**
         * Bound fields are package-private so the binding class in this package can set and clear
         * them.
         */
        @BindView(R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.txtOption)
        TextView txtOption;
        @BindView(R.id.arrowView)
        LinearLayout arrowView;
        @BindView(R.id.sepratorView)
        View sepratorView;

        public SettingsTextOptionsViewHolder(View itemView, SettingsAdapterClickListner childNumbersClickItemListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            this.childNumbersClickItemListener = childNumbersClickItemListener;

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current index, which can differ from the one it
            // was bound at; while an update is pending it is RecyclerView.NO_POSITION (-1), and
            // getItem(-1) would throw.
            childNumbersClickItemListener.onCLickItem(getItem(getAdapterPosition()));
        }

    }

    /**
     * Plain row with icon, title and description; here arrowView is an image, unlike the
     * LinearLayout in the other rows.
     */
    public class SettingsNormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SettingsAdapterClickListner childNumbersClickItemListener;

        @BindView(R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.arrowView)
        AppCompatImageView arrowView;
        @BindView(R.id.sepratorView)
        View sepratorView;

        public SettingsNormalViewHolder(View itemView, SettingsAdapterClickListner childNumbersClickItemListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            this.childNumbersClickItemListener = childNumbersClickItemListener;

        }

        @Override
        public void onClick(View v) {
            childNumbersClickItemListener.onCLickItem(getItem(getAdapterPosition()));
        }


    }

    /**
     * Row with a SwitchButton whose state is set from isSwitchButtonOn each time the row is bound.
     */
    public class SettingsToggleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SettingsAdapterClickListner childNumbersClickItemListener;

        @BindView(R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.swtBtn)
        SwitchButton swtBtn;
        @BindView(R.id.arrowView)
        LinearLayout arrowView;
        @BindView(R.id.sepratorView)
        View sepratorView;

        public SettingsToggleViewHolder(View itemView, SettingsAdapterClickListner childNumbersClickItemListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);

            this.childNumbersClickItemListener = childNumbersClickItemListener;

            // Only the item is reported, not isChecked; the item's switchButtonOn has no setter
            // and still holds the value it was bound with, so the receiver has to track the new
            // state itself.
            swtBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    childNumbersClickItemListener.onClickToggleItem(getItem(getAdapterPosition()));
                }
            });

        }

        @Override
        public void onClick(View v) {
            childNumbersClickItemListener.onCLickItem(getItem(getAdapterPosition()));
        }

    }

    /**
     * Row whose description can be edited in place: desc and editDesc share the spot, and the
     * holder toggles which one is visible.
     */
    public class SettingsEditViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SettingsAdapterClickListner childNumbersClickItemListener;

        @BindView(R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.editDesc)
        EditText editDesc;
        @BindView(R.id.editBtn)
        AppCompatImageView editBtn;
        @BindView(R.id.arrowView)
        LinearLayout arrowView;
        @BindView(R.id.sepratorView)
        View sepratorView;

        public SettingsEditViewHolder(View itemView, SettingsAdapterClickListner childNumbersClickItemListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);

            this.childNumbersClickItemListener = childNumbersClickItemListener;

            // Pressing the edit button hides the read-only text and shows the EditText.
            editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    desc.setVisibility(View.GONE);
                    editDesc.setVisibility(View.VISIBLE);
                }
            });

            editDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                    // Only the keyboard's Done action reports the text and swaps the views back;
                    // returning true consumes it, while other actions return false and keep their
                    // default handling.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        // desc is not set to the new text here; it shows item.getDesc() again the
                        // next time the row is bound.
                        childNumbersClickItemListener.onEditDoneClick(getItem(getAdapterPosition()), textView.getText().toString());

                        desc.setVisibility(View.VISIBLE);
                        editDesc.setVisibility(View.GONE);

                        return true;
                    }

                    return false;
                }
            });

        }

        @Override
        public void onClick(View v) {
            childNumbersClickItemListener.onCLickItem(getItem(getAdapterPosition()));
        }


    }

    /**
     * title, desc and icon are filled the same way in all four config methods; each of the others
     * adds one view.
     */
    private void configSettingsNormal(SettingsNormalViewHolder holder, SettingItem item) {

        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        holder.icon.setImageResource(item.getImgRes());

    }

    private void configSettingsTextOptions(SettingsTextOptionsViewHolder holder, SettingItem item) {

        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        holder.icon.setImageResource(item.getImgRes());
        holder.txtOption.setText(item.getTextOption());

    }

    private void configSettingsToggleOptions(SettingsToggleViewHolder holder, SettingItem item) {

        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        holder.icon.setImageResource(item.getImgRes());
        // Set on every bind, since a recycled holder may still show the switch state of another
        // item.
        holder.swtBtn.setChecked(item.isSwitchButtonOn());

    }

    private void configSettingsEditOption(SettingsEditViewHolder holder, SettingItem item) {

        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        holder.icon.setImageResource(item.getImgRes());
        // SRC_ATOP paints red over the opaque pixels of the EditText background, so the background
        // keeps its shape but takes the red color.
        holder.editDesc.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

    }


}
