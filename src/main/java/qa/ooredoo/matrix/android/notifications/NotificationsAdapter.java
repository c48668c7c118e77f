/*
 * Shows a list of MatrixxRequest items in a RecyclerView, with one row style for the whole list
 * chosen by isMaster: request rows with approve and reject areas when true, plain rows otherwise.
 * onCreateViewHolder inflates the layout for the view type. onBindViewHolder fetches the item by
 * position and fills the holder through configNotificationRequest or configNotificationNormal.
 * Approve and reject taps map the holder's current position back to an item and hand it to the
 * listener given at construction. The list is kept by reference, so the add methods also change
 * the caller's list.
 */
package qa.ooredoo.matrix.android.notifications;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "SettingsAdapter";
    /**
     * Each code matches one row layout in onCreateViewHolder and one holder class in
     * onBindViewHolder.
     */
    public static final int TYPE_REQUEST_NOTIFICATION = 1;
    public static final int TYPE_NORMAL_NOTIFICATION = 2;
    private Context context;

    private List<MatrixxRequest> childNumbers;
    private NotiifcationAdapterClickListner childNumbersClickItemListener;
    /**
     * Filled only by the two-argument addItem, keyed by the new item's index: adding to a list of
     * 3 items stores the type under key 3.
     */
    private SparseIntArray itemsTypes = new SparseIntArray();
    private boolean isMaster;

    public interface NotiifcationAdapterClickListner {
        void onCLickItem(MatrixxRequest childNumber);

        void onApprove(MatrixxRequest childNumber);

        void onDisApprove(MatrixxRequest childNumber);

    }

    /**
     * The list must be non-null and, for addItem, modifiable. The listener reaches each holder as
     * the holder is created.
     */
    public NotificationsAdapter(Context context, List<MatrixxRequest> childNumbers, boolean isMaster, NotiifcationAdapterClickListner listener) {
        this.context = context;
        this.childNumbersClickItemListener = listener;
        this.isMaster = isMaster;
        setList(childNumbers);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        if (viewType == TYPE_REQUEST_NOTIFICATION) {
            View itemView = layoutInflater.inflate(R.layout.notification_request_item, parent, false);
            return new NotificationsAdapter.NotificationRequestViewHolder(itemView, childNumbersClickItemListener);
        } else if (viewType == TYPE_NORMAL_NOTIFICATION) {
            View itemView = layoutInflater.inflate(R.layout.notification_normal_item, parent, false);
            return new NotificationsAdapter.NotificationNormalViewHolder(itemView, childNumbersClickItemListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final MatrixxRequest item = getItem(position);
        // Any exception while filling a row is printed and swallowed. One bad item then leaves its
        // row showing what its views held before, instead of crashing the list.
        try {
            if (holder instanceof NotificationNormalViewHolder) {
                configNotificationNormal((NotificationNormalViewHolder) holder, item);
            } else if (holder instanceof NotificationRequestViewHolder) {
                configNotificationRequest((NotificationRequestViewHolder) holder, item);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row has the same type and only one holder class is
        // ever created per adapter.
        return isMaster ? TYPE_REQUEST_NOTIFICATION : TYPE_NORMAL_NOTIFICATION;
    }

    /**
     * The new list replaces the old one by reference, and every row is redrawn.
     */
    public void replaceData(List<MatrixxRequest> tasks) {
        setList(tasks);
        notifyDataSetChanged();
    }

    private void setList(List<MatrixxRequest> childNumbers) {
        this.childNumbers = childNumbers;
    }

    public void addItem(MatrixxRequest item, int itemType) {
        childNumbers.add(item);
        itemsTypes.put(childNumbers.size() - 1, itemType);
        notifyDataSetChanged();
    }

    /**
     * Positions outside 0 to size-1 throw IndexOutOfBoundsException, which is why the tap handlers
     * drop NO_POSITION first.
     */
    public MatrixxRequest getItem(int position) {
        return childNumbers.get(position);
    }

    public void addItem(MatrixxRequest item) {
        childNumbers.add(item);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, and changes made through it are not announced to the
     * RecyclerView.
     */
    public List<MatrixxRequest> getItems() {
        return childNumbers;
    }

    @Override
    public int getItemCount() {
        return childNumbers.size();
    }

    public class NotificationNormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private NotiifcationAdapterClickListner childNumbersClickItemListener;
        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;
        @BindView(com.libizo.R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.type)
        TextView type;

        public NotificationNormalViewHolder(View itemView, NotiifcationAdapterClickListner listener) {
            super(itemView);
            // After binding, all five view fields are set; a missing view in the layout throws
            // here.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public class NotificationRequestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private NotiifcationAdapterClickListner childNumbersClickItemListener;
        @BindView(com.libizo.R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.notificationDate)
        TextView notificationDate;
        @BindView(R.id.optionsView)
        LinearLayout optionsView;
        @BindView(R.id.disApproveText)
        TextView disApproveText;
        @BindView(R.id.rejectView)
        LinearLayout rejectView;
        @BindView(R.id.approveText)
        TextView approveText;
        @BindView(R.id.approveView)
        LinearLayout approveView;

        public NotificationRequestViewHolder(View itemView, NotiifcationAdapterClickListner listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            approveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows items that moved since
                    // binding. NO_POSITION, seen while the row is being removed or right after a
                    // full data reset, drops the tap.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onApprove(getItem(position));
                    }
                }
            });
            rejectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onDisApprove(getItem(position));
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Only the four text views are set; the icon keeps whatever the layout or an earlier binding
     * put there.
     */
    private void configNotificationNormal(NotificationNormalViewHolder holder, MatrixxRequest item) {
        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDescription());
        holder.status.setText(item.getStatus());
        holder.type.setText(item.getType());
    }

    private void configNotificationRequest(NotificationRequestViewHolder holder, MatrixxRequest item) {
        holder.title.setText(item.getTitle());
        holder.desc.setText(item.getDescription());
        // The type view shows the external id. The options, approve and reject views keep their
        // layout state.
        holder.type.setText(item.getExternalId());
        holder.notificationDate.setText(item.getCreatedDate());
    }
}
