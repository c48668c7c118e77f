/*
 * Shows a full-height bottom sheet that confirms the migration of one number and, on confirmation,
 * hands the bill total back through a callback. newInstance packs the number, bill total,
 * available credit and last-number flag into the arguments, and onCreate unpacks them.
 * onCreateDialog then inflates the layout, binds the views with ButterKnife, fills in the texts
 * and keeps the sheet's behavior so that onStart can expand it. The caller sets the callback with
 * setMigrateCallback, and it must be set before the confirm button is pressed. The view bindings
 * made in onCreateDialog are released in onDestroy.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.migratetomatrixx;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class MigrateBottomSheetFragment extends BottomSheetDialogFragment {


    /**
     * Holds the binding made in onCreateDialog, which onDestroy releases; unbinding a second time
     * throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.viewBill)
    CardView viewBill;
    @BindView(R.id.migrateTxt)
    TextView migrateTxt;
    @BindView(R.id.termsAndConditions)
    TextView termsAndConditions;
    @BindView(R.id.chkMigrate)
    AppCompatCheckBox chkMigrate;


    @BindView(R.id.billValue)
    TextView billValue;

    /**
     * Argument keys: onCreate reads back the values that newInstance stores under these constants,
     * so both sides must use the same keys.
     */
    private static final String EXTRA_MSISDN = "extraMsisdn";
    public static final String EXTRA_BILL_TOTAL = "extraBillTotal";
    public static final String EXTRA_AVAILABLE_CREDIT = "extraAvailableCredit";
    public static final String EXTRA_IS_LAST_NUMBER = "extraIsLastNumber";

    private Msisdn msisdn;
    private String billTotal;
    private boolean isLastNumber;
    private String availableCredit;
    private MigrateCallback migrateCallback;
    /**
     * Set in onCreateDialog from the sheet's container and used in onStart, which works because a
     * DialogFragment creates its dialog before it starts.
     */
    private BottomSheetBehavior mBehavior;

    @BindView(R.id.typeDesc)
    TextView typeDesc;

    @BindView(R.id.root)
    LinearLayout root;

    public void setMigrateCallback(MigrateCallback migrateCallback) {
        this.migrateCallback = migrateCallback;
    }

    public static final String SHAHRY = "shahry";

    /**
     * Arguments travel in a Bundle so the framework can recreate the fragment with the same
     * values; putSerializable requires the Msisdn to be Serializable.
     */
    public static MigrateBottomSheetFragment newInstance(Msisdn msisdn, String billTotal, String availableCredit, boolean isLastNumber) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_MSISDN, msisdn);
        arguments.putBoolean(EXTRA_IS_LAST_NUMBER, isLastNumber);
        arguments.putString(EXTRA_BILL_TOTAL, billTotal);
        arguments.putString(EXTRA_AVAILABLE_CREDIT, availableCredit);
        MigrateBottomSheetFragment fragment = new MigrateBottomSheetFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.pp_migrate_number_fragment, null);
        unbinder = ButterKnife.bind(this, contentView);

        // Stretch the sheet content to the full screen height
        LinearLayout mRootView = (LinearLayout) contentView.findViewById(R.id.root);
        // The params are changed in place and then set back, and setting them back is what
        // requests a new layout at the new height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRootView.getLayoutParams();
        layoutParams.height = getScreenHeight();
        mRootView.setLayoutParams(layoutParams);

        // msisdn was filled in onCreate, which runs before the dialog is built; the number is the
        // format argument of the string resource.
        migrateTxt.setText(getString(R.string.all_set_to_migrate_s, msisdn.getMsisdn()));
        // The bill card is made visible only for the last number; otherwise it keeps the
        // visibility set in the layout.
        if (isLastNumber) {
            viewBill.setVisibility(View.VISIBLE);
        }
        // The bill value is set whether or not its card is visible.
        billValue.setText(getString(R.string.price_value, billTotal));
        dialog.setContentView(contentView);
        // The behavior comes from the parent that setContentView wrapped the content in, so this
        // line must follow setContentView.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanding on start shows the full-height content at once, not in the collapsed peek
        // state.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Reads the system display metrics, which need no context, so the method can be static; the
     * value is in pixels.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msisdn = (Msisdn) getArguments().getSerializable(EXTRA_MSISDN);
        isLastNumber = getArguments().getBoolean(EXTRA_IS_LAST_NUMBER);
        billTotal = getArguments().getString(EXTRA_BILL_TOTAL);
        availableCredit = getArguments().getString(EXTRA_AVAILABLE_CREDIT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btnConfirm)
    public void onViewClicked() {
        // The sheet is dismissed before the callback runs; the callback receives the same bill
        // total string that was passed to newInstance.
        dismiss();
        migrateCallback.onConfirmClick(billTotal);
    }

    @Override
    public void onDestroy() {
        // Clears the bound view fields before the fragment goes away.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Implemented by the host so it can act once the user confirms.
     */
    public interface MigrateCallback {
        void onConfirmClick(String billTotal);
    }
}
