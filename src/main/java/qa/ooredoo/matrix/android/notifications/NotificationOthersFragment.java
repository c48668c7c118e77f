/*
 * Shows a list of AdvancedMatrixxMessage items in a vertical RecyclerView. The adapter is created
 * in onCreate and attached to the list once the view exists. Data arrives through the observer
 * callback update, which replaces the adapter's items whenever it receives an array of messages
 * and ignores every other payload.
 */
package qa.ooredoo.matrix.android.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import qa.ooredoo.matrix.android.ObserverFragment;
import qa.ooredoo.matrix.android.R;

public class NotificationOthersFragment extends ObserverFragment {

    private NotificationsOtherAdapter notificationsOtherAdapter;

    public static NotificationOthersFragment newInstance() {
        Bundle args = new Bundle();
        NotificationOthersFragment fragment = new NotificationOthersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than with the view, so an update that arrives before
        // onViewCreated still has an adapter to fill. Item clicks are accepted but do nothing.
        notificationsOtherAdapter = new NotificationsOtherAdapter(getContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.notification_others_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView notificationOthersRv = view.findViewById(R.id.notificationOthersRv);
        // Lays items out as a single vertical list, using the default orientation of
        // LinearLayoutManager.
        notificationOthersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        notificationOthersRv.setAdapter(notificationsOtherAdapter);
    }

    @Override
    public void update(Observable observable, Object o) {
        // Only an AdvancedMatrixxMessage[] payload is handled. A null or any other type returns
        // without touching the list.
        if (!(o instanceof AdvancedMatrixxMessage[])) {
            return;
        }
        // Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList to
        // hand the adapter a resizable list.
        notificationsOtherAdapter.setItems(new ArrayList<>(Arrays.asList((AdvancedMatrixxMessage[]) o)));
    }
}
