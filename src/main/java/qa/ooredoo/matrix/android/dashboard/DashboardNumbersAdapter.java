/*
 * Lists DashboardNumber rows in a RecyclerView, showing each entry's number and type. The adapter
 * holds the caller's list by reference: replaceData swaps in a new list and redraws everything,
 * and addItem appends to the held list and announces one insertion. Row views are inflated per
 * holder and filled in onBindViewHolder.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class DashboardNumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "DashboardNumbersAdapter";
    /**
     * Shared with the caller, not copied; it must be non-null for getItemCount and mutable for
     * addItem, and changes the caller makes need a notify call to appear.
     */
    private List<DashboardNumber> childNumbers;
    private DashboardNumberClickListner childNumbersClickItemListener;


    public DashboardNumbersAdapter(List<DashboardNumber> childNumbers, DashboardNumberClickListner clickListener) {
        this.childNumbersClickItemListener = clickListener;
        setList(childNumbers);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Inflates through the application context from ApplicationContextInjector, not the
        // parent's context, and does not attach the row to the parent.
        LayoutInflater inflater =
                LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        View itemView = inflater.inflate(R.layout.dashboard_number_item,
                parent, false);

        return new DashboardNumberViewHolder(itemView, childNumbersClickItemListener);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DashboardNumber dashboardNumber = getItem(position);
        // Exceptions while filling a row are printed and swallowed, so a bad item leaves the
        // recycled row's old text. getItem sits outside the try, so an index error is not caught.
        try {

            if (holder instanceof DashboardNumberViewHolder)
                configNotificationNormal
                        ((DashboardNumberViewHolder) holder, dashboardNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void replaceData(List<DashboardNumber> dashboardNumbers) {
        setList(dashboardNumbers);
        // notifyDataSetChanged redraws every row, as the old and new lists are not compared.
        notifyDataSetChanged();
    }

    private void setList(List<DashboardNumber> childNumbers) {
        this.childNumbers = childNumbers;
    }


    public DashboardNumber getItem(int position) {
        return childNumbers.get(position);
    }

    public void addItem(DashboardNumber dashboardNumber) {

        childNumbers.add(dashboardNumber);
        // After the append the new item is last, so with three items before the call the inserted
        // position is 3.
        notifyItemInserted(childNumbers.size() - 1);
    }

    public List<DashboardNumber> getItems() {
        return childNumbers;
    }

    @Override
    public int getItemCount() {
        return this.childNumbers.size();
    }

    private void configNotificationNormal(DashboardNumberViewHolder holder, DashboardNumber item) {
        holder.mobileNumber.setText(item.getNumber());
        holder.numberType.setText(item.getType());
    }

    /**
     * The holder registers itself as the row's click listener.
     */
    public class DashboardNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(com.libizo.R.id.icon)
        AppCompatImageView icon;
        @BindView(R.id.mobileNumber)
        TextView mobileNumber;
        @BindView(R.id.numberType)
        TextView numberType;

        private DashboardNumberViewHolder childNumbersClickItemListener;

        public DashboardNumberViewHolder(View itemView, DashboardNumberClickListner childNumbersClickItemListener) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {}
    }

    /**
     * Callback type for a tapped DashboardNumber, passed through the adapter's constructor to each
     * holder.
     */
    public interface DashboardNumberClickListner {
        void onCLickItem(DashboardNumber dashboardNumber);
    }
}
