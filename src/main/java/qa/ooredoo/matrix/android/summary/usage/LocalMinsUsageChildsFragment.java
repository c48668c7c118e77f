/*
 * Lists, for each non-master subscriber, the allowance of one plan segment chosen by
 * getSegmentConstant; subclasses override it to switch between local units, data and IDD. The host
 * supplies data through setMatrixxSubscribers, which rebuilds the adapter items. It also calls
 * setMatrixxCurrentMainPlanGroupUsage, which opens ManageAllowancesActivity at once when the
 * activity was launched from a notification for this segment. The manage button opens the same
 * activity by hand. A RESULT_OK reply that asks for a refresh posts a sticky SummaryRefreshEvent.
 * Subscribers have to be set before the plan, so that both launch paths can pass them on.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.SummaryRefreshEvent;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.summary.manageallowances.ManageAllowancesActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class LocalMinsUsageChildsFragment extends BaseFragment {
	/**
	 * One request code is shared by both launch paths, so onActivityResult recognises replies from
	 * either.
	 */
	private static final int USAGE_ACTIVITY_REQUEST_CODE = 2240;
	/**
	 * Boolean result extra read in onActivityResult; when true, a summary refresh event is posted.
	 */
	public static final String EXTRA_REFRESH = "extraResultRefresh";
	Unbinder unbinder;
	UsageChildsAdapter usageChildsAdapter;
	@BindView(R.id.childsRv)
	RecyclerView childsRv;

	@BindView(R.id.btnManageAllownces)
	LinearLayout btnManageAllownces;
	private MatrixxSubscriber[] matrixxSubscribers;
	private MatrixxMainPlan matrixxCurrentMainPlanGroupUsage;

	public static LocalMinsUsageChildsFragment newInstance() {
		Bundle args = new Bundle();
		LocalMinsUsageChildsFragment fragment = new LocalMinsUsageChildsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate so that setMatrixxSubscribers can fill it before the view and
		// RecyclerView exist. The item click listener does nothing.
		usageChildsAdapter = new UsageChildsAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
			@Override
			public void onItemClick(int position) {

			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.usage_childs_fragment, container, false);
		// The Unbinder kept here is released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}


	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Returning false from canScrollVertically turns off the list's own vertical scrolling.
		childsRv.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		btnManageAllownces.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Exactly one subscriber gets an error message instead of the allowance screen.
				if (matrixxSubscribers.length == 1) {
					showErrorMessage("", getString(R.string.you_need_to_have_more_than_one_subscriber));
					return;
				}
				Intent intent = new Intent(getActivity(), ManageAllowancesActivity.class);
				intent.putExtra("extraMatrixSubscribers", matrixxSubscribers);
				// Sends the group-usage plan segment that matches this fragment's constant, for
				// example "Local_Units" here or "IDD" in the international subclass.
				intent.putExtra("extraMatrixSegement", getSegmentbyName(matrixxCurrentMainPlanGroupUsage.getSegments(), getSegmentConstant()));
				startActivityForResult(intent, USAGE_ACTIVITY_REQUEST_CODE);
			}
		});
		childsRv.setAdapter(usageChildsAdapter);

	}

	public MatrixxMainPlan getMatrixxCurrentMainPlanGroupUsage() {
		return matrixxCurrentMainPlanGroupUsage;
	}

	public void setMatrixxCurrentMainPlanGroupUsage(MatrixxMainPlan matrixxCurrentMainPlanGroupUsage) {
		this.matrixxCurrentMainPlanGroupUsage = matrixxCurrentMainPlanGroupUsage;
		// Acts only when the launching intent carries the notification flag and its
		// "extraSegement" equals this fragment's constant, ignoring case. So only the fragment
		// with the matching segment opens the screen.
		if (getActivity().getIntent().getBooleanExtra("extraIsOpenFromNotification", false)) {
			if (getSegmentConstant().equalsIgnoreCase(getActivity().getIntent().getStringExtra("extraSegement"))) {
				Intent intent = new Intent(getActivity(), ManageAllowancesActivity.class);
				intent.putExtra("extraMatrixSubscribers", matrixxSubscribers);
				intent.putExtra("extraMatrixSegement", getSegmentbyName(matrixxCurrentMainPlanGroupUsage.getSegments(), getActivity().getIntent().getStringExtra("extraSegement")));
				// The flag is removed before starting the activity, so later calls to this setter
				// do not open the screen again.
				getActivity().getIntent().removeExtra("extraIsOpenFromNotification");
				startActivityForResult(intent, USAGE_ACTIVITY_REQUEST_CODE);
			}
		}
	}

	public void setMatrixxSubscribers(MatrixxSubscriber[] matrixxSubscribers) {
		this.matrixxSubscribers = matrixxSubscribers;
		fillList();
	}

	/**
	 * Builds one row per non-master subscriber whose plan holds the target segment. Subscribers
	 * with no plan, no segment array or no matching segment are skipped. Example: a master plus
	 * two members, where only one member's plan has "Local_Units", gives one row.
	 */
	private void fillList() {
		List<UsageItem> items = new ArrayList<>();
		for (MatrixxSubscriber matrixxSubscriber : matrixxSubscribers) {
			if (!matrixxSubscriber.getIsMaster()) {
				MatrixxMainPlan matrixxMainPlan = matrixxSubscriber.getMatrixxMainPlan();
				if (matrixxMainPlan != null) {
					MatrixxSegment[] matrixxSegments = matrixxMainPlan.getSegments();
					if (matrixxSegments != null) {
						MatrixxSegment matrixxSegment = getSegmentbyName(matrixxSegments, getSegmentConstant());
						if (matrixxSegment != null) {
							// A subscriber-level segment shows its remaining amount and display
							// unit through allocated_value; any other segment shows the sharing
							// label. The raw unit is stored in the item, but the holder keeps the
							// unit view hidden.
							items.add(new UsageItem(matrixxSubscriber.getAliasName(), matrixxSubscriber.getMsisdn(), matrixxSegment.getIsSubscriberLevel() ? getString(R.string.allocated_value, matrixxSegment.getRemaining(), matrixxSegment.getDisplayUnit()) : getString(R.string.sharing), matrixxSegment.getUnit()));
						}
					}
				}
			}
		}
		usageChildsAdapter.setItems(items);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refreshes only when the request code matches, the result is OK and the refresh extra is
		// true. Because the post is sticky, a subscriber that registers later still receives the
		// event.
		if (requestCode == USAGE_ACTIVITY_REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				if (data.getBooleanExtra(EXTRA_REFRESH, false)) {
					EventBus.getDefault().postSticky(new SummaryRefreshEvent(false));
				}
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields once the view is gone, so later code must not touch them.
		unbinder.unbind();
	}

	/**
	 * Default segment key. Overriding it changes both the listed rows and the segment sent to
	 * ManageAllowancesActivity.
	 */
	protected String getSegmentConstant() {
		return "Local_Units";
	}
}
