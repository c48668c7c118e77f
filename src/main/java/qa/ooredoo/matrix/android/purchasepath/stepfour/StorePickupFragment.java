/*
 * Hosts the store pickup list. onCreateView inflates the layout and keeps its root in a field.
 * onActivityCreated later finds the RecyclerView in that root, gives it a linear layout manager
 * and default animator, and attaches the adapter held in storePickupAdapter.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.matrix.android.R;

public class StorePickupFragment extends Fragment {

    View view;
    private StorePickupAdapter storePickupAdapter;
    private RecyclerView recyclerView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on view having been set by onCreateView, which the fragment lifecycle runs
        // before onActivityCreated.
        recyclerView = view.findViewById(R.id.rvStorePickup);
        // LinearLayoutManager lays items out vertically by default.
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(verticalLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(storePickupAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.store_pickup_fragment, container, false);
        return view;
    }
}
