/*
 * Shows a settings screen made of four RecyclerView lists (profile, support, SIM services and app
 * settings), each backed by its own SettingsAdapter that starts empty and is filled once by an
 * inti* method. newInstance stores subscriber numbers and a SIM price in the fragment arguments,
 * and onCreate reads them back. onCreateView inflates the layout and binds the lists, then
 * onViewCreated builds each adapter, attaches it and fills it. Only the support and SIM lists
 * react to taps: support items open the complaint or live-chat screen by item id, and the SIM item
 * opens the SIM request screen with the numbers and price.
 */
package qa.ooredoo.matrix.android.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.complaintmanagement.ComplaintActivity;
import qa.ooredoo.matrix.android.livechat.LiveChatActivity;
import qa.ooredoo.matrix.android.requestsim.RequestSimActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class SettingsFragment extends BaseFragment {

    /**
     * The four list fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView, so they hold views only between those two calls.
     */
    @BindView(R.id.profileRV)
    RecyclerView profileRV;

    @BindView(R.id.SupportRV)
    RecyclerView SupportRV;

    @BindView(R.id.simServicesRV)
    RecyclerView simServicesRV;

    @BindView(R.id.appSettingsRv)
    RecyclerView appSettingsRv;
    private SettingsAdapter settingsProfileAdapter;
    private SettingsAdapter settingsAppAdapter;
    private SettingsAdapter settingsSupportAdapter;
    private SettingsAdapter simsAdapter;

    /**
     * Subscriber numbers received through newInstance; they are kept only to be forwarded
     * unchanged to the SIM request screen.
     */
    private MatrixxSubscriber[] matrixxSubscribers;

    /**
     * These keys name both the fragment arguments and the extras put on the RequestSimActivity
     * intent, so one spelling serves both.
     */
    private static final String EXTRA_NUMBERS = "numbers";
    private static final String EXTRA_SIM_PRICE = "simPrice";

    private int simPrice;

    /**
     * The array goes in with putSerializable and is cast back to MatrixxSubscriber[] in onCreate,
     * so the stored type and the cast must stay the same.
     */
    public static SettingsFragment newInstance(MatrixxSubscriber[] numbers, int simPrice) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_NUMBERS, numbers);
        args.putInt(EXTRA_SIM_PRICE, simPrice);
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so it depends on
     * onCreateView having run.
     */
    Unbinder unbinder;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back what newInstance stored; if the price key is absent, getInt returns 0.
        matrixxSubscribers = (MatrixxSubscriber[]) getArguments().getSerializable(EXTRA_NUMBERS);
        simPrice = getArguments().getInt(EXTRA_SIM_PRICE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        // Binding right after inflation fills the four RecyclerView fields before onViewCreated
        // uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each adapter starts with an empty list and is attached before its inti* method adds
        // items, so items reach the screen through addItem on an adapter that is already shown.
        // Every callback of the profile listener is empty, so taps in this list do nothing.
        settingsProfileAdapter = new SettingsAdapter(getActivity(), new ArrayList<>(), new SettingsAdapter.SettingsAdapterClickListner() {
            @Override
            public void onCLickItem(SettingItem item) {
            }

            @Override
            public void onClickTextOption(SettingItem item) {

            }

            @Override
            public void onEditDoneClick(SettingItem item, String value) {

            }

            @Override
            public void onClickToggleItem(SettingItem item) {

            }
        });
        profileRV.setAdapter(settingsProfileAdapter);
        intiProfileItems();


        // Support taps are matched on item id, ignoring case, against the ids set in
        // intiSupportItems; an item with any other id does nothing.
        settingsSupportAdapter = new SettingsAdapter(getActivity(), new ArrayList<>(), new SettingsAdapter.SettingsAdapterClickListner() {
            @Override
            public void onCLickItem(SettingItem item) {
                    if ((item.getItemId().equalsIgnoreCase(RAISE_COMPLAINT_ITEM_ID))){
                        Intent intent = new Intent(getActivity(), ComplaintActivity.class);
                        startActivity(intent);
                    }
                else if((item.getItemId().equalsIgnoreCase(LIVE_CHAT_ITEM_ID))){
                    Intent intent = new Intent(getActivity(), LiveChatActivity.class);
                    startActivity(intent);

                }

            }

            @Override
            public void onClickTextOption(SettingItem item) {

            }

            @Override
            public void onEditDoneClick(SettingItem item, String value) {

            }

            @Override
            public void onClickToggleItem(SettingItem item) {

            }
        });
        SupportRV.setAdapter(settingsSupportAdapter);
        intiSupportItems();

        // The app settings items (language and contact integration) get no click handling, since
        // every callback here is empty.
        settingsAppAdapter = new SettingsAdapter(getActivity(), new ArrayList<>(), new SettingsAdapter.SettingsAdapterClickListner() {
            @Override
            public void onCLickItem(SettingItem item) {
            }

            @Override
            public void onClickTextOption(SettingItem item) {

            }

            @Override
            public void onEditDoneClick(SettingItem item, String value) {

            }

            @Override
            public void onClickToggleItem(SettingItem item) {

            }
        });
        appSettingsRv.setAdapter(settingsAppAdapter);
        intiAppSettingsItem();


        // The SIM item is built without an item id, so a tap is matched on its title, compared
        // ignoring case with the same string resource that intiSimsItems used to build it.
        simsAdapter = new SettingsAdapter(getActivity(), new ArrayList<>(), new SettingsAdapter.SettingsAdapterClickListner() {
            @Override
            public void onCLickItem(SettingItem item) {
                if ((item.getTitle().equalsIgnoreCase(getString(R.string.request_new_sim)))){
                    Intent intent = new Intent(getActivity(), RequestSimActivity.class);
                    // Forwards the numbers and price received through newInstance, under the same
                    // keys used for the arguments.
                    intent.putExtra(EXTRA_NUMBERS,matrixxSubscribers);
                    intent.putExtra(EXTRA_SIM_PRICE,simPrice);
                    startActivity(intent);


                }

            }

            @Override
            public void onClickTextOption(SettingItem item) {

            }

            @Override
            public void onEditDoneClick(SettingItem item, String value) {

            }

            @Override
            public void onClickToggleItem(SettingItem item) {

            }
        });
        simServicesRV.setAdapter(simsAdapter);
        intiSimsItems();

    }
    /**
     * These ids link the items built in intiSupportItems to the branches of the support click
     * listener; changing one side alone stops that tap from opening its screen.
     */
    private static final String RAISE_COMPLAINT_ITEM_ID = "raisCompliantItemItemID";
    private static final String LIVE_CHAT_ITEM_ID = "liveChatItemItemID";


    /**
     * Adds a single profile row; the profile listener ignores taps, so pressing this row does
     * nothing.
     */
    private void intiProfileItems(){

        SettingItem changeLangItem = SettingItem.SettingItemBuilder.aSettingItem()
                .withTitle(getString(R.string.my_profile))
                .withDesc(getString(R.string.my_profile_desc))
                .withImgRes(R.drawable.credit_card)
                .build();
        settingsProfileAdapter.addItem(changeLangItem, 1);


    }

    /**
     * Adds the complaint row and then the live-chat row, each tagged with an id that the support
     * listener checks.
     */
    private void intiSupportItems(){


        SettingItem raisCompliante = SettingItem.SettingItemBuilder.aSettingItem()
                .withTitle(getString(R.string.raise_complaint))
                .withDesc(getString(R.string.raise_complaint))
                .withItemId(RAISE_COMPLAINT_ITEM_ID)
                .withImgRes(R.drawable.credit_card)
                .build();
        settingsSupportAdapter.addItem(raisCompliante, 1);
        SettingItem liveChat = SettingItem.SettingItemBuilder.aSettingItem()
                .withTitle(getString(R.string.live_chat))
                .withDesc(getString(R.string.live_chat_desc))
                .withItemId(LIVE_CHAT_ITEM_ID)
                .withImgRes(R.drawable.credit_card)
                .build();
        settingsSupportAdapter.addItem(liveChat, 1);

    }

    private void intiAppSettingsItem(){


        // The language row is the only item here built without a description.
        SettingItem selectLang = SettingItem.SettingItemBuilder.aSettingItem()
                .withTitle(getString(R.string.language))
                .withImgRes(R.drawable.credit_card)
                .build();
        settingsAppAdapter.addItem(selectLang, 2);

        SettingItem contactIntegration = SettingItem.SettingItemBuilder.aSettingItem()
                .withTitle(getString(R.string.contact_integration))
                .withDesc(getString(R.string.contact_integration_desc))
                .withImgRes(R.drawable.credit_card)
                .build();
        settingsAppAdapter.addItem(contactIntegration, 3);

    }

    /**
     * No item id is set, which is why the SIM listener compares titles instead.
     */
    private void intiSimsItems(){
        SettingItem requestNewSimItem = SettingItem.SettingItemBuilder.aSettingItem()
                .withTitle(getString(R.string.request_new_sim))
                .withDesc(getString(R.string.request_new_sim_desc))
                .withImgRes(R.drawable.credit_card)
                .build();
        simsAdapter.addItem(requestNewSimItem, 1);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list fields; calling unbind a second time would throw, because the
        // binding drops its target on the first call.
        unbinder.unbind();
    }

}
