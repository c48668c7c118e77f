/*
 * Extends the free-number list so each row also shows the ETR's price. Rows inflate a
 * special-number layout, and the view holder binds the price text after the parent has done its
 * binding.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.FreeNumbersAdapter;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class EtrNumbersAdapter extends FreeNumbersAdapter {

    public EtrNumbersAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @NonNull
    @Override
    public SpecialNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each row gets the adapter's own click listener, so a tap reports the row position to
        // whoever built the adapter.
        return new SpecialNumberViewHolder(inflate(R.layout.pp_choose_special_number_item, parent), getListener());
    }


    public class SpecialNumberViewHolder extends FreeNumberViewHolder {

        @BindView(R.id.price)
        TextView price;

        public SpecialNumberViewHolder(View itemView, OnRecyclerItemClickListener listener) {

            super(itemView, listener);
        }

        @Override
        public void onBind(ETR etr) {

            super.onBind(etr);
            // This runs after super.onBind so the parent's fields are filled first. The price is
            // formatted through the price_value string resource, using the application context
            // rather than the row's context.
            price.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.price_value, etr.getPrice()));
        }

    }

}
