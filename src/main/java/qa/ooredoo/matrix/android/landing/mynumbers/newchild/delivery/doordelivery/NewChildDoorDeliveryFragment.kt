/*
 * Collects a door-delivery address for the new-child order. It builds on ChildLocationFragment,
 * which fills the location-address field from the device's position. When the proceed button is
 * tapped, the required fields are checked in order. Only when all of them are non-blank are the
 * six text values passed to dataPasser.onDoorDelivery and the flow advanced. The location-address
 * field is filled for display but is neither validated nor sent.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.doordelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.libizo.CustomEditText
import mehdi.sakout.fancybuttons.FancyButton
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.ChildLocationFragment

class NewChildDoorDeliveryFragment : ChildLocationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_new_child_delivery_address_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FancyButton>(R.id.btnProceedToCheckOut).setOnClickListener {
            if (validateInputs()) {
                // Arguments go in the order building, flat, city, street, zone, details; details
                // is never validated, so it may be empty.
                dataPasser.onDoorDelivery(requireView().findViewById<CustomEditText>(R.id.edtBldgNumber).text.toString(), requireView().findViewById<CustomEditText>(R.id.edtFlatNumber).text.toString(),
                        requireView().findViewById<CustomEditText>(R.id.edtCity).text.toString(), requireView().findViewById<CustomEditText>(R.id.edtStreetAddress).text.toString(),
                        requireView().findViewById<CustomEditText>(R.id.edtZone).text.toString(), requireView().findViewById<CustomEditText>(R.id.edtAddressDetails).text.toString())
                // Without a stepperListener the address is still handed over, but the screen stays
                // where it is.
                if (stepperListener != null) {
                    stepperListener!!.onClickNext()
                }

            }
        }
    }

    override fun displayLocationAddress(address: String?) {
        // Called with the result of each geocoder lookup; a null address from a failed lookup is
        // passed unchanged to setText.
        requireView().findViewById<CustomEditText>(R.id.edtLocationAddress).setText(address)
    }

    /**
     * Checks fields in a fixed order and stops at the first blank one, so each tap shows at most
     * one error; trim { it <= ' ' } treats spaces and control characters as blank, so "  " fails
     * while " 12 " passes.
     */
    private fun validateInputs(): Boolean {
        if ((requireView().findViewById<CustomEditText>(R.id.edtBldgNumber).text.toString().trim { it <= ' ' }.isEmpty())) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_building_number))
            return false
        }
        if (requireView().findViewById<CustomEditText>(R.id.edtFlatNumber).text.toString().trim { it <= ' ' }.isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_flat_number))
            return false
        }
        if (requireView().findViewById<CustomEditText>(R.id.edtCity).text.toString().trim { it <= ' ' }.isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_city))
            return false
        }
        if (requireView().findViewById<CustomEditText>(R.id.edtStreetAddress).text.toString().trim { it <= ' ' }.isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_street_address))
            return false
        }
        if (requireView().findViewById<CustomEditText>(R.id.edtZone).text.toString().trim { it <= ' ' }.isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_zone))
            return false
        }
        // Reached only when building, flat, city, street and zone each contain at least one
        // character above a space.
        return true
    }

    companion object {
        fun newInstance(): NewChildDoorDeliveryFragment {
            return NewChildDoorDeliveryFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
