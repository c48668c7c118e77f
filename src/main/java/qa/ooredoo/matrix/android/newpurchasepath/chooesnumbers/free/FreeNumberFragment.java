/*
 * Lists free numbers, lets the user filter them and pick one, and returns the pick to the calling
 * activity as its result. onCreate builds the adapter, whose click callback records the chosen
 * position and item. onViewCreated connects the filter box to the adapter's filter and asks the
 * presenter to load numbers. When the presenter calls onFreeNumbersLoaded, the selection is
 * cleared and the adapter receives both its full list and its shown list. The choose button ends
 * the activity with RESULT_OK only when a number is selected.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;
import com.libizo.CustomEditText;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class FreeNumberFragment extends NewPurchasePathFragment {
    @BindView(R.id.freeNumberRv)
    RecyclerView freeNumberRv;



    @BindView(R.id.editFilter)
    CustomEditText editFilter;

    FreeNumbersAdapter freeNumbersAdapter;



    /**
     * -1 means nothing is chosen; it is reset together with selectedEtr each time a new list
     * arrives.
     */
    private int selectedEtrPos = -1;

    private ETR selectedEtr;

    public static FreeNumberFragment newInstance() {
        Bundle bundle = new Bundle();
        FreeNumberFragment freeNumberFragment = new FreeNumberFragment();
        freeNumberFragment.setArguments(bundle);
        return freeNumberFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_free_numbers_bottom_sheet_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so the adapter already exists when onViewCreated attaches it and hooks
        // the filter to it.
        freeNumbersAdapter = new FreeNumbersAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedEtrPos = position;
                // A negative position, such as -1 from a row that is no longer bound, records no
                // item.
                selectedEtr = position < 0 ? null : freeNumbersAdapter.getItem(position);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit; an empty text shows the full list again.
                freeNumbersAdapter.getFilter().filter(s.toString());
            }
        });

        // Results come back through onFreeNumbersLoaded, which fills the adapter attached on the
        // next line.
        newPurchasePathPresenter.loadFreeNumbers();
        freeNumberRv.setAdapter(freeNumbersAdapter);
    }

    @OnClick({R.id.imgRefreshFreeNumbers, R.id.btnChooseNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgRefreshFreeNumbers:
                newPurchasePathPresenter.loadFreeNumbers();
                break;
            case R.id.btnChooseNumber:
                // Returns without a result if no row has been clicked since the last load.
                if (selectedEtrPos < 0 || selectedEtr == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(FreeNumbersActivity.EXTRA_SELECTED_FREE, selectedEtr);
                // putExtra only accepts ETR here if it is Parcelable or Serializable; the activity
                // then finishes with this intent as its result.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onFreeNumbersLoaded(ETR[] etrs) {
        // Positions from the old list mean nothing in the new one, so the selection is dropped
        // before the lists change.
        selectedEtrPos = -1;
        selectedEtr = null;
        // Two separate copies are used: the original list stays the source for filtering, while
        // filter results replace the shown list.
        freeNumbersAdapter.setOriginalList(new ArrayList<>(Arrays.asList(etrs)));
        freeNumbersAdapter.setItems(new ArrayList<>(Arrays.asList(etrs)));
    }

}
