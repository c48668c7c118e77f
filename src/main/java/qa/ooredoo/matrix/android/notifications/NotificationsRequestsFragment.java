/*
 * Shows a subscriber's pending approval requests in a list and lets the user approve or reject
 * each one through NotificationsPresenter. The request array, number and master flag arrive as
 * fragment arguments, are read in onCreate, and are filtered to PENDING entries before they fill
 * NotificationsAdapter. The list is later replaced from the presenter's show-notifications result,
 * or from update() when an observed source pushes a new request array. A successful decision shows
 * a dialog whose dismissal posts a sticky DashboardRefreshEvent and then either opens
 * SummaryActivity for boost requests or reloads all notifications.
 */
package qa.ooredoo.matrix.android.notifications;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.matrix.android.MatrixConfirmationBottomSheetFragment;
import qa.ooredoo.matrix.android.ObserverFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.DashboardRefreshEvent;
import qa.ooredoo.matrix.android.summary.SummaryActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxNotificationsResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class NotificationsRequestsFragment extends ObserverFragment implements NotificationsContract.View {

    /**
     * Argument keys shared by newInstance and onCreate; the two must stay in step for the values
     * to round-trip.
     */
    protected static final String EXTRA_MATRIX_REQUEST_LIST = "extraMatrixRequestList";
    protected static final String EXTRA_MSISDN = "extraMsisdn";
    protected static final String EXTRA_IS_MASTER = "isMaster";

    private MatrixxRequest[] matrixxRequestList;
    private String msisdn;
    protected NotificationsAdapter notificationsAdapter;
    /**
     * Created in onCreate with this fragment as its view, so it exists before any adapter click
     * can reach it.
     */
    NotificationsPresenter notificationsPresenter;
    protected Unbinder unbinder;
    /**
     * Recorded only by the approve path; the reject path leaves it unchanged. The success dialog
     * reads it to choose between opening the summary and reloading.
     */
    private MatrixxRequest selectedMatrixxRequest;
    @BindView(R.id.notificationRequestRv)
    RecyclerView notificationRequestRv;
    @BindView(R.id.topView)
    protected RelativeLayout topView;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerViewContainer;
    @BindView(R.id.closeBtn)
    AppCompatImageView closeBtn;
    private boolean isMaster;

    /**
     * The array is stored as a Serializable, so its MatrixxRequest elements must be serializable
     * for the arguments to survive being saved.
     */
    public static NotificationsRequestsFragment newInstance(MatrixxRequest[] matrixxRequestList, String msisdn,
                                                            boolean isMaster) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_REQUEST_LIST, matrixxRequestList);
        args.putString(EXTRA_MSISDN, msisdn);
        args.putBoolean(EXTRA_IS_MASTER, isMaster);
        NotificationsRequestsFragment fragment = new NotificationsRequestsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        this.matrixxRequestList = (MatrixxRequest[]) getArguments().getSerializable(EXTRA_MATRIX_REQUEST_LIST);
        this.msisdn = getArguments().getString(EXTRA_MSISDN);
        this.isMaster = getArguments().getBoolean(EXTRA_IS_MASTER);
        notificationsPresenter = new NotificationsPresenter(this, NotificationFetcher.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getResLayout(), container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with the PENDING subset of the argument array. Approve sends the
        // update straight away, while disapprove first asks for confirmation.
        notificationsAdapter = new NotificationsAdapter(getContext(), getPendingRequests(matrixxRequestList), isMaster
                , new NotificationsAdapter.NotiifcationAdapterClickListner() {
            @Override
            public void onApprove(MatrixxRequest matrixxRequest) {
                selectedMatrixxRequest = matrixxRequest;
                // The status strings APPROVED and REJECTED are sent as literals alongside the
                // request's own fields, and the numeric id is converted to a string.
                notificationsPresenter.loadMatrixxUpdateNotifications(getCaller(), msisdn, String.valueOf(matrixxRequest.getId()), "APPROVED",
                        matrixxRequest.getSubMsisdn(), matrixxRequest.getType(), matrixxRequest.getValue(), matrixxRequest.getExternalId());
            }

            @Override
            public void onDisApprove(MatrixxRequest matrixxRequest) {

                // The rejection update is sent only from the confirmation callback below.
                MatrixConfirmationBottomSheetFragment fragment = MatrixConfirmationBottomSheetFragment.newInstance(getString(R.string.are_you_sure_you_want_to_reject_request), "");

                fragment.setConfirmationListener(new MatrixConfirmationBottomSheetFragment.ConfirmationListener() {
                    @Override
                    public void onConfirmationClick() {
                        notificationsPresenter.loadMatrixxUpdateNotifications(getCaller(), msisdn, String.valueOf(matrixxRequest.getId()), "REJECTED",
                                matrixxRequest.getSubMsisdn(), matrixxRequest.getType(), matrixxRequest.getValue(), matrixxRequest.getExternalId());
                    }
                });

                fragment.show(getChildFragmentManager(), MatrixConfirmationBottomSheetFragment.class.getName());
            }

            @Override
            public void onCLickItem(MatrixxRequest matrixxRequest) {
            }

        });
        getRecycleView().setAdapter(notificationsAdapter);
    }


    @Optional
    @OnClick(R.id.closeBtn)
    void closeClick(View view) {
        // Slides the shimmer container up by its own height while it fades out over 500 ms. For
        // example, a 120 px container ends at translationY -120 and alpha 0, and is then set to
        // GONE so it leaves the layout.
        shimmerViewContainer.animate()
                .translationY(shimmerViewContainer.getHeight() * -1)
                .alpha(0.0f)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        shimmerViewContainer.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Subclasses can override this together with getResLayout to supply a different list.
     */
    protected RecyclerView getRecycleView() {
        return notificationRequestRv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener so they do not outlive the view;
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onMatrixxInboxLoad(AdvancedMatrixxMessage[] inboxMessages) {

    }


    @Override
    public void onMatrixxShowNotifications(MatrixxNotificationsResponse response) {
        // Uses the same PENDING filter as the initial list, so approved or rejected requests drop
        // out after a reload.
        notificationsAdapter.replaceData(getPendingRequests(response.getMatrixxRequestList()));
    }

    @Override
    public void onMatrixxUpdateNotifications(Response response) {
        showSuccessMessage("", response.getAlertMessage(), new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                // Sticky, so a dashboard that registers later still receives the refresh.
                EventBus.getDefault().postSticky(new DashboardRefreshEvent());

                // Boost requests close this activity and open the summary screen, passing the
                // request's external id as the segment. Other types stay here and reload both the
                // requests and the inbox.
                if (selectedMatrixxRequest != null && selectedMatrixxRequest.getType().equalsIgnoreCase("MATRIXX_BOOST")) {
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), SummaryActivity.class);
                    intent.putExtra("extraMobileNumber", msisdn);
                    intent.putExtra("extraClickFrom", "");
                    intent.putExtra("extraIsOpenFromNotification", true);
                    intent.putExtra("extraSegement", selectedMatrixxRequest.getExternalId());
                    startActivity(intent);
                } else {
                    notificationsPresenter.loadAllNotifications(getCaller(), msisdn);
                }

            }
        });
    }

    /**
     * Keeps the requests whose status equals PENDING ignoring case, in input order. For example,
     * statuses [pending, APPROVED, Pending] yield the first and third. An empty array gives an
     * empty list.
     */
    private List<MatrixxRequest> getPendingRequests(MatrixxRequest[] matrixxRequestsArray) {
        List<MatrixxRequest> matrixxRequestList = new ArrayList<>();
        for (MatrixxRequest matrixxRequest : matrixxRequestsArray) {
            if (matrixxRequest.getStatus().equalsIgnoreCase("PENDING"))
                matrixxRequestList.add(matrixxRequest);
        }
        return matrixxRequestList;
    }

    @Override
    public void update(Observable observable, Object o) {
        // Payloads that are not a MatrixxRequest array are ignored, so other observed values leave
        // the list as it is.
        if (!(o instanceof MatrixxRequest[])) {
            return;
        }
        notificationsAdapter.replaceData(getPendingRequests((MatrixxRequest[]) o));
    }

    protected int getResLayout() {
        return R.layout.notifications_requests_fragment;
    }
}
