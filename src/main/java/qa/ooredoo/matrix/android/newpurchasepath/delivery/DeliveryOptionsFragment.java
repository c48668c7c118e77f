/*
 * Delivery-options step. On each selection it fills content_frame_delivery with a store-pickup
 * screen when checkIfAllMigrateNumbers() is true and with a door-delivery screen otherwise,
 * passing on the stepper listener.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.doordelivery.DoorDeliveryFragment;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup.StorePickupFragment;

public class DeliveryOptionsFragment extends NewPurchasePathFragment {

    public DeliveryOptionsFragment() {}

    public static DeliveryOptionsFragment newInstance() {
        Bundle args = new Bundle();
        DeliveryOptionsFragment fragment = new DeliveryOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSelected() {

        // There is no tag check here, so every onSelected call commits a fresh replacement and
        // whatever was typed into the previous child is dropped.
        if (checkIfAllMigrateNumbers()) {
            StorePickupFragment storePickupFragment = StorePickupFragment.newInstance();
            storePickupFragment.setStepperListener(getStepperListener());
            getFragmentManager().beginTransaction().replace(R.id.content_frame_delivery, storePickupFragment, StorePickupFragment.class.getName()).commit();

        } else {
            DoorDeliveryFragment deliveryFragment = DoorDeliveryFragment.newInstance();
            deliveryFragment.setStepperListener(getStepperListener());
            // The class-name tag is the same one DeliveryFragment searches for when deciding
            // whether to replace.
            getFragmentManager().beginTransaction().replace(R.id.content_frame_delivery, deliveryFragment, DoorDeliveryFragment.class.getName()).commit();
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_delivery_options_fragment;
    }
}
