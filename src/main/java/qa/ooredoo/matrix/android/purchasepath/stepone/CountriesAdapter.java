/*
 * Lists countries as rows showing a flag image and a name, on top of a generic adapter that holds
 * the items and the click listener. onCreateViewHolder inflates country_item and gives each holder
 * the adapter's listener. onBind turns the country's flag string into a bitmap and sets the name
 * text.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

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

public class CountriesAdapter extends GenericRecyclerViewAdapter<Country, OnRecyclerItemClickListener, CountriesAdapter.DawliCountryItemHolder> {

    private Context context;

    public CountriesAdapter(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
        this.context = context;
    }


    /**
     * Binds its views in the constructor, so the fields are ready before the first onBind.
     */
    public class DawliCountryItemHolder extends BaseViewHolder<Country, OnRecyclerItemClickListener> {
        @BindView(R.id.countryImg)
        AppCompatImageView countryImg;
        @BindView(R.id.countryName)
        TextView countryName;

        public DawliCountryItemHolder(View itemView, OnRecyclerItemClickListener onRecyclerItemClickListener) {
            super(itemView, onRecyclerItemClickListener);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(Country item) {
            // If the flag string cannot be turned into a bitmap, the image is cleared rather than
            // keeping a recycled row's earlier flag. The name is set either way.
            try {
                countryImg.setImageBitmap(Utils.decodeBase64(item.getFlag()));
            } catch (Exception e) {
                e.printStackTrace();
                countryImg.setImageBitmap(null);
            }
            countryName.setText(item.getCountry());
        }
    }

    @Override
    public DawliCountryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate and getListener come from the generic adapter base, so every holder shares the
        // adapter's listener.
        return new DawliCountryItemHolder(inflate(R.layout.country_item, parent), getListener());
    }

}
