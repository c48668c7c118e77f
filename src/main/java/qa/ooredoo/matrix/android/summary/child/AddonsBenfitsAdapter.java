/*
 * Lists the MatrixxSegment entries of one add-on. Each row comes from addon_benfit_item_layout and
 * shows the segment name as its title and the value plus display unit as its description. The
 * generic base adapter holds the items and listener, and onCreateViewHolder passes that listener
 * through. The holder sets no click handler, so rows only display data.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

/**
 * Takes the plain item-click listener type, since no per-segment callback is needed.
 */
public class AddonsBenfitsAdapter extends GenericRecyclerViewAdapter<MatrixxSegment, OnRecyclerItemClickListener, AddonsBenfitsAdapter.AddonBenfitViewHolder> {
    public AddonsBenfitsAdapter(Context context, OnRecyclerItemClickListener onRecyclerItemClickListener) {
        super(context, onRecyclerItemClickListener);
    }

    @Override
    public AddonBenfitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddonBenfitViewHolder(inflate(R.layout.addon_benfit_item_layout, parent), getListener());
    }


    public class AddonBenfitViewHolder extends BaseViewHolder<MatrixxSegment, OnRecyclerItemClickListener> {

        @BindView(com.libizo.R.id.title)
        AppCompatTextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.sepratorView)
        View sepratorView;

        public AddonBenfitViewHolder(View view, OnRecyclerItemClickListener onRecyclerItemClickListener) {
            super(view, onRecyclerItemClickListener);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(MatrixxSegment item) {
            title.setText(item.getName());
            // Value and unit are joined with one space; for example, value "5" and unit "GB" give
            // "5 GB".
            desc.setText(item.getValue().concat(" ").concat(item.getDisplayUnit()));

        }

    }


}
