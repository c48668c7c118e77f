/*
 * Product-payment version of AddonsBenfitsFragment for My Numbers, with its own layout and an
 * empty intiUI and empty post-checkout hooks. newInstance stores the segment array and the product
 * under literal keys. onCreate keeps only the product. When a Masterpass token arrives,
 * onGenerateMasterpassToken starts a wallet checkout for that product's price.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;

import mobi.ixtevan.securecheckout.com.Transaction;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.child.AddonsBenfitsFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public class MyNumbersAddonsBenfitsFragment extends AddonsBenfitsFragment {
    private MatrixxSubscriber matrixxSubscriber;
    /**
     * Set in onCreate, so a token delivered before onCreate would find it null.
     */
    private MatrixxProduct matrixxProduct;

    public static MyNumbersAddonsBenfitsFragment newInstance(MatrixxSegment[] matrixxSegment,
                                                             MatrixxProduct matrixxProduct) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extraMatrixSegement", matrixxSegment);
        bundle.putSerializable("extraMatrixProduct", matrixxProduct);
        MyNumbersAddonsBenfitsFragment addonsBenfitsFragment = new MyNumbersAddonsBenfitsFragment();
        addonsBenfitsFragment.setArguments(bundle);
        return addonsBenfitsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matrixxProduct = (MatrixxProduct) getArguments().getSerializable("extraMatrixProduct");
    }

    @Override
    protected void intiUI() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.my_numbers_addons_benefits_fragment;
    }

    @Override
    public void onGenerateMasterpassToken(MasterpassTokenResponse masterpassTokenResponse) {
        // The product's price string is turned into a float by Utils.parseFloat and passed, with
        // the token response, to the base class's walletCheckout.
        walletCheckout(masterpassTokenResponse,
                Utils.parseFloat(this.matrixxProduct.getPrice()));
    }

    @Override
    protected void afterWalletCheckout(MasterpassTokenResponse response, Transaction transaction) {

    }

    @Override
    protected void afterWalletFailChekout() {

    }
}
