/*
 * Shows four swipeable usage pages (wallet add-ons, then three usage segments) with three captions
 * above that name the previous, current and next page. newInstance stores the wallet, segments and
 * master flag as arguments; onCreate reads them back and onViewCreated builds the pager from them.
 * Each page selection moves the indicator, reports the position to RefreshParentCallback and
 * relabels the captions through refreshMe. The callback must be set with setRefreshParentCallback
 * before the view is created, because onViewCreated calls it at once. reLoad later either pushes
 * new data through the shared Observable or builds a fresh adapter.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rd.PageIndicatorView;

import java.util.Observable;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.ObservableGetter;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.DashboardUsingEvent;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class DashBoardUsageProgressFragment extends BaseFragment {

    private static final String TAG = "DashBoardUsageProgressF";
    /**
     * Argument keys used by both newInstance, which writes them, and onCreate, which reads them,
     * so each pair must stay identical.
     */
    protected static final String EXTRA_UNIT_SEGEMENT = "extraUnitSegement";
    protected static final String EXTRA_DATA_SEGEMENT = "extraDataSegement";
    protected static final String EXTRA_IDD_SEGEMENT = "extraIddSegement";
    protected static final String EXTRA_WALLET = "extraWallet";
    protected static final String EXTRA_IS_MASTER = "extraMasterSegement";

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.selectBar)
    LinearLayout selectBar;

    /**
     * Has no null check anywhere it is used, so it must be assigned before onViewCreated and
     * before any page change.
     */
    private RefreshParentCallback refreshParentCallback;
    private MatrixxSegment unitSegment;
    private MatrixxSegment dataSegment;
    private MatrixxSegment iddSegment;
    private boolean isMaster;
    private MatrixxWallet matrixxWallet;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, nulling the
     * bound view fields.
     */
    Unbinder unbinder;

    /**
     * Only reLoad assigns this field. onViewCreated keeps its adapter in a local, so the first
     * reLoad always takes the branch that builds and sets a new adapter.
     */
    private DashboardViewPagerAdapter dashboardViewPagerAdapter;
    /**
     * Set in onAttach only when the host implements ObservableGetter; otherwise it stays null and
     * the adapter's updateFragments returns without notifying anyone.
     */
    protected Observable observable;

    /**
     * Everything goes into the arguments Bundle, so the fragment can be rebuilt from them; the
     * segment and wallet types must be Serializable for putSerializable.
     */
    public static DashBoardUsageProgressFragment newInstance(MatrixxSegment unitSegment,
                                                             MatrixxSegment dataSegment,
                                                             MatrixxSegment iddSegment, MatrixxWallet matrixxWallet, boolean isMaster) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_UNIT_SEGEMENT, unitSegment);
        bundle.putSerializable(EXTRA_DATA_SEGEMENT, dataSegment);
        bundle.putSerializable(EXTRA_IDD_SEGEMENT, iddSegment);
        bundle.putSerializable(EXTRA_WALLET, matrixxWallet);
        bundle.putBoolean(EXTRA_IS_MASTER, isMaster);

        DashBoardUsageProgressFragment fragment = new DashBoardUsageProgressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is assumed non-null, which holds when the fragment comes from newInstance.
        unitSegment = (MatrixxSegment) getArguments().getSerializable(EXTRA_UNIT_SEGEMENT);
        dataSegment = (MatrixxSegment) getArguments().getSerializable(EXTRA_DATA_SEGEMENT);
        iddSegment = (MatrixxSegment) getArguments().getSerializable(EXTRA_IDD_SEGEMENT);
        matrixxWallet = (MatrixxWallet) getArguments().getSerializable(EXTRA_WALLET);
        isMaster = getArguments().getBoolean(EXTRA_IS_MASTER);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getResLayout lets a subclass supply another layout, which must still contain every id
        // bound in DashBoardUsageProgressFragment_ViewBinding.
        View view = inflater.inflate(getResLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With four pages, a limit of 4 covers the 3 pages either side of any position, so no page
        // fragment is torn down while swiping.
        viewPager.setOffscreenPageLimit(4);

        // Starting captions match what refreshMe(0) sets: no previous caption, with VAS current
        // and Data next.
        tv1.setVisibility(View.INVISIBLE);
        tv2.setText(R.string.vas);
        tv3.setText(R.string.data);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv1 is INVISIBLE on page 0, and invisible views take no clicks, so this step
                // back only runs from pages 1 to 3.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv3 is hidden on page 3, so this step forward only runs from pages 0 to 2.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled: ");

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator, the parent screen and the captions on the same position
                // on every selection.
                pageIndicatorView.onPageSelected(position);
                refreshParentCallback.refreshParent(position);
                refreshMe(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        DashboardViewPagerAdapter viewPagerAdapter =
                getViewPagerAdapter(unitSegment, dataSegment, iddSegment, matrixxWallet, isMaster);
        viewPager.setAdapter(viewPagerAdapter);

        // The page listener is not relied on for the first page, so the parent and captions are
        // synced to position 0 directly after the adapter is set.
        refreshParentCallback.refreshParent(0);
        refreshMe(0);

        viewPager.setCurrentItem(0, true);
    }


    /**
     * Updates the pager with new data. With an existing adapter the new values travel as a
     * DashboardUsingEvent to the observing pages; without one, a new adapter is built and the
     * pager returns to page 0.
     */
    public void reLoad(MatrixxSegment
                               unitSegment, MatrixxSegment
                               dataSegment, MatrixxSegment
                               iddSegment, MatrixxWallet
                               matrixxWallet
            , boolean isMaster

    ) {


        if (dashboardViewPagerAdapter != null) {

            dashboardViewPagerAdapter.updateFragments(
                    DashboardUsingEvent.DashboardUsingEventBuilder.aDashboardUsingEvent()
                            .withUnitSegment(unitSegment)
                            .withDataSegment(dataSegment)
                            .withIddSegment(iddSegment)
                            .withMatrixxWallet(matrixxWallet)
                            .withIsMaster(isMaster)
                            .build()
            );
        } else {

            dashboardViewPagerAdapter = getViewPagerAdapter(unitSegment, dataSegment, iddSegment, matrixxWallet, isMaster);

            viewPager.setAdapter(dashboardViewPagerAdapter);

            refreshParentCallback.refreshParent(0);
            refreshMe(0);

            viewPager.setCurrentItem(0, true);
        }


    }


    public RefreshParentCallback getRefreshParentCallback() {
        return refreshParentCallback;
    }

    public void setRefreshParentCallback(RefreshParentCallback refreshParentCallback) {
        this.refreshParentCallback = refreshParentCallback;
    }

    /**
     * The adapter takes its arguments by position as wallet, data, unit, idd. So unitSegment fills
     * its dataMatrixxSegment slot and dataSegment fills unitMatrixxSegement. Page 1 therefore
     * shows dataSegment and page 2 shows unitSegment, which matches the Data and Local units
     * captions refreshMe sets for those pages.
     */
    protected DashboardViewPagerAdapter getViewPagerAdapter(MatrixxSegment unitSegment,
                                                          MatrixxSegment dataSegment,
                                                          MatrixxSegment iddSegment,
                                                          MatrixxWallet matrixxWallet,
                                                          boolean isMaster) {
        return new DashboardViewPagerAdapter(getChildFragmentManager(),
                matrixxWallet,
                unitSegment,
                dataSegment,
                iddSegment,
                isMaster,observable);
    }

    /**
     * tv2 always names the current page, tv1 the page before it and tv3 the page after. For
     * example, position 2 gives Data, Local units and IDD mins. Positions outside 0 to 3 leave the
     * captions as they are.
     */
    private void refreshMe(int position) {
        switch (position) {
            case 0:
                tv1.setVisibility(View.INVISIBLE);
                tv2.setText(R.string.vas);
                tv3.setText(R.string.data);
                tv3.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(R.string.vas);
                tv2.setText(R.string.data);
                tv3.setText(R.string.local_units);
                break;
            case 2:
                tv1.setText(R.string.data);
                tv2.setText(R.string.local_units);
                tv3.setText(R.string.idd_mins);
                // Shows tv3 again after page 3 has hidden it, which matters when swiping back from
                // the last page.
                tv3.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv1.setText(R.string.local_units);
                tv2.setText(R.string.idd_mins);
                tv3.setVisibility(View.INVISIBLE);
                break;
        }


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        // Picks up the shared Observable that later carries reLoad updates to the page fragments.
        if (context instanceof ObservableGetter) {

            observable = ((ObservableGetter) context).getObservable();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding can be released only once; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    protected int getResLayout() {
        return R.layout.usage_progresses_fragment;
    }

    /**
     * Implemented by the host screen, which receives the selected page index from 0 to 3.
     */
    public interface RefreshParentCallback {
        void refreshParent(int position);
    }
}
