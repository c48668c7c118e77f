/*
 * Shows a subscriber's local minutes, data and international usage in three expandable panels, and
 * handles buying boosts. The plan, the subscribers and the preferred segment go into the argument
 * bundle built by newInstance and are read back in onCreate. Later they can be replaced by update.
 * displayUsage writes them into text views and three child fragments. A boost is paid for in one
 * of two ways: straight through the presenter as a wallet payment, or by first requesting a
 * Masterpass token whose response starts checkout. The click handlers store the segments and
 * total, and afterWalletCheckout reads them again, so a click handler must run before checkout
 * finishes.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.ixtevan.securecheckout.CheckoutButton;
import mobi.ixtevan.securecheckout.com.Transaction;
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.UsageRefreshEvent;
import qa.ooredoo.matrix.android.summary.BoostChangePlanFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public class UsageFragment extends BoostChangePlanFragment {
    @BindView(R.id.localMinsExpansionLayout)
    protected ExpansionLayout localMinsExpansionLayout;
    @BindView(R.id.dataExpansionLayout)
    protected ExpansionLayout dataExpansionLayout;
    @BindView(R.id.intExpansionLayout)
    protected ExpansionLayout intExpansionLayout;
    @BindView(R.id.localMinsExpansionHeader)
    protected ExpansionHeader localMinsExpansionHeader;
    @BindView(R.id.expansionsViewGroupLinearLayout)
    ExpansionsViewGroupLinearLayout expansionsViewGroupLinearLayout;
    @BindView(R.id.reminingUnits)
    protected TextView reminingUnits;
    @BindView(R.id.totalUnits)
    protected TextView totalUnits;
    @BindView(R.id.remainingData)
    protected TextView remainingData;
    @BindView(R.id.totalData)
    protected TextView totalData;
    @BindView(R.id.remainingIdd)
    protected TextView remainingIdd;
    @BindView(R.id.totalIdd)
    protected TextView totalIdd;
    @BindView(R.id.btnNext)
    FancyButton btnNext;
    @BindView(R.id.fabBoosting)
    ImageView fabBoosting;
    @BindView(R.id.masterPassButton)
    CheckoutButton masterPassButton;
    @BindView(com.libizo.R.id.icon)
    AppCompatImageView icon;
    @BindView(com.libizo.R.id.title)
    TextView title;
    @BindView(R.id.usageHeaderIndicator)
    AppCompatImageView usageHeaderIndicator;
    @BindView(R.id.dataHeaderIndicator)
    AppCompatImageView dataHeaderIndicator;
    @BindView(R.id.intHeaderIndicator)
    AppCompatImageView intHeaderIndicator;
    @BindView(R.id.sepratorView)
    View sepratorView;
    protected Unbinder unbinder;
    View v;
    /**
     * Plan whose segments fill the panels; when it is null, displayUsage returns before touching
     * any view.
     */
    private MatrixxMainPlan matrixxCurrentMainPlanGroupUsage;
    protected MatrixxSubscriber[] matrixxSubscribers;
    /**
     * Segment name that picks which panel opens after loading, matched case-insensitively against
     * Local_Units, Local_Data and IDD; any other value opens no panel.
     */
    protected String segment;


    /**
     * Packs the arguments under keys that onCreate reads back. The key strings, including the
     * spelling extraSegement, must match in both places or the fields come back null.
     */
    public static UsageFragment newInstance(MatrixxMainPlan matrixxCurrentMainPlan, MatrixxSubscriber[] matrixxSubscribers, String segment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extraMatrixxCurrentMainPlanGroupUsage", matrixxCurrentMainPlan);
        bundle.putSerializable("extraMatrixxSubscriber", matrixxSubscribers);
        bundle.putString("extraSegement", segment);
        UsageFragment usageDasboardFragment = new UsageFragment();
        usageDasboardFragment.setArguments(bundle);
        return usageDasboardFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was created through newInstance or had
        // arguments set. The same plan is stored both here and in the inherited corePlanMatrixx.
        matrixxCurrentMainPlanGroupUsage = (MatrixxMainPlan) getArguments().getSerializable("extraMatrixxCurrentMainPlanGroupUsage");
        this.corePlanMatrixx = (MatrixxMainPlan) getArguments().getSerializable("extraMatrixxCurrentMainPlanGroupUsage");
        matrixxSubscribers = (MatrixxSubscriber[]) getArguments().getSerializable("extraMatrixxSubscriber");
        segment = getArguments().getString("extraSegement");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.digital_shahry_usage_fragment, container, false);


        // Binding must happen before onViewCreated calls displayUsage, which writes into these
        // views. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // true, so the first render also opens the panel named by segment.
        displayUsage(true);

    }

    @Override
    protected void afterBoostOrChangeClick(MatrixxSegment unitSegment, MatrixxSegment dataSegement, MatrixxSegment iddSegement, float totalBoostAmount) {
        // The total and the segments are kept in fields because afterWalletCheckout reads them
        // again once the Masterpass flow completes.
        totalBoost = totalBoostAmount;
        this.unitSegment = unitSegment;
        this.dataSegement = dataSegement;
        this.iddSegement = iddSegement;
        // Entries are added in the order caller, data value, unit value, IDD value. A null segment
        // argument throws NullPointerException on getValue.
        List<String> apiArrayList = new ArrayList<>();
        apiArrayList.add(getCaller());
        apiArrayList.add(dataSegement.getValue());
        apiArrayList.add(unitSegment.getValue());
        apiArrayList.add(iddSegement.getValue());
        // Only requests a token; payment itself starts in onGenerateMasterpassToken, the override
        // that receives the token response.
        matrixxPresenter.generateMasterpassToken(getCaller(), getMasterSubscriber(matrixxSubscribers).getMsisdn(), String.valueOf(totalBoost), "ManageBoosterAndAddons", Utils.fromListTojsonArray(apiArrayList), "MATRIXX_BOOST");

    }

    @Override
    protected void afterPayWithWalletClick(MatrixxSegment unitSegment, MatrixxSegment dataSegement, MatrixxSegment iddSegement, float totalBoostAmount) {
        totalBoost = totalBoostAmount;
        this.unitSegment = unitSegment;
        this.dataSegement = dataSegement;
        this.iddSegement = iddSegement;

        // Direct wallet path: the last two arguments are empty strings because this path has no
        // Masterpass correlation id or receipt, whereas afterWalletCheckout passes real ones.
        presenter.manageBoosterAndAddons(getMasterSubscriber(matrixxSubscribers).getMsisdn(), dataSegement.getValue(), unitSegment.getValue(), this.iddSegement.getValue(), "", "");
    }


    protected void displayUsage(boolean expandAfterReload) {
        // Without a plan, nothing is drawn, and the click listener and the child fragments keep
        // their earlier state.
        if (matrixxCurrentMainPlanGroupUsage == null) {
            return;
        }

        if (matrixxCurrentMainPlanGroupUsage.getSegments() != null) {
            //Local Units
            MatrixxSegment localUnitSegment = getSegmentbyName(matrixxCurrentMainPlanGroupUsage.getSegments(), "Local_Units");
            if (localUnitSegment != null) {
                reminingUnits.setText(getMasterSubscriber(matrixxSubscribers).getMsisdn());
                totalUnits.setText(localUnitSegment.getRemaining().concat(" ").concat(localUnitSegment.getDisplayUnit()));
            }


            //data
            MatrixxSegment segmentDATA = getSegmentbyName(matrixxCurrentMainPlanGroupUsage.getSegments(), "Local_Data");
            if (segmentDATA != null) {
                remainingData.setText(getMasterSubscriber(matrixxSubscribers).getMsisdn());
                totalData.setText(segmentDATA.getRemaining().concat(" ").concat(segmentDATA.getDisplayUnit()));
            }

            //IDD
            MatrixxSegment segmentIDD = getSegmentbyName(matrixxCurrentMainPlanGroupUsage.getSegments(), "IDD");
            if (segmentIDD != null) {
                remainingIdd.setText(getMasterSubscriber(matrixxSubscribers).getMsisdn());
                totalIdd.setText(segmentIDD.getRemaining().concat(" ").concat(segmentIDD.getDisplayUnit()));
            }

        }

        // Set on every render; each new listener replaces the previous one.
        fabBoosting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadBoosterChangePlan();
            }
        });
        ((LocalMinsUsageChildsFragment) getChildFragmentManager().findFragmentById(R.id.localMinsUsageChildsFragment)).setMatrixxSubscribers(matrixxSubscribers);
        ((LocalMinsUsageChildsFragment) getChildFragmentManager().findFragmentById(R.id.localMinsUsageChildsFragment)).setMatrixxCurrentMainPlanGroupUsage(matrixxCurrentMainPlanGroupUsage);

        ((LocalMinsUsageChildsFragment) getChildFragmentManager().findFragmentById(R.id.dataUsageChildsFragment)).setMatrixxSubscribers(matrixxSubscribers);
        ((LocalMinsUsageChildsFragment) getChildFragmentManager().findFragmentById(R.id.dataUsageChildsFragment)).setMatrixxCurrentMainPlanGroupUsage(matrixxCurrentMainPlanGroupUsage);

        ((LocalMinsUsageChildsFragment) getChildFragmentManager().findFragmentById(R.id.internationalUsageChildsFragment)).setMatrixxSubscribers(matrixxSubscribers);
        ((LocalMinsUsageChildsFragment) getChildFragmentManager().findFragmentById(R.id.internationalUsageChildsFragment)).setMatrixxCurrentMainPlanGroupUsage(matrixxCurrentMainPlanGroupUsage);


        // Refreshes from update pass false, so only the first render opens a panel automatically.
        if (!expandAfterReload)
            return;
        // Handler() posts to the calling thread's looper, so the panel opens 500 ms later on that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may be destroyed during the delay. unbind sets localMinsExpansionLayout
                // to null, so this check skips the toggle in that case.
                if (UsageFragment.this.segment == null || localMinsExpansionLayout == null) {
                    return;
                }
                if (UsageFragment.this.segment.equalsIgnoreCase("Local_Units")) {
                    localMinsExpansionLayout.toggle(true);
                } else if (UsageFragment.this.segment.equalsIgnoreCase("Local_Data")) {
                    dataExpansionLayout.toggle(true);
                } else if (UsageFragment.this.segment.equalsIgnoreCase("IDD")) {
                    intExpansionLayout.toggle(true);
                }
            }
        }, 500);


    }

    @Override
    public void onGenerateMasterpassToken(final MasterpassTokenResponse masterpassTokenResponse) {
        // The listener captures the response so checkout can use it. performClick then starts
        // checkout just as a tap on the button would.
        masterPassButton.setPreCheckoutListener(new PreCheckoutListener() {
            @Override
            public void createCheckoutInstance(PreCheckoutHandler preCheckoutHandler) {
                // walletCheckout runs with the token and the total saved by
                // afterBoostOrChangeClick before the handler is told to continue.
                walletCheckout(masterpassTokenResponse, totalBoost);
                preCheckoutHandler.continueCheckout();

            }

            @Override
            public void onCheckoutFailed(int i) {

            }
        });
        masterPassButton.performClick();
    }

    @Override
    protected String getMasterPassAppId(MasterpassTokenResponse masterpassTokenResponse) {
        // Boost purchases use the booster app id from the token response.
        return masterpassTokenResponse.getBoosterAppId();
    }

    @Override
    protected void afterWalletCheckout(MasterpassTokenResponse masterpassTokenResponse, Transaction transaction) {
        // Relies on the segments stored by afterBoostOrChangeClick; if none were stored, getValue
        // on null throws. Passes the correlation id and the receipt from this checkout.
        presenter.manageBoosterAndAddons(getMasterSubscriber(matrixxSubscribers).getMsisdn(), dataSegement.getValue(), unitSegment.getValue(), iddSegement.getValue(), masterpassTokenResponse.getCorrelationId(), transaction.getReceipt());

    }

    @Override
    public void update(Observable o, Object arg) {
        // arg must be a UsageRefreshEvent or the cast throws ClassCastException; a null arg throws
        // NullPointerException on the next line.
        UsageRefreshEvent usageRefreshEvent = (UsageRefreshEvent) arg;
        this.matrixxCurrentMainPlanGroupUsage = usageRefreshEvent.getMatrixxCurrentMainPlanGroupUsage();
        this.matrixxSubscribers = usageRefreshEvent.getMatrixxSubscribers();
        segment = usageRefreshEvent.getSegment();
        // false, so a refresh does not toggle a panel again.
        displayUsage(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so a late callback finds null views; calling unbind twice
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
