/*
 * Shows purchasable add-ons in a two-column grid and runs the purchase for the item the user taps.
 * A tap opens a benefits bottom dialog. Paying with the wallet calls the presenter at once, with
 * an empty correlation ID and payment token. Paying with MasterPass first requests a token. Its
 * response clicks the checkout button, and a sticky WalletCheckoutEvent then either buys the
 * add-on with the correlation ID and receipt or shows the error. setSubscribers and a tap must
 * come before either payment path, because both read the stored subscribers and the selected
 * product.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.securecheckout.CheckoutButton;
import mobi.ixtevan.securecheckout.com.Transaction;
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.SummaryRefreshEvent;
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public class AddonsListFragment extends BaseFragment implements AddonsContract.View {

    @BindView(R.id.addonsRV)
    RecyclerView addonsRV;
    @BindView(R.id.masterPassButton)
    CheckoutButton masterPassButton;

    /**
     * This field is null until onViewCreated runs, so setItems may only be called after the view
     * exists.
     */
    MyNumbersUnSubscribedAddonsAdapter myNumbersAddonsAdapter;
    Unbinder unbinder;

    /**
     * The master subscriber's MSISDN pays for the MasterPass token. The target subscriber's MSISDN
     * is the number that receives the add-on.
     */
    protected MatrixxSubscriber masterMatrixxSubscriber;
    protected MatrixxSubscriber targetMatrixxSubscriber;
    /**
     * Set on every tap and read later, asynchronously, by the token response and the checkout
     * callbacks. A second tap before a purchase finishes therefore changes which product is
     * bought.
     */
    private MatrixxProduct selectedMatrixxProduct;

    private AddonsListPresenter addonsListPresenter;

    /**
     * The arguments bundle is empty; the subscribers and items come later through setSubscribers
     * and setItems.
     */
    public static AddonsListFragment newInstance() {
        Bundle bundle = new Bundle();
        AddonsListFragment fragment = new AddonsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment instance gets its own presenter, with this fragment as the view and a new
        // fetcher.
        addonsListPresenter = new AddonsListPresenter(this, MyNumbersFetcher.newInstance());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myNumbersAddonsAdapter = new MyNumbersUnSubscribedAddonsAdapter(getActivity(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The selection is stored before the dialog opens so the payment callbacks below
                // can read it.
                selectedMatrixxProduct = myNumbersAddonsAdapter.getItem(position);
                MyNumbersAddonBenfitsBottomDialog myNumbersAddonBenfitsBottomDialog = MyNumbersAddonBenfitsBottomDialog.newInstance(myNumbersAddonsAdapter.getItem(position).getMatrixxSegmentList(), myNumbersAddonsAdapter.getItem(position));
                myNumbersAddonBenfitsBottomDialog.setAddonsCallback(new MyNumbersAddonBenfitsBottomDialog.AddonsCallback() {
                    @Override
                    public void onPayWithMasterPassClick() {
                        // The list holds caller, target MSISDN, product ID and external ID, in the
                        // same order as the first four arguments of the purchase call. It is sent
                        // as a JSON array with the operation name "MatrixxPurchaseAddOn" and the
                        // tag "MATRIXX_ADDONS". The token itself is charged to the master MSISDN
                        // at the product's price.
                        List<String> reqParam = new ArrayList<>();
                        reqParam.add(getCaller());
                        reqParam.add(targetMatrixxSubscriber.getMsisdn());
                        reqParam.add(selectedMatrixxProduct.getId());
                        reqParam.add(selectedMatrixxProduct.getExternalId());
                        matrixxPresenter.generateMasterpassToken(getCaller(), masterMatrixxSubscriber.getMsisdn(), selectedMatrixxProduct.getPrice(), "MatrixxPurchaseAddOn", qa.ooredoo.matrix.android.utils.Utils.fromListTojsonArray(reqParam), "MATRIXX_ADDONS");
                    }

                    @Override
                    public void onPayWithWalletClick() {
                        // No MasterPass step is involved here, so the correlation ID and payment
                        // token are passed as empty strings.
                        addonsListPresenter.matrixxPurchaseAddOn(getCaller(),targetMatrixxSubscriber.getMsisdn(),selectedMatrixxProduct.getId(),selectedMatrixxProduct.getExternalId(),"","");
                    }
                });
                myNumbersAddonBenfitsBottomDialog.show(getFragmentManager(), "nothing");
            }
        });
        // The grid uses two columns and reports that it cannot scroll vertically, so the
        // RecyclerView never scrolls by itself.
        addonsRV.setLayoutManager(new GridLayoutManager(ApplicationContextInjector.getApplicationContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        addonsRV.setAdapter(myNumbersAddonsAdapter);
    }

    public void setItems(List<MatrixxProduct> items){
        myNumbersAddonsAdapter.setItems(items);
    }

    /**
     * Stores both subscribers for later payments; nothing is validated here, and null subscribers
     * fail only when a payment button is pressed.
     */
    public void setSubscribers(MatrixxSubscriber masterMatrixxSubscriber,MatrixxSubscriber targetMatrixxSubscriber) {
        this.masterMatrixxSubscriber = masterMatrixxSubscriber;
        this.targetMatrixxSubscriber = targetMatrixxSubscriber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_numbers_addons_list, parent, false);
        // The unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onGenerateMasterpassToken(final MasterpassTokenResponse masterpassTokenResponse) {
        // The pre-checkout listener is installed with the fresh token response, and performClick
        // then starts checkout without a user tap. The price string is parsed to a float for
        // walletCheckout before checkout continues.
        masterPassButton.setPreCheckoutListener(new PreCheckoutListener() {
            @Override
            public void createCheckoutInstance(PreCheckoutHandler handler) {
                walletCheckout(masterpassTokenResponse, Utils.parseFloat(selectedMatrixxProduct.getPrice()));
                handler.continueCheckout();
            }

            @Override
            public void onCheckoutFailed(int errorCode) {

            }
        });
        masterPassButton.performClick();
    }

    @Override
    protected void afterWalletCheckout(MasterpassTokenResponse masterpassTokenResponse, Transaction transaction) {
        // The token response's correlation ID and the transaction receipt become the last two
        // purchase arguments, taking the place of the empty strings used by the wallet path.
        addonsListPresenter.matrixxPurchaseAddOn(getCaller(),targetMatrixxSubscriber.getMsisdn(),selectedMatrixxProduct.getId(),selectedMatrixxProduct.getExternalId(),masterpassTokenResponse.getCorrelationId(),transaction.getReceipt());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPurchaseAddonSuccess(String message) {
        // After the user confirms, a sticky SummaryRefreshEvent(false) is posted so a subscriber
        // that registers later still receives it. The host activity is then finished.
        showSuccessMessage("", message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                EventBus.getDefault().postSticky(new SummaryRefreshEvent(false));
                getActivity().finish();
            }
        });
    }

    /**
     * Sticky delivery on the main thread means an event posted while this fragment was not
     * registered is delivered as soon as it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletCheckoutEvent walletCheckoutEvent) {
        if(walletCheckoutEvent == null)
            return;
        // Removing the sticky event first means it is handled only once and is not delivered again
        // on a later registration.
        EventBus.getDefault().removeStickyEvent(walletCheckoutEvent);
        if (walletCheckoutEvent.isSuccess()) {
            afterWalletCheckout(walletCheckoutEvent.getMasterpassTokenResponse(), walletCheckoutEvent.getTransaction());
        } else {
            // The failure text comes from the transaction's error description, so a failed event
            // must still carry a transaction.
            showErrorMessage("",walletCheckoutEvent.getTransaction().getErrorDesc(),new SweetAlertDialog.OnSweetClickListener(){

                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                    afterWalletFailChekout();
                }
            });
        }
    }

    @Override
    protected void afterWalletFailChekout() {

    }

    /**
     * Returning true opts this fragment in to event bus delivery, which onMessageEvent depends on.
     */
    @Override
    protected boolean shouldSubscribeEventBus() {
        return true;
    }
}
