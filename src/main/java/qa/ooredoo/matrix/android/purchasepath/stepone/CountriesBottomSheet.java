/*
 * Bottom sheet that lists the countries given at creation. newInstance stores the array as a
 * serializable argument. onCreate builds the adapter and reads the array back. onCreateView
 * inflates the root and binds the RecyclerView. onViewCreated copies the array into a new list for
 * the adapter and attaches the adapter.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.Country;

public class CountriesBottomSheet extends BottomSheetDialogFragment {
    private static final String EXTRA_COUNTRIES = "extraCountries";


    @BindView(R.id.countriesRV)
    RecyclerView countriesRV;
    private View root;
    private CountriesAdapter countriesAdapter;
    private Country[] dawliCountries;
    Unbinder unbinder1;


    /**
     * The array must be non-null: onViewCreated passes it to Arrays.asList, which throws a
     * NullPointerException on a null array.
     */
    public static CountriesBottomSheet newInstance(Country[] countries) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COUNTRIES, countries);
        CountriesBottomSheet countriesBottomSheet = new CountriesBottomSheet();
        countriesBottomSheet.setArguments(bundle);
        return countriesBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countriesAdapter = new CountriesAdapter(getContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // Read in onCreate, so the countries are available before the view exists. They come from
        // the same arguments if the fragment is recreated.
        dawliCountries = (Country[]) getArguments().getSerializable(EXTRA_COUNTRIES);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A root kept from an earlier view creation is removed from its old parent before a new
        // root is inflated.
        if (root != null) {
            if (root.getParent() != null)
                ((ViewGroup) root.getParent()).removeView(root);
        }
        try {
            root = inflater.inflate(R.layout.countries_bottom_sheet_fragment, container, false);
        } catch (InflateException e) {

        }

        unbinder1 = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList
        // the adapter can own and resize.
        countriesAdapter.setItems(new ArrayList<>(Arrays.asList(dawliCountries)));
        countriesRV.setAdapter(countriesAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the RecyclerView binding; onCreateView binds again for the next view.
        unbinder1.unbind();
    }
}
