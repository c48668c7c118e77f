/*
 * Variant of VasFragment that is built from a serialized wallet and whose click opens
 * ChildWalletDetailsActivity for the current number.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import qa.ooredoo.matrix.android.wallet.details.ChildWalletDetailsActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class ChildVasFragment extends VasFragment {

    public static ChildVasFragment newInstance(MatrixxWallet matrixxWallet) {
        ChildVasFragment fragment = new ChildVasFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("extraWallet", matrixxWallet);
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    void onWalletClick(View view) {
        Intent intent = new Intent(getActivity(), ChildWalletDetailsActivity.class);
        intent.putExtra("extraMsisdn", getMobileNumber());
        // The receiving screen gets the wallet under the same extraWallet key that newInstance
        // uses for the fragment's arguments.
        intent.putExtra("extraWallet", matrixxWallet);
        startActivity(intent);
    }



}
