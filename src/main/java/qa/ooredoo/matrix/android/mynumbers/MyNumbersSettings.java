/*
 * Builds a plan-settings screen for one of the user's numbers. It adds two support entries,
 * transfer ownership and deactivate number, and turns a tap on either into an activity launch. The
 * fragment must be created through newInstance, because onCreate reads the subscriber and its
 * master subscriber back out of the arguments bundle, and the click handler uses both. The base
 * fragment calls intiSupportItems to fill settingsSupportAdapter and routes taps to onCLickItem,
 * which tells the entries apart only by their item id.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.settings.SettingItem;
import qa.ooredoo.matrix.android.summary.settings.PlanSettingsFragment;
import qa.ooredoo.matrix.android.summary.settings.terminateplan.TerminateScanQidActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferQIDScannerActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class MyNumbersSettings extends PlanSettingsFragment {

    private static final String EXTRA_MATRIX_SUBSCRIBER = "extraMatrixSubscriber";

    private static final String EXTRA_MATRIX_MASTER_SUBSCRIBER = "extraMatrixMasterSubscriber";
    private MatrixxSubscriber matrixxSubscriber;
    private MatrixxSubscriber masterMatrixxSubscriber;

    /**
     * Both subscribers are stored as Serializable arguments, so they come back when the fragment
     * is recreated. Both must be non-null, because the click handler dereferences each of them.
     */
    public static MyNumbersSettings newInstance(MatrixxSubscriber matrixxSubscriber, MatrixxSubscriber matrixxMasterSubscriber) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_MATRIX_SUBSCRIBER, matrixxSubscriber);
        arguments.putSerializable(EXTRA_MATRIX_MASTER_SUBSCRIBER, matrixxMasterSubscriber);
        MyNumbersSettings fragment = new MyNumbersSettings();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null unless the instance was made by newInstance, so constructing the
        // fragment directly makes these reads throw.
        matrixxSubscriber = (MatrixxSubscriber) getArguments().getSerializable(EXTRA_MATRIX_SUBSCRIBER);
        masterMatrixxSubscriber = (MatrixxSubscriber) getArguments().getSerializable(EXTRA_MATRIX_MASTER_SUBSCRIBER);
    }

    /**
     * The item builder and the click check both use this constant, so the deactivate entry is
     * always matched by the same id it was added with.
     */
    protected static final String TRANSFER_DEATIVE_ITEM_ID = "deactiveItemId";

    @Override
    protected void intiSupportItems() {
        settingsSupportAdapter.addItem(SettingItem.SettingItemBuilder.aSettingItem()
                .withItemId("transferOwnerItemId")
                .withTitle(getString(R.string.transfer_owner_ship))
                .withDesc(getString(R.string.transfer_owner_ship_desc))
                .withImgRes(R.drawable.ic_transfer_ownership)
                .build(), 1);

        settingsSupportAdapter.addItem(SettingItem.SettingItemBuilder.aSettingItem()
                .withItemId(TRANSFER_DEATIVE_ITEM_ID)
                .withTitle(getString(R.string.deatcive_number))
                .withDesc(getString(R.string.email_us_desc))
                .withImgRes(R.drawable.ic_terninate_plan)
                .build(), 1);

    }

    @Override
    public void onCLickItem(SettingItem settingItem) {
        // Ids are compared ignoring case. Both branches send the number, the main plan's resource
        // id and the master's number under the same three keys, so the two target activities
        // receive an identical set of extras.
        if (settingItem.getItemId().equalsIgnoreCase("transferOwnerItemId")) {
            Intent intent = new Intent(getActivity(), TransferQIDScannerActivity.class);
            intent.putExtra("msisdn", matrixxSubscriber.getMsisdn());
            // The subscriber needs a main plan here, since its resource id is read without a null
            // check.
            intent.putExtra("resourceId", matrixxSubscriber.getMatrixxMainPlan().getResourceId());
            intent.putExtra("master", masterMatrixxSubscriber.getMsisdn());
            startActivity(intent);
        }

        if (settingItem.getItemId().equalsIgnoreCase(TRANSFER_DEATIVE_ITEM_ID)) {
            Intent intent = new Intent(getActivity(), TerminateScanQidActivity.class);
            intent.putExtra("msisdn", matrixxSubscriber.getMsisdn());
            intent.putExtra("resourceId", matrixxSubscriber.getMatrixxMainPlan().getResourceId());
            intent.putExtra("master", masterMatrixxSubscriber.getMsisdn());
            startActivity(intent);
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mynumbers_settings_fragment;
    }

}
