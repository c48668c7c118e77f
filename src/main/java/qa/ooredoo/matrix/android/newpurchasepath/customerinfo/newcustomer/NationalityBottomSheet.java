/*
 * Bottom-sheet dialog that lists the countries given to newInstance and reports the one the user
 * taps. The array travels through the fragment arguments, is read back in onCreate, copied into
 * NationalitiesAdapter in onViewCreated, and indexed by the clicked position to find the Country
 * for CountryClickListner. setCountryClickListner has to be called before a row is tapped, because
 * the click handler calls the listener directly. View bindings are made in onCreateView and
 * released in onDestroyView.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class NationalityBottomSheet extends BottomSheetDialogFragment {

    private NationalitiesAdapter nationalitiesAdapter;

    @BindView(R.id.countriesRV)
    RecyclerView countriesRV;

    private View root;

    private Country[] dawliCountries;

    private CountryClickListner countryClickListner;

    private static final String EXTRA_COUNTRIES="extraCountries";

    Unbinder unbinder1;

    public  interface CountryClickListner{
        void  onCOuntryClick(Country country);
    }
    public static NationalityBottomSheet newInstance(Country[] countries) {
        Bundle args = new Bundle();
        // The whole array is stored as one Serializable value and cast back to Country[] in
        // onCreate.
        args.putSerializable(EXTRA_COUNTRIES, countries);
        NationalityBottomSheet fragment = new NationalityBottomSheet();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nationalitiesAdapter = new NationalitiesAdapter(getContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same array that onViewCreated copies into the adapter, so
                // row n maps to dawliCountries[n].
                countryClickListner.onCOuntryClick(dawliCountries[position]);

            }
        });
        dawliCountries= (Country[]) getArguments().getSerializable(EXTRA_COUNTRIES);


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A root kept from an earlier view creation is detached from its old parent first, so it
        // can be returned again if the inflate below throws.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null)
                parent.removeView(root);
        }
        try {
            root = inflater.inflate(R.layout.nationalities_bottom_sheet, container, false);

        } catch (InflateException e) {
            /* keep the previously inflated view */
        }
        unbinder1 = ButterKnife.bind(this, root);

        return root;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The adapter receives a new ArrayList in the array's order, which keeps adapter positions
        // aligned with dawliCountries.
        nationalitiesAdapter.setItems(new ArrayList<Country>(Arrays.asList(dawliCountries)));
        countriesRV.setAdapter(nationalitiesAdapter);


    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView makes its own Unbinder. Unbinding clears countriesRV, and unbinding
        // the same Unbinder twice throws.
        unbinder1.unbind();
    }
    public void setCountryClickListner(CountryClickListner countryClickListner) {
        this.countryClickListner = countryClickListner;
    }
}
