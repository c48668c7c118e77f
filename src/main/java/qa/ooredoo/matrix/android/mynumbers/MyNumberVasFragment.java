/*
 * Shows a wallet's value-added services inside My Numbers, reusing the dashboard VAS fragment with
 * a different layout.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.VasFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class MyNumberVasFragment extends VasFragment {


    public static MyNumberVasFragment newInstance(MatrixxWallet matrixxWallet) {
        MyNumberVasFragment fragment = new MyNumberVasFragment();
        Bundle bundle = new Bundle();
        // The wallet is stored under "extraWallet" so it is kept with the fragment.
        bundle.putSerializable("extraWallet", matrixxWallet);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getResLayout() {
        return R.layout.my_numbers_view_vas;
    }
}
