/*
 * Shows a bottom sheet that hosts an add-on benefits fragment above two payment buttons.
 * newInstance packs the segment array and the product into the arguments, and onCreate reads them
 * back. onViewCreated wires both buttons and places a MyNumbersAddonsBenfitsFragment, built from
 * the same two values, into the content container. Each button dismisses the sheet and then
 * forwards the tap to the AddonsCallback if one is set, so the host should call setAddonsCallback
 * before the sheet can be tapped.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.MatrixBottomSheet;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class MyNumbersAddonBenfitsBottomDialog extends MatrixBottomSheet {

    /**
     * Argument keys for the two serialized values; onCreate must read with exactly the keys that
     * newInstance writes.
     */
    private static final String EXTRA_MATRIXX_SEGEMENT = "extraMatrixSegement";

    private static final String EXTRA_MATRIXX_PRODUCT = "extraMatrixProduct";

    @BindView(R.id.btnPayWithMasterPass)
    FancyButton btnPayWithMasterPass;

    @BindView(R.id.btnPayWithWallet)
    FancyButton btnPayWithWallet;

    /**
     * Read back from the arguments in onCreate, so it is present again when the framework
     * recreates the sheet.
     */
    private MatrixxSegment[] matrixxSegment;

    private MatrixxProduct matrixxProduct;

    /**
     * Not stored in the arguments, so a sheet recreated by the framework has this null until
     * setAddonsCallback is called again, and taps then only dismiss it.
     */
    private AddonsCallback addonsCallback;

    /**
     * Java arrays are Serializable, which lets the whole segment array go into the bundle through
     * a single putSerializable call.
     */
    public static MyNumbersAddonBenfitsBottomDialog newInstance(MatrixxSegment[] matrixxSegment,
                                                                MatrixxProduct matrixxProduct) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_MATRIXX_SEGEMENT, matrixxSegment);
        bundle.putSerializable(EXTRA_MATRIXX_PRODUCT, matrixxProduct);
        MyNumbersAddonBenfitsBottomDialog MyNumbersAddonBenfitsBottomDialog = new MyNumbersAddonBenfitsBottomDialog();
        MyNumbersAddonBenfitsBottomDialog.setArguments(bundle);
        return MyNumbersAddonBenfitsBottomDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the sheet to have been built through newInstance; otherwise getArguments
        // returns null and this line throws.
        matrixxSegment = (MatrixxSegment[]) getArguments().getSerializable(EXTRA_MATRIXX_SEGEMENT);
        matrixxProduct = (MatrixxProduct) getArguments().getSerializable(EXTRA_MATRIXX_PRODUCT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnPayWithMasterPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs, so the callback works with the
                // sheet already closing.
                MyNumbersAddonBenfitsBottomDialog.this.dismiss();
                if (addonsCallback != null) {
                    addonsCallback.onPayWithMasterPassClick();
                }
            }
        });

        btnPayWithWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNumbersAddonBenfitsBottomDialog.this.dismiss();
                if (addonsCallback != null) {
                    addonsCallback.onPayWithWalletClick();
                }
            }
        });

        // replace, rather than add, keeps a single child fragment in the container if the view is
        // created again; the string is the tag that identifies that child in the child fragment
        // manager.
        getChildFragmentManager().beginTransaction().replace(R.id.content_mynumbers_addons, MyNumbersAddonsBenfitsFragment.newInstance(matrixxSegment, matrixxProduct), "esim_logout").commit();
    }


    public AddonsCallback getAddonsCallback() {
        return addonsCallback;
    }

    public void setAddonsCallback(AddonsCallback addonsCallback) {
        this.addonsCallback = addonsCallback;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.my_numbers_addon_benfits_bottom_sheet;
    }

    public interface AddonsCallback {
        void onPayWithMasterPassClick();

        void onPayWithWalletClick();
    }

}
