/*
 * Shows a list of plan settings and opens the matching activity when an entry is tapped.
 * newInstance packs the plan, the subscriber array and the auto-renewal flag into the arguments
 * Bundle, and onCreate reads them back. onCreateView inflates the layout and binds the
 * RecyclerView, and onViewCreated builds an empty SettingsAdapter and fills it. The adapter calls
 * back into this fragment through SettingsAdapterClickListner, and onDestroyView releases the
 * bindings made in onCreateView. Subclasses can change the layout and the list through the
 * protected getLayoutRes and intiSupportItems.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.settings.SettingItem;
import qa.ooredoo.matrix.android.settings.SettingsAdapter;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateMatrixxSubscriberListActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferMatrixxSubscriberListActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class PlanSettingsFragment extends BaseFragment implements SettingsAdapter.SettingsAdapterClickListner {

    /**
     * onCLickItem matches these ids against SettingItem.getItemId, so each must stay distinct. The
     * transfer id is protected so subclasses can reuse it.
     */
    protected static final String TRANSFER_OWNER_ITEM_ID = "transferOwnerItemId";
    private static final String TERMINATE_PLAN_ITEM_ID = "terminatePlanItemId";
    private static final String AUTO_RENEWAL_ITEM_ID = "autoRenewalItemId";

    /**
     * newInstance and onCreate share these argument keys, and both must use the same constant or
     * the value reads back as null or false.
     */
    protected static final String EXTRA_MATRIXX_MAIN_PLAN = "extraMatrixMainPlan";
    protected static final String EXTRA_MATRIXX_SUBSCRIBERS = "extraMatrixSubscribers";
    protected static final String EXTRA_IS_AUTO_RENEWAL = "extraAutoRenewal";

    private MatrixxMainPlan matrixxOrginalCorePlan;
    private MatrixxSubscriber[] matrixxSubscribers;

    @BindView(R.id.planSettingsRv)
    RecyclerView planSettingsRv;

    Unbinder unbinder;
    protected SettingsAdapter settingsSupportAdapter;
    /**
     * Stays false when the fragment has no arguments or the key is absent, so the auto-renewal
     * switch then starts off.
     */
    private boolean isAutoRenwal=false;

    /**
     * Values travel in the arguments Bundle rather than in fields so the system can restore them
     * when it recreates the fragment. The plan and the array must therefore be Serializable.
     */
    public static PlanSettingsFragment newInstance(MatrixxMainPlan matrixxOrginalCorePlan, MatrixxSubscriber[] matrixSubscriberList, boolean isAutoRenwal) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIXX_MAIN_PLAN, matrixxOrginalCorePlan);
        args.putSerializable(EXTRA_MATRIXX_SUBSCRIBERS, matrixSubscriberList);
        args.putBoolean(EXTRA_IS_AUTO_RENEWAL, isAutoRenwal);

        PlanSettingsFragment fragment = new PlanSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializable returns null for a missing key, so either field may be null afterwards.
        if (getArguments() != null) {
            isAutoRenwal = getArguments().getBoolean(EXTRA_IS_AUTO_RENEWAL);
            matrixxSubscribers =(MatrixxSubscriber[]) getArguments().getSerializable(EXTRA_MATRIXX_SUBSCRIBERS);
            matrixxOrginalCorePlan = (MatrixxMainPlan) getArguments().getSerializable(EXTRA_MATRIXX_MAIN_PLAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with an empty list and gets its items only after it is attached. The
        // fragment itself receives every click.
        settingsSupportAdapter = new SettingsAdapter(getActivity(), new ArrayList<>(), this);
        planSettingsRv.setAdapter(settingsSupportAdapter);
        // Runs on every view creation, and each run adds to the new adapter created just above, so
        // the list is not duplicated when the view is rebuilt.
        intiSupportItems();
    }

    protected void intiSupportItems() {
        // second argument of addItem is the adapter's item action type
        settingsSupportAdapter.addItem(SettingItem.SettingItemBuilder
                        .aSettingItem()
                        .withItemId(AUTO_RENEWAL_ITEM_ID)
                        .withTitle(getString(R.string.auto_renewal))
                        .withDesc(getString(R.string.auto_renewal_desc))
                        .withImgRes(R.drawable.ic_auto_renewal)
                        .withSwitchButtonOn(isAutoRenwal)
                        .build(),
                3);

        settingsSupportAdapter.addItem(SettingItem.SettingItemBuilder
                        .aSettingItem()
                        .withItemId(TRANSFER_OWNER_ITEM_ID)
                        .withTitle(getString(R.string.transfer_owner_ship))
                        .withDesc(getString(R.string.transfer_owner_ship_desc))
                        .withImgRes(R.drawable.ic_transfer_ownership)
                        .build(),
                1);
        settingsSupportAdapter.addItem(SettingItem.SettingItemBuilder
                        .aSettingItem()
                        .withItemId(TERMINATE_PLAN_ITEM_ID)
                        .withTitle(getString(R.string.terminate_plane))
                        .withDesc(getString(R.string.email_us_desc))
                        .withImgRes(R.drawable.ic_terninate_plan)
                        .build(),
                1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls planSettingsRv and throws if called twice. It relies on onCreateView having
        // set unbinder first.
        unbinder.unbind();
    }

    @Override
    public void onClickTextOption(SettingItem settingItem) {

    }

    @Override
    public void onCLickItem(SettingItem settingItem) {
        // Ids compare ignoring case. With exactly one subscriber the transfer is refused with an
        // error and nothing starts, while with two or more the transfer list opens.
        if (settingItem.getItemId().equalsIgnoreCase(TRANSFER_OWNER_ITEM_ID)) {
            if (getMatrixxSubscribersRepo().length == 1) {
                showErrorMessage("", getString(R.string.you_need_to_have_more_than_one_subscriber));
                return;
            }
            startActivity(new Intent(getActivity(), TransferMatrixxSubscriberListActivity.class));

        }
        // This is a separate check rather than an else, but since the ids differ, at most one
        // branch runs per click. Termination opens with no subscriber-count check, and neither
        // Intent carries extras.
        if (settingItem.getItemId().equalsIgnoreCase(TERMINATE_PLAN_ITEM_ID)) {

            startActivity(new Intent(getActivity(),TerminateMatrixxSubscriberListActivity.class));

        }
    }

    @Override
    public void onClickToggleItem(SettingItem settingItem) {

    }

    @Override
    public void onEditDoneClick(SettingItem settingItem, String newValue) {

    }

    /**
     * Protected so a subclass can supply another layout, which must still contain planSettingsRv
     * or binding fails.
     */
    protected int getLayoutRes() {
        return R.layout.plan_settings_fragment;
    }
}
