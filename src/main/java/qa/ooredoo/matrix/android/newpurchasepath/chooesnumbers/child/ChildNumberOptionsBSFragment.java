/*
 * Shows a full-screen bottom sheet with up to three ways to pick a child number (free, special and
 * existing), each button shown or hidden by a flag. newInstance packs the three flags into the
 * fragment arguments, onCreate copies them into fields, and onResume turns them into visibility. A
 * click dismisses the sheet and then reports the choice through SelectOptionCallback, which the
 * host must set with setSelectOptionCallback before any button is clicked.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.MatrixxBottomSheetFullScreen;
import qa.ooredoo.matrix.android.R;

public class ChildNumberOptionsBSFragment extends MatrixxBottomSheetFullScreen {

    /**
     * Argument keys: newInstance writes them and onCreate reads them, so both sides must use the
     * same constants.
     */
    public static final String EXTRA_SHOW_FREE = "extraShowFree";
    public static final String EXTRA_SHOW_ETR = "extraShowETR";
    public static final String EXTRA_SHOW_EXISTING = "extraShowExisting";
    @BindView(R.id.btnFreeNumbers)
    FancyButton btnFreeNumbers;
    @BindView(R.id.btnSpecialNumbers)
    FancyButton btnSpecialNumbers;
    @BindView(R.id.btnExistingNumbers)
    FancyButton btnExistingNumbers;
    private SelectOptionCallback selectOptionCallback;
    private boolean showFree;
    private boolean showETR;
    private boolean showExisting;


    /**
     * The flags travel in the arguments Bundle, so the framework restores them when it recreates
     * the fragment. Example: newInstance(true, false, true) shows the free and existing buttons
     * and hides the special one.
     */
    public static ChildNumberOptionsBSFragment newInstance(boolean showFree, boolean showETR, boolean showExisting) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SHOW_FREE, showFree);
        args.putBoolean(EXTRA_SHOW_ETR, showETR);
        args.putBoolean(EXTRA_SHOW_EXISTING, showExisting);
        ChildNumberOptionsBSFragment fragment = new ChildNumberOptionsBSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setSelectOptionCallback(SelectOptionCallback selectOptionCallback) {
        this.selectOptionCallback = selectOptionCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance or be given equivalent arguments.
        showFree = getArguments().getBoolean(EXTRA_SHOW_FREE);
        showETR = getArguments().getBoolean(EXTRA_SHOW_ETR);
        showExisting = getArguments().getBoolean(EXTRA_SHOW_EXISTING);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected int getResLayout() {
        return R.layout.pp_child_number_options_bottom_sheet_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Visibility is applied again on every resume from the stored flags. GONE also gives up
        // the button's space in the layout.
        btnFreeNumbers.setVisibility(showFree ? View.VISIBLE : View.GONE);
        btnSpecialNumbers.setVisibility(showETR ? View.VISIBLE : View.GONE);
        btnExistingNumbers.setVisibility(showExisting ? View.VISIBLE : View.GONE);
        super.onResume();
    }

    @OnClick({R.id.btnFreeNumbers, R.id.btnSpecialNumbers, R.id.btnExistingNumbers})
    public void onViewClicked(View view) {
        // Each branch dismisses the sheet first and calls the callback afterwards, so the host
        // reacts after the sheet has been asked to close.
        switch (view.getId()) {
            case R.id.btnFreeNumbers:
                dismiss();
                selectOptionCallback.onFreeNumberCLick();
                break;
            case R.id.btnSpecialNumbers:
                dismiss();
                selectOptionCallback.onETRClick();
                break;
            case R.id.btnExistingNumbers:
                dismiss();
                selectOptionCallback.onExistingNumberClick();
                break;
        }
    }


    /**
     * Implemented by the host to learn which option was picked. One method fires per handled
     * click.
     */
    public interface SelectOptionCallback {
        void onFreeNumberCLick();

        void onETRClick();

        void onExistingNumberClick();
    }
}
