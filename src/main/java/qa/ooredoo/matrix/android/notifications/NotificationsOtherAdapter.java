/*
 * Shows AdvancedMatrixxMessage items in a RecyclerView on top of GenericRecyclerViewAdapter, which
 * holds the data and the click listener. Each row is a NotificationViewHolder inflated from
 * notification_other_item. onBind sets the title, body and time and chooses the icon from the
 * message's transaction event type. A tap passes the row's adapter position to the listener.
 */
package qa.ooredoo.matrix.android.notifications;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class NotificationsOtherAdapter extends GenericRecyclerViewAdapter<AdvancedMatrixxMessage, OnRecyclerItemClickListener, NotificationsOtherAdapter.NotificationViewHolder> {

    private static final String TAG = "NotificationsOtherAdapter";

    public NotificationsOtherAdapter(Context context, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(context, onRecyclerItemClickListener);
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder(inflate(R.layout.notification_other_item, parent), getListener());
    }


    public class NotificationViewHolder extends BaseViewHolder<AdvancedMatrixxMessage, OnRecyclerItemClickListener> implements View.OnClickListener {


        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;
        @BindView(com.libizo.R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.status)
        TextView status;

        private OnRecyclerItemClickListener listener;

        /**
         * The listener is kept in a field as well as passed to BaseViewHolder, so onClick can call
         * it directly.
         */
        public NotificationViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(AdvancedMatrixxMessage advancedMatrixxMessage) {

            title.setText(advancedMatrixxMessage.getTitle());
            desc.setText(advancedMatrixxMessage.getBody());
            date.setText(advancedMatrixxMessage.getTime());
            // Without an event type, any pending Glide load is cleared first, so a recycled row
            // cannot later receive the previous message's image. The default SIM icon is then
            // shown on a transparent background.
            if (advancedMatrixxMessage.getTransactionEventTypes() == null) {
                Glide.with(ApplicationContextInjector.getApplicationContext()).clear(icon);
                icon.setImageResource(R.drawable.ic_sim);
                icon.setBackgroundColor(Color.TRANSPARENT);
                return;
            }
            // getValues must be a colour string that Color.parseColor accepts, such as "#FF0000";
            // anything else throws IllegalArgumentException, and this call sits outside the try
            // below.
            icon.setBackgroundColor(Color.parseColor(advancedMatrixxMessage.getTransactionEventTypes().getValues()));
            try {
                Glide.with(ApplicationContextInjector.getApplicationContext()).load(advancedMatrixxMessage.getTransactionEventTypes().getImage()).into(icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION while the row is being removed, and that value
            // goes to the listener unchanged.
            listener.onItemClick(getAdapterPosition());
        }
    }

}
