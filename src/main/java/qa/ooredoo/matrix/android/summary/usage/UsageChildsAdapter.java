/*
 * RecyclerView adapter for the UsageItem rows built by LocalMinsUsageChildsFragment. Each row
 * shows the alias name, the number and an HTML-parsed value, while the unit view stays hidden.
 * GenericRecyclerViewAdapter holds the items, and BaseViewHolder routes each bind to onBind.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;

public class UsageChildsAdapter extends GenericRecyclerViewAdapter<UsageItem, OnRecyclerItemClickListener, UsageChildsAdapter.UsageHolder> {
	public UsageChildsAdapter(Context context, OnRecyclerItemClickListener listener) {
		super(context, listener);
	}

	@Override
	public UsageChildsAdapter.UsageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each holder inflates usage_child_item and receives the adapter's click listener.
		return new UsageChildsAdapter.UsageHolder(inflate(R.layout.usage_child_item, parent), getListener());
	}


	public class UsageHolder extends BaseViewHolder<UsageItem, OnRecyclerItemClickListener> {
		@BindView(com.libizo.R.id.icon)
		AppCompatImageView icon;
		@BindView(R.id.number)
		TextView number;
		@BindView(R.id.aliasName)
		TextView aliasName;
		@BindView(R.id.value)
		TextView value;
		@BindView(R.id.unit)
		TextView unit;
		@BindView(R.id.valueView)
		LinearLayout valueView;
		@BindView(R.id.sepratorView)
		View sepratorView;

		public UsageHolder(View view, OnRecyclerItemClickListener listener) {
			super(view, listener);
			// Binding has to come before the unit view is hidden; otherwise unit would still be
			// null.
			ButterKnife.bind(this, view);
			// Hidden once per holder and never shown again in onBind, so the unit text is set but
			// never visible.
			unit.setVisibility(View.GONE);
		}

		@Override
		public void onBind(UsageItem item) {
			aliasName.setText(item.getName());
			number.setText(item.getNumber());
			// The value is parsed as HTML, so any markup in the allocated_value or sharing strings
			// is rendered instead of shown as text.
			value.setText(Html.fromHtml(item.getValue()));
			unit.setText(item.getUnit());
		}
	}
}
