/*
 * Shows a carousel of the subscriber numbers passed in and, for the number centred in it, loads
 * and displays usage, add-ons, requests and, for a master number, settings. When the carousel
 * settles on an item, the fragment hides the three cards and asks MyNumbersPrsenter to load that
 * item's MSISDN. The presenter answers through onMatrixxSubscriberLoad and onMatrixxRequestsLoad,
 * which fill child fragments and reveal the cards again. A sticky SummaryRefreshEvent reloads the
 * currently centred number the same way. The matrixxSubscribers array from the arguments is shared
 * state: it feeds the adapter, is indexed by every load and supplies the master subscriber.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.leodroidcoder.genericadapter.BaseViewHolder;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashBoardUsageProgressFragment;
import qa.ooredoo.matrix.android.events.SummaryRefreshEvent;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.requestsim.RequestSimActivity;
import qa.ooredoo.matrix.android.summary.manageallowances.NumbersAdapter;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

/**
 * Serves as the presenter's view and listens to the carousel's scroll and item-change callbacks,
 * though only item changes do any work.
 */
public class MyNumbersFragment extends BaseFragment implements MyNumbersContract.View, DiscreteScrollView.ScrollStateChangeListener<BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener>> , DiscreteScrollView.OnItemChangedListener<BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener>> {

    /**
     * Argument key that newInstance writes and onCreate reads back, so both must use this same
     * constant.
     */
    private static final String EXTRA_MATRIX_SUBSCRIBER = "extraMatrixxSubscriber";
    @BindView(R.id.numbersRv)
    DiscreteScrollView numbersRv;
    @BindView(R.id.content_frame_number_usage)
    FrameLayout contentFrameNumberUsage;
    @BindView(R.id.addonsTitle)
    TextView addonsTitle;
    @BindView(R.id.addonsDec)
    TextView addonsDec;
    @BindView(R.id.headerIndictor)
    AppCompatImageView headerIndictor;
    @BindView(R.id.dataExpansionLayout)
    ExpansionLayout dataExpansionLayout;
    @BindView(R.id.requestsTitle)
    TextView requestsTitle;
    @BindView(R.id.requestsDesc)
    TextView requestsDesc;
    @BindView(R.id.requestsHeaderIndictor)
    AppCompatImageView requestsHeaderIndictor;
    @BindView(R.id.requestsExpansionLayout)
    ExpansionLayout requestsExpansionLayout;
    @BindView(R.id.addonsCardView)
    CardView addonsCardView;
    @BindView(R.id.content_frame_my_numbers_requests)
    FrameLayout contentFrameMyNumbersRequests;
    @BindView(R.id.requestsCardView)
    CardView requestsCardView;
    @BindView(R.id.settingsTitle)
    TextView settingsTitle;
    @BindView(R.id.settingsDesc)
    TextView settingsDesc;
    @BindView(R.id.settingsHeaderIndictor)
    AppCompatImageView settingsHeaderIndictor;
    @BindView(R.id.content_frame_my_numbers_settings)
    FrameLayout contentFrameMyNumbersSettings;
    @BindView(R.id.settingsExpansionLayout)
    ExpansionLayout settingsExpansionLayout;
    @BindView(R.id.SettingsCardView)
    CardView SettingsCardView;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    private MyNumbersPrsenter myNumbersPrsenter;
    /**
     * Holds the last subscriber the presenter delivered.
     */
    private MatrixxSubscriber currentMatrixxSubscriber;
    /**
     * Read from the arguments; index i matches carousel adapter position i, and position length is
     * the extra item past the last number.
     */
    private MatrixxSubscriber[] matrixxSubscribers;
    private NumbersAdapter numbersAdapter;

    /**
     * Stores the array in the fragment arguments so that a recreated fragment gets it back in
     * onCreate.
     */
    public static MyNumbersFragment newInstance(MatrixxSubscriber[] matrixxSubscriber) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_SUBSCRIBER, matrixxSubscriber);
        MyNumbersFragment fragment = new MyNumbersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without those arguments
        // getArguments() is null and this line throws.
        this.matrixxSubscribers = (MatrixxSubscriber[]) getArguments().getSerializable(EXTRA_MATRIX_SUBSCRIBER);
        myNumbersPrsenter = new MyNumbersPrsenter(this,MyNumbersFetcher.newInstance());

        // The adapter is built before any view exists, with null items, and gets its list in
        // onViewCreated. A tap scrolls the carousel to the tapped item, which then triggers
        // onCurrentItemChanged and a load for that number.
        numbersAdapter = new NumbersAdapter(ApplicationContextInjector.getApplicationContext(), null, true, new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                numbersRv.smoothScrollToPosition(position);
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_numbers_fragment, container, false);
        // Binding must follow the inflate so that every @BindView field points into this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected boolean shouldSubscribeEventBus() {
        // Opts into the base class's EventBus registration, which onMessageEvent depends on.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numbersRv.setSlideOnFling(true);
        numbersRv.addOnItemChangedListener(this);
        numbersRv.addScrollStateChangeListener(this);
        numbersRv.scrollToPosition(2);
        numbersRv.setItemTransitionTimeMillis(200);
        // Items away from the centre shrink toward 70% of full size.
        numbersRv.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.7f)
                .build());
        // Copies the array into a new ArrayList so the adapter holds its own list.
        numbersAdapter.setItems(new ArrayList<>(Arrays.asList(matrixxSubscribers)));
        numbersRv.setAdapter(numbersAdapter);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so any later presenter callback that touches
        // them would fail.
        unbinder.unbind();
    }

    /**
     * Called by the presenter with a freshly loaded subscriber; fills the usage frame, the add-ons
     * card and, for a master number, the settings card. If segments are null, the usage frame
     * keeps whatever it showed before.
     */
    @Override
    public void onMatrixxSubscriberLoad(MatrixxSubscriber matrixxSubscriber) {
        currentMatrixxSubscriber = matrixxSubscriber;
        MatrixxSegment[] matrixxSegments = matrixxSubscriber.getMatrixxMainPlan().getSegments();
        MatrixxWallet matrixxWallet = matrixxSubscriber.getMatrixxMainPlan().getMatrixxWallet();

        if (matrixxSegments != null ) {
            // Reuses the usage fragment found by its class-name tag and reloads it with the new
            // segments; only the first load creates and adds one. Segments are picked by the names
            // Local_Units, Local_Data and IDD.
            MyNumbersDashBoardUsageProgressFragment myNumbersDashBoardUsageProgressFragment = (MyNumbersDashBoardUsageProgressFragment) getChildFragmentManager().findFragmentByTag(MyNumbersDashBoardUsageProgressFragment.class.getName());
            if (myNumbersDashBoardUsageProgressFragment != null) {
                myNumbersDashBoardUsageProgressFragment.reLoad(getSegmentbyName(matrixxSegments, "Local_Units"), getSegmentbyName(matrixxSegments, "Local_Data"), getSegmentbyName(matrixxSegments, "IDD"), matrixxWallet, matrixxSubscriber.getIsMaster());

            } else {
                myNumbersDashBoardUsageProgressFragment = MyNumbersDashBoardUsageProgressFragment.newInstance(getSegmentbyName(matrixxSegments, "Local_Units"), getSegmentbyName(matrixxSegments, "Local_Data"), getSegmentbyName(matrixxSegments, "IDD"), matrixxWallet, matrixxSubscriber.getIsMaster());
                // Lets the usage fragment change this fragment's usage background whenever its
                // page changes, through refreshViewPager.
                myNumbersDashBoardUsageProgressFragment.setRefreshParentCallback(new



                        DashBoardUsageProgressFragment.RefreshParentCallback() {
                             @Override
                             public void refreshParent(int positionOfFragment) {

                                 refreshViewPager(positionOfFragment);

                             }
                         }
                );
                // Added under the same tag it is later looked up by, which is what lets the next
                // load find and reuse it.
                getChildFragmentManager().beginTransaction().replace(R.id.content_frame_number_usage, myNumbersDashBoardUsageProgressFragment, MyNumbersDashBoardUsageProgressFragment.class.getName()).commit();

            }

        }

        // Both the add-ons object and its product list must be non-null; otherwise the card stays
        // hidden from onCurrentItemChanged.
        if (matrixxSubscriber.getMatrixxAddOns() != null && matrixxSubscriber.getMatrixxAddOns().getMatrixxProductList() != null) {
                MatrixxProduct[] matrixxProductList = matrixxSubscriber.getMatrixxAddOns().getMatrixxProductList();
                List addonsList = new ArrayList(Arrays.asList(matrixxProductList));
                addonsCardView.setVisibility(View.VISIBLE);
                // The header counts only subscribed products (for example, 5 products with 2
                // subscribed gives "2"), while the list fragment gets all products. That fragment
                // is looked up by id, not created here, so the layout must host a
                // SubscribedAddonsListFragment at myNumbersAddons. It is also given the master
                // subscriber and the subscriber at the carousel's current position.
                addonsDec.setText(getString(R.string.active_addons, String.valueOf(getSubscribedAddons(matrixxProductList).size())));
                ((SubscribedAddonsListFragment) getChildFragmentManager().findFragmentById(R.id.myNumbersAddons)).setSubscribers(getMasterSubscriber(matrixxSubscribers),matrixxSubscribers[numbersRv.getCurrentItem()]);
                ((SubscribedAddonsListFragment) getChildFragmentManager().findFragmentById(R.id.myNumbersAddons)).setItems(addonsList);

        }
        // A non-master number leaves the settings card hidden.
        if(matrixxSubscriber.getIsMaster()) {
            SettingsCardView.setVisibility(View.VISIBLE);
            getFragmentManager().beginTransaction().replace(R.id.content_frame_my_numbers_settings, MyNumbersSettings.newInstance(matrixxSubscriber, getMasterSubscriber(matrixxSubscribers)), MyNumbersSettings.class.getName()).commit();

        }
    }



    private boolean hasSubscribedAddons(MatrixxProduct[] matrixxProductList) {
        for (MatrixxProduct matrixxProduct : matrixxProductList) {
            if (matrixxProduct.getIsSubscribed()) return true;
        }
        return false;
    }

    /**
     * Keeps only subscribed products, in their original order; an empty array gives an empty list.
     */
    private List<MatrixxProduct> getSubscribedAddons(MatrixxProduct[] matrixxProductList) {
        List<MatrixxProduct> subscribedAddons = new ArrayList<>();
        for (MatrixxProduct matrixxProduct : matrixxProductList) {
            if (matrixxProduct.getIsSubscribed()) subscribedAddons.add(matrixxProduct);
        }
        return subscribedAddons;
    }

    /**
     * Runs whenever the presenter has a non-null request list, so the card is shown even for an
     * empty array.
     */
    @Override
    public void onMatrixxRequestsLoad(MatrixxRequest[] matrixxRequests) {
        requestsCardView.setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction().replace(R.id.content_frame_my_numbers_requests, MyNumberRequestsFragment.newInstance(matrixxRequests, getMasterSubscriber(matrixxSubscribers).getMsisdn(), true), MyNumberRequestsFragment.class.getName()).commit();
    }



    /**
     * Maps the usage page position to a background: 0 wallet, 1 data, 2 local units, 3 IDD. Any
     * other value leaves the current background in place.
     */
    private void refreshViewPager(int positionOfFragment) {
        switch (positionOfFragment) {
            case 0:
                contentFrameNumberUsage.setBackground(getResources().getDrawable(R.drawable.wallet_gradient));
                break;
            case 1:
                contentFrameNumberUsage.setBackground(getResources().getDrawable(R.drawable.data_gradient_bg));

                break;
            case 2:
                contentFrameNumberUsage.setBackground(getResources().getDrawable(R.drawable.local_units_gradient));

                break;
            case 3:

                contentFrameNumberUsage.setBackground(getResources().getDrawable(R.drawable.idd_mins_gradient));

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Removing the sticky event stops it from being delivered again when the fragment next
     * registers. The reload only runs when the centred index is a real number: -1 with no items,
     * or length on the request-SIM item, is skipped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SummaryRefreshEvent event) {
        if (null != event) {
            EventBus.getDefault().removeStickyEvent(event);
        }
        int current = numbersRv.getCurrentItem();
        if (current >= 0 && current < matrixxSubscribers.length) {
            myNumbersPrsenter.loadMatrixxSubscriber(getCaller(), matrixxSubscribers[current].getMsisdn());
        }

    }

    /**
     * The scroll callbacks are required by the listener interface and do nothing here.
     */
    @Override
    public void onScroll(float scrollPosition,  int currentPosition, int newPosition, @Nullable BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> currentHolder, @Nullable BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> newHolder) {

    }

    @Override
    public void onScrollEnd(@NonNull BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> currentItemHolder, int adapterPosition) {

    }

    @Override
    public void onScrollStart(@NonNull BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> currentItemHolder, int adapterPosition) {

    }

    @Override
    public void onCurrentItemChanged(@Nullable BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener> viewHolder, int adapterPosition) {
        // The item after the last subscriber opens the SIM request screen
        if(adapterPosition==matrixxSubscribers.length) {
            startActivity(new Intent(getActivity(), RequestSimActivity.class));
            return;
        }
        // Hides all three cards before loading, so the previous number's data is not shown while
        // the new one loads; the load callbacks reveal them again.
        addonsCardView.setVisibility(View.GONE);
        requestsCardView.setVisibility(View.GONE);
        SettingsCardView.setVisibility(View.GONE);

        // Position is below length here, so the index is valid.
        myNumbersPrsenter.loadMatrixxSubscriber(getCaller(), matrixxSubscribers[adapterPosition].getMsisdn());

    }
}
