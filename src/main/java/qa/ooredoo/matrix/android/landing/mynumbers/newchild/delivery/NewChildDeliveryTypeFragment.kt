/*
 * Shows two buttons for choosing the delivery type. Each button reports its choice to dataPasser,
 * true for store pickup and false for door delivery. It then advances the flow through
 * stepperListener when one is set.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mehdi.sakout.fancybuttons.FancyButton
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.NewChildFlowFragment

class NewChildDeliveryTypeFragment : NewChildFlowFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_new_child_delivery_type_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FancyButton>(R.id.btnStorePickup).setOnClickListener {
            // The choice is passed on before onClickNext, so it is recorded before the flow moves
            // to the next step.
            dataPasser.onSelectDeliveryType(true)
            // Without a listener the choice is still recorded, but the screen does not advance.
            if (stepperListener != null) {
                stepperListener!!.onClickNext()
            }
        }

        requireView().findViewById<FancyButton>(R.id.btnDoorDelivery).setOnClickListener {
            dataPasser.onSelectDeliveryType(false)
            if (stepperListener != null) {
                stepperListener!!.onClickNext()
            }
        }

    }

    companion object {
        fun newInstance(): NewChildDeliveryTypeFragment {
            return NewChildDeliveryTypeFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
