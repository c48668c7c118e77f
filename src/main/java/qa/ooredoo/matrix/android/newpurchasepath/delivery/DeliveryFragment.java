/*
 * Hosts the delivery step of the purchase flow. When selected, it puts either a store-pickup
 * screen or a door-delivery screen into the content_frame_delivery container, depending on the
 * order's isStorePickup flag. Each child is tagged with its class name so that a later selection
 * can tell whether the matching child is already shown.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.doordelivery.DoorDeliveryFragment;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup.StorePickupFragment;

public class DeliveryFragment extends NewPurchasePathFragment {

    public DeliveryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_delivery_fragment;
    }

    public static DeliveryFragment newInstance() {
        Bundle args = new Bundle();
        DeliveryFragment fragment = new DeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSelected() {

        // getFragmentManager returns null while the fragment is not associated with a manager, so
        // there is nothing to replace into.
        if (getFragmentManager() == null)
            return;

        // Skip when the child matching the current choice is already present, so selecting the
        // step again keeps the screen that is shown. Example: if pickup is true and a
        // StorePickupFragment tag is found, the method returns. If pickup is false and only the
        // pickup tag exists, it falls through and replaces that screen with door delivery.
        if (((getFragmentManager()
                .findFragmentByTag(StorePickupFragment.class.getName()) != null) && getMatrixOrder().isStorePickup()) ||
                ((getFragmentManager()
                        .findFragmentByTag(DoorDeliveryFragment.class.getName()) != null) && !getMatrixOrder().isStorePickup()))
            return;

        if (getMatrixOrder().isStorePickup()) {
            StorePickupFragment storePickupFragment = StorePickupFragment.newInstance();
            // The child is given this fragment's stepper listener before the transaction is
            // committed.
            storePickupFragment.setStepperListener(getStepperListener());
            getFragmentManager().beginTransaction().replace(R.id.content_frame_delivery, storePickupFragment, StorePickupFragment.class.getName()).commit();

        } else {
            DoorDeliveryFragment deliveryFragment = DoorDeliveryFragment.newInstance();
            deliveryFragment.setStepperListener(getStepperListener());
            getFragmentManager().beginTransaction().replace(R.id.content_frame_delivery, deliveryFragment, DoorDeliveryFragment.class.getName()).commit();
        }
    }

}
