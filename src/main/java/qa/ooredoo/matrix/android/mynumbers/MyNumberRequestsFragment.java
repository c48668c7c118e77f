/*
 * Reuses the notifications request list for the My Numbers screen. It supplies its own layout and
 * the RecyclerView to fill, and turns off vertical scrolling. The requests, account number and
 * master flag travel in the arguments bundle.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.notifications.NotificationsRequestsFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

public class MyNumberRequestsFragment extends NotificationsRequestsFragment {


    @BindView(R.id.requestsRV)
    RecyclerView requestsRV;


    @BindView(R.id.btnMoreRequests)
    LinearLayout btnMoreRequests;

    /**
     * Stores the request array, the account number under "extraMsisdn" and the master flag as
     * arguments, so they are kept with the fragment.
     */
    public static MyNumberRequestsFragment newInstance(MatrixxRequest[] matrixxRequests, String entityAccountNumber, boolean isMaster) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extraMatrixRequestList", matrixxRequests);
        bundle.putString("extraMsisdn", entityAccountNumber);
        bundle.putBoolean("isMaster", isMaster);
        MyNumberRequestsFragment fragment = new MyNumberRequestsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the bound view, which is null until views are bound.
     */
    @Override
    protected RecyclerView getRecycleView() {
        return requestsRV;
    }

    @Override
    protected int getResLayout() {
        return R.layout.my_numbers_requests_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A linear list that reports it cannot scroll, so the RecyclerView itself never scrolls
        // vertically.
        requestsRV.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

}
