/*
 * Shows the available amount of a plan wallet and opens wallet details when that text is tapped.
 * The wallet comes from the fragment arguments in onCreate. Calls to update replace it with the
 * wallet in a DashboardUsingEvent and redraw the text. The mobile number sent to the details
 * screen comes from the host activity's launch intent rather than from the wallet.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import java.util.Observable;

import qa.ooredoo.matrix.android.ObserverFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.DashboardUsingEvent;
import qa.ooredoo.matrix.android.views.ColorArcProgressBar;
import qa.ooredoo.matrix.android.wallet.details.WalletDetailsActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class VasFragment extends ObserverFragment {
    protected static final String EXTRA_WALLET = "extraWallet";
    View rootView;
    Unbinder unbinder;
    /**
     * Replaced on every update, so a tap always sends the most recently shown wallet.
     */
    protected MatrixxWallet matrixxWallet;

    ColorArcProgressBar bar1;
    @BindView(R.id.txtWalletAvailableLimit)
    TextView txtWalletAvailableLimit;

    public static VasFragment newInstance(MatrixxWallet wallet) {
        VasFragment fragment = new VasFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_WALLET, wallet);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matrixxWallet = (MatrixxWallet) getArguments().getSerializable(EXTRA_WALLET);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getResLayout is protected, so a subclass can return a different layout, but that layout
        // must contain txtWalletAvailableLimit for binding to succeed.
        rootView = inflater.inflate(getResLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intiUI(matrixxWallet);
    }

    private void intiUI(final MatrixxWallet matrixxWallet) {
        // The available amount is put into the price_value string resource as its format argument.
        txtWalletAvailableLimit.setText(getString(R.string.price_value, matrixxWallet.getAvailableAmount()));
    }

    @Optional
    @OnClick(R.id.txtWalletAvailableLimit)
    void onWalletClick(View view) {
        Intent walletDetailsIntent = new Intent(getActivity(), WalletDetailsActivity.class);
        // The wallet is sent under the same key used for the fragment arguments.
        walletDetailsIntent.putExtra("extraMsisdn", getMobileNumber());
        walletDetailsIntent.putExtra(EXTRA_WALLET, matrixxWallet);
        startActivity(walletDetailsIntent);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument is cast without a check, so the observable must send a DashboardUsingEvent.
        DashboardUsingEvent event = (DashboardUsingEvent) arg;
        MatrixxWallet wallet = event.getMatrixxWallet();
        // The stored wallet is updated before redrawing, so the next tap on the text uses this
        // wallet.
        matrixxWallet = wallet;
        intiUI(wallet);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public String getMobileNumber() {
        // Reads "extraMobileNumber" from the intent that started the host activity, so that
        // activity must have been launched with it.
        return getActivity().getIntent().getStringExtra("extraMobileNumber");
    }

    protected int getResLayout() {
        return R.layout.view_vas;
    }
}
