/*
 * Shows Country items as a RecyclerView list, each row holding a flag image decoded from Base64
 * and the country's name. The generic base adapter holds the items and drives onCreateViewHolder
 * and onBind. Each holder sends a tap anywhere on its row to the listener as the adapter position,
 * and the caller must map that position back to a Country.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.content.Context;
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
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.Country;

public class NationalitiesAdapter extends GenericRecyclerViewAdapter<Country, OnRecyclerItemClickListener, NationalitiesAdapter.DawliCountryItemHolder> {
    private Context context;
    public NationalitiesAdapter(Context ctx, OnRecyclerItemClickListener listener) {
        super(ctx, listener);
        this.context = ctx;

    }


    @Override
    public DawliCountryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the country_item layout and viewType is not read, so the list has one row
        // type.
        DawliCountryItemHolder scanProductHolder = new DawliCountryItemHolder(inflate(R.layout.country_item, parent), getListener());
        return scanProductHolder;

    }

    public class DawliCountryItemHolder extends BaseViewHolder<Country, OnRecyclerItemClickListener> implements View.OnClickListener {

        @BindView(R.id.countryImg)
        AppCompatImageView countryImg;


        @BindView(R.id.countryName)
        TextView countryName;

        private OnRecyclerItemClickListener listener;

        public DawliCountryItemHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            this.listener = listener;
            itemView.setOnClickListener(this);
            // The constructor fills countryImg and countryName through this bind, and onBind
            // depends on both fields being set.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Country country) {
            // Any exception while decoding the flag clears the image, so a reused row does not
            // keep the previous country's flag.
            try {
                countryImg.setImageBitmap(Utils.decodeBase64(country.getFlag()));
            }catch (Exception e){
                e.printStackTrace();
                countryImg.setImageBitmap(null);
            }

            countryName.setText(country.getCountry());


        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed, and that value is passed to the listener unchanged.
            listener.onItemClick(getAdapterPosition());

        }
    }
}
