/*
 * Hosts the delivery step of the new-child flow. When the step is selected, it places either the
 * store-pickup or the door-delivery sub-screen into content_frame_delivery, chosen by
 * newChildOrder.isPickup. Each sub-screen gets the same stepperListener so it can advance the
 * flow. Sub-screens are tagged with the class names of the general purchase-path fragments, and
 * the selection check looks up those tags to avoid replacing a screen that already matches the
 * choice.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.NewChildFlowFragment
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.doordelivery.NewChildDoorDeliveryFragment
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.pickup.NewChildStorePickupFragment
import qa.ooredoo.matrix.android.newpurchasepath.delivery.doordelivery.DoorDeliveryFragment
import qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup.StorePickupFragment

class NewChildDeliveryFragment : NewChildFlowFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_new_child_delivery_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Called each time the step becomes active; for example, with isPickup true and a fragment
     * tagged with StorePickupFragment's name present, it returns early, while a switch to door
     * delivery finds no door tag and replaces the screen.
     */
    override fun onSelected() {
        if (fragmentManager != null) {
            if (fragmentManager!!.findFragmentByTag(StorePickupFragment::class.java.name) != null && newChildOrder.isPickup) {
                return
            }
            if (fragmentManager!!.findFragmentByTag(DoorDeliveryFragment::class.java.name) != null && !newChildOrder.isPickup) {
                return
            }
        }
        if (newChildOrder.isPickup) {
            val storePickupFragment = NewChildStorePickupFragment.newInstance()
            storePickupFragment.stepperListener = stepperListener
            // replace removes whichever sub-screen was in the container, so only one delivery
            // option is shown at a time.
            fragmentManager!!.beginTransaction().replace(R.id.content_frame_delivery, storePickupFragment, StorePickupFragment::class.java.name).commit()
        } else {
            val addressFragment = NewChildDoorDeliveryFragment.newInstance()
            addressFragment.stepperListener = stepperListener
            fragmentManager!!.beginTransaction().replace(R.id.content_frame_delivery, addressFragment, DoorDeliveryFragment::class.java.name).commit()
        }
    }

    companion object {
        fun newInstance(): NewChildDeliveryFragment {
            return NewChildDeliveryFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
