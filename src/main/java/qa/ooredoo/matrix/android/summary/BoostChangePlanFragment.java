/*
 * Base screen for changing a core plan or buying boosters, tied to BoosterChangePresenter through
 * the MatrixBoosterChangeContract view interface. The presenter, created in onCreate, passes
 * segment arrays back through showBoosterChangePlan or showChangeSegments, each of which opens a
 * bottom dialog whose two buttons lead to the abstract afterBoostOrChangeClick and
 * afterPayWithWalletClick hooks. Success callbacks show a dialog and, once it is confirmed, post
 * sticky refresh events for the summary and dashboard. The fragment also opts into EventBus to
 * receive wallet checkout results, and collapses an expanded sliding panel on the back key.
 */
package qa.ooredoo.matrix.android.summary;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.ObserverFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.DashboardRefreshEvent;
import qa.ooredoo.matrix.android.events.SummaryRefreshEvent;
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent;
import qa.ooredoo.matrix.android.summary.subscriptions.BuildPlanBottomDialogFragment;
import qa.ooredoo.matrix.android.summary.usage.BoosterBottomDialogFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public abstract class BoostChangePlanFragment extends ObserverFragment implements MatrixBoosterChangeContract.View{

    /**
     * Argument keys for subclasses; nothing in this class reads them.
     */
    protected static final String EXTRA_SEGEMENT = "extraSegement";
    protected static final String EXTRA_MATRIX_CURRENT_MAIN_PLAN_GROUP_USAGE = "extraMatrixxCurrentMainPlanGroupUsage";
    protected static final String EXTRA_MATRIX_SUBSCRIBER = "extraMatrixxSubscriber";


    /**
     * Segments and plans are held for subclasses; corePlanMatrixx is handed to both dialogs with
     * whatever value it has when the segments arrive.
     */
    protected MatrixxSegment dataSegement;
    protected MatrixxSegment iddSegement;
    protected MatrixxSegment unitSegment;

    protected MatrixxMainPlan corePlanMatrixx;
    protected MatrixxSubscriber matrixxSubscriber;

    protected MatrixxMainPlan pendingPlanMatrix;

    protected BoosterChangePresenter presenter;


    @BindView(R.id.sliding_layout)
    protected SlidingUpPanelLayout slidingLayout;

    protected float totalBoost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this fragment as its view until stopPresnter is called; its
        // callbacks check for that null view before touching the screen.
        presenter = new BoosterChangePresenter(this, MatrixxUsageFetcher.newInstance());



    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning false leaves the back key unconsumed, so normal back handling still runs after
        // an expanded panel is collapsed.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                    }
                }
                return false;
            }
        });
    }

    @Override
    protected boolean shouldSubscribeEventBus() {
        // Returning true opts this fragment into EventBus registration, which the @Subscribe
        // handler below depends on.
        return true;
    }

    /**
     * Both hooks get the chosen data, IDD and unit segments plus the total. Which hook runs
     * depends only on the button pressed, not on which dialog was shown.
     */
    protected abstract void afterBoostOrChangeClick(MatrixxSegment dataMatrixSegment, MatrixxSegment iddMatrixSegment, MatrixxSegment unitMatrixSegment, float totalBoost );

    protected abstract void afterPayWithWalletClick(MatrixxSegment dataMatrixSegment, MatrixxSegment iddMatrixSegment, MatrixxSegment unitMatrixSegment, float totalBoost );


    /**
     * The event is sticky, so a checkout result posted while this fragment was not registered is
     * still delivered once it registers; removing it at once keeps the same result from being
     * handled again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletCheckoutEvent event) {

        if (event == null) return;
        EventBus.getDefault().removeStickyEvent(event);
        if (event.isSuccess()) {
            afterWalletCheckout(event.getMasterpassTokenResponse(), event.getTransaction());
        } else {
            // On failure the error text comes from the transaction, and afterWalletFailChekout
            // runs only after the user dismisses the dialog.
            showErrorMessage("", event.getTransaction().getErrorDesc(),new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                    afterWalletFailChekout();

                }
            });
        }
    }



    @Override
    public void showBoosterChangePlan(MatrixxSegment[] segments) {


        // Both dialogs report through the same BuildPlanCallback type, so the booster path and the
        // plan-change path end in the same two hooks.
        BoosterBottomDialogFragment dialog = BoosterBottomDialogFragment.newInstance(segments, corePlanMatrixx);
        dialog.setBuildPlanCallback(new BuildPlanBottomDialogFragment.BuildPlanCallback() {
            @Override
            public void onChangeCLick(
                    MatrixxSegment dataMatrixxSegement,
                    MatrixxSegment iddMatrixxSegement,
                    MatrixxSegment unitMatrixxSegement,
                    float total) {
                afterBoostOrChangeClick(dataMatrixxSegement, iddMatrixxSegement, unitMatrixxSegement, total);
            }

            @Override
            public void onBoostByWalletCLick(
                    MatrixxSegment dataMatrixxSegement,
                    MatrixxSegment iddMatrixxSegement,
                    MatrixxSegment unitMatrixxSegement,
                    float total) {
                afterPayWithWalletClick(dataMatrixxSegement, iddMatrixxSegement, unitMatrixxSegement, total);

            }
        });
        dialog.show(getFragmentManager(), "done");
    }

    @Override
    public void showChangeSegments(MatrixxSegment[] segments) {
        BuildPlanBottomDialogFragment dialog = BuildPlanBottomDialogFragment.newInstance(segments, this.corePlanMatrixx);
        dialog.setBuildPlanCallback(new BuildPlanBottomDialogFragment.BuildPlanCallback() {
            @Override
            public void onChangeCLick(
                    MatrixxSegment dataMatrixxSegement,
                    MatrixxSegment iddMatrixxSegement,
                    MatrixxSegment unitMatrixxSegement,
                    float total) {
                afterBoostOrChangeClick(dataMatrixxSegement, iddMatrixxSegement, unitMatrixxSegement, total);
            }

            @Override
            public void onBoostByWalletCLick(
                    MatrixxSegment dataMatrixxSegement,
                    MatrixxSegment iddMatrixxSegement,
                    MatrixxSegment unitMatrixxSegement,
                    float total) {
                afterPayWithWalletClick(dataMatrixxSegement, iddMatrixxSegement, unitMatrixxSegement, total);


            }
        });
        dialog.show(getFragmentManager(), "done");
    }

    /**
     * The analytics event is tracked first, and the refresh events are posted only when the user
     * confirms the dialog, so the other screens refresh after it closes. This path posts
     * SummaryRefreshEvent(false).
     */
    @Override
    public void onChangePlanSuccess(String msg) {
        Adjust.trackEvent(new AdjustEvent("fbx853"));
        showSuccessMessage("", msg, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {



                sweetAlertDialog.dismissWithAnimation();
                EventBus.getDefault().postSticky(new SummaryRefreshEvent(false));
                EventBus.getDefault().postSticky(new DashboardRefreshEvent());
            }
        });

    }

    /**
     * Builds its own SUCCESS_TYPE dialog instead of calling showSuccessMessage, and posts
     * SummaryRefreshEvent(true) where the plan-change path posts false. Both refresh events are
     * sticky, so a subscriber that registers later still receives them.
     */
    @Override
    public void onManageBoosterAndAddonsSuccess(String msg) {
        Adjust.trackEvent(new AdjustEvent("dzcu7n"));

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setContentText(msg);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                EventBus.getDefault().postSticky(new SummaryRefreshEvent(true));
                EventBus.getDefault().postSticky(new DashboardRefreshEvent());



            }
        });
        sweetAlertDialog.show();


    }

    /**
     * Only shows the message; unlike the other success callbacks, it posts no refresh events.
     */
    @Override
    public void onInitiateRequestSuccess(String msg) {
        showSuccessMessage("", msg);
    }
}
