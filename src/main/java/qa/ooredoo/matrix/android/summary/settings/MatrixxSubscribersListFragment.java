/*
 * Base fragment listing the subscribers linked to one number. It reads that number from its
 * arguments and asks a dashboard presenter to load the home screen for it on every resume. Results
 * come back through the view callbacks it implements, and of those only onMatrixxSubscribersLoaded
 * does anything: it fills the list. A row tap only records the chosen subscriber for subclasses.
 * The adapter is created once in onCreate and attached to each new RecyclerView in onViewCreated,
 * so loaded items last longer than the view.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.Arrays;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.fetcher.DashboardFetcher;
import qa.ooredoo.matrix.android.dashboard.presenter.DashboardPresenter;
import qa.ooredoo.matrix.android.dashboard.sync.DashBoardContract;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.mynumbers.MyNumbersContract;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public abstract class MatrixxSubscribersListFragment extends BaseFragment implements OnRecyclerItemClickListener, MyNumbersContract.View, DashBoardContract.View {
  /**
   * Argument key under which callers pass the number whose subscribers are listed; onCreate reads
   * it into msisidn.
   */
  protected static final String EXTRA_SUBSCRIBER_MSISDN = "extraSubscriberMsisdn";
  @BindView(R.id.rvTerminateNumbers)
  protected RecyclerView rvTerminateNumbers;
  protected MatrixxSubscribersAdapter matrixxSubscribersAdapter;
  protected View view;
  protected Unbinder unbinder;
  /**
   * Null until the first row tap, then the subscriber from the most recent tap.
   */
  protected MatrixxSubscriber selectedMatrixxSubscriber;
  private DashboardPresenter presenter;


  protected String msisidn;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments msisidn stays null and is passed to the presenter as null.
    if (getArguments() != null)
      msisidn = getArguments().getString(EXTRA_SUBSCRIBER_MSISDN);
    // The presenter receives this fragment as its view, which is how the load results reach the
    // callbacks below.
    presenter = new DashboardPresenter(this, DashboardFetcher.newInstance());
    // The adapter uses the application context for inflation, and this fragment is its click
    // listener, so row taps arrive at onItemClick.
    matrixxSubscribersAdapter = new MatrixxSubscribersAdapter(ApplicationContextInjector.getApplicationContext(), this);
  }

  @Override
  public void onItemClick(int position) {
    // position must be a valid index into the adapter's current items; the pick is only stored
    // here, with no further action.
    selectedMatrixxSubscriber = matrixxSubscribersAdapter.getItem(position);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(getLayoutResource(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // canScrollVertically returns false, so the RecyclerView does not scroll its rows by itself.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    rvTerminateNumbers.setLayoutManager(linearLayoutManager);
    rvTerminateNumbers.setAdapter(matrixxSubscribersAdapter);
  }

  @Override
  public void onResume() {
    // The load runs before super.onResume and on every resume, so the list is refreshed each time
    // the fragment returns, not only the first time.
    loadMatrixxHomeScreen();
    super.onResume();
  }

  protected void loadMatrixxHomeScreen() {
    presenter.loadMatrixxHomeScreen(getCaller(), msisidn);
  }

  @Override
  public void onMatrixxHomeScreenLoaded(MatrixxSegment primarySegment, MatrixxSegment topUpSegment, MatrixxSegment searchSegment, MatrixxWallet wallet) {

  }

  @Override
  public void onMatrixxUsageLoaded() {

  }

  @Override
  public void onMatrixxSubscriptionsLoaded() {

  }

  @Override
  public void onSimPriceLoaded(String price) {

  }

  @Override
  public void onReplaceSimPriceLoaded(String price) {

  }

  @Override
  public void onMatrixxSubscriberLoad(MatrixxSubscriber matrixxSubscriber) {

  }

  @Override
  public void onMatrixxSubscribersLoaded(MatrixxSubscriber[] matrixxSubscribers) {
    // Replaces the adapter's items with the delivered array; Arrays.asList wraps the array without
    // copying, and a null array throws here.
    matrixxSubscribersAdapter.setItems(Arrays.asList(matrixxSubscribers));
  }

  @Override
  public void updateMatrixxSubscriber(String msisdn, String aliasName, String segmentIdCacheToken, String masterName, String masterNumber) {

  }

  @Override
  public void displayAliasName(String aliasName) {

  }

  @Override
  public void displayMasterScreen(String masterNubmer, String masterName) {

  }

  @Override
  public void displayChildScreen() {

  }

  @Override
  public void displayNotificationsCount(int notificationCount) {

  }

  @Override
  public void displayRenewalDate(String renewalDate) {

  }

  protected int getLayoutResource() {
    return R.layout.matrixx_subscribers_list_fragment;
  }

  @Override
  protected boolean shouldSubscribeEventBus() {
    return true;
  }
}
