/*
 * A variant of NotificationsRequestsFragment that reads a MatrixxRequest array from its arguments
 * and hides the parent's topView once the view exists. Everything else, including the layout,
 * comes from the parent.
 */
package qa.ooredoo.matrix.android.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

public class NotificationsNormalFragment extends NotificationsRequestsFragment {

    private MatrixxRequest[] matrixxRequestList;


    private static final String EXTRA_MATRIX_REQUEST_LIST = "extraMatrixRequestList";

    /**
     * onCreate reads the array back under the same key and casts it to MatrixxRequest[].
     */
    public static NotificationsNormalFragment newInstance(MatrixxRequest[] matrixxRequestList) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_MATRIX_REQUEST_LIST, matrixxRequestList);

        NotificationsNormalFragment notificationsRequestsFragment = new NotificationsNormalFragment();
        notificationsRequestsFragment.setArguments(bundle);

        return notificationsRequestsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matrixxRequestList = (MatrixxRequest[]) getArguments().getSerializable(EXTRA_MATRIX_REQUEST_LIST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so that the parent has already set topView.
        topView.setVisibility(View.GONE);
    }

}
