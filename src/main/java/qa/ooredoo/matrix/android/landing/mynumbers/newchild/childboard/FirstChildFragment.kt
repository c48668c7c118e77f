/*
 * Presents the first step of choosing a new child line's number, offering free, existing and
 * special numbers, each opened as a separate picker activity for a result. Results come back
 * through the inherited onActivityResult in SelectChildNumberFragment, which tells them apart by
 * the request codes used here. When the step is selected it asks the presenter for configuration,
 * and the answer is passed on to dataPasser. The special-number button later reads its price
 * limits from newChildOrder's configuration map.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.childboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.ArrayMap

import java.io.Serializable

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.mynumbers.MyNumbersFragment
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr.EtrNumbersActivity
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.ExistingNumbersActivity
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.FreeNumbersActivity
import qa.ooredoo.matrix.android.utils.Utils

class FirstChildFragment : SelectChildNumberFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_select_first_child_number_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With simCount at zero only the existing-numbers button stays visible; the listeners
        // below are still attached to the hidden buttons.
        if (MyNumbersFragment.simCount == 0) {
            requireView().findViewById<FancyButton>(R.id.btnFreeNumbers).visibility = View.GONE
            requireView().findViewById<FancyButton>(R.id.btnSpecialNumbers).visibility = View.GONE
        }

        requireView().findViewById<FancyButton>(R.id.btnFreeNumbers)
            .setOnClickListener {
                val i = Intent(activity, FreeNumbersActivity::class.java)
                startActivityForResult(i, FREE_REQUEST_CODE)
            }

        requireView().findViewById<FancyButton>(R.id.btnExistingNumbers)
            .setOnClickListener {
                val i = Intent(activity, ExistingNumbersActivity::class.java)
                i.putExtra("extraQID", "")
                // Passes the numbers already in this order's childNumberList, each wrapped in a
                // fresh Msisdn by myReservedMsisdn.
                i.putExtra("extraReservedMsisdns", myReservedMsisdn as Serializable)
                startActivityForResult(i, EXISITING_REQUEST_CODE)
            }

        requireView().findViewById<FancyButton>(R.id.btnSpecialNumbers)
            .setOnClickListener {
                val i = Intent(activity, EtrNumbersActivity::class.java)
                // Limits come from matriixConfigrations; if that map is null the lookup yields
                // null before it is handed to Utils.parseFloat.
                i.putExtra("extraMinPrice",
                    Utils.parseFloat(newChildOrder.matriixConfigrations?.get("MIN_ETR_TRNX_LIMIT")))
                i.putExtra("extraMaxPrice",
                    Utils.parseFloat(newChildOrder.matriixConfigrations?.get("MAX_ETR_TRNX_LIMIT")))
                // The ETR objects already added to the order are sent as an array.
                i.putExtra("extraReservedETRs",
                    newChildOrder.childNumberList.toTypedArray() as Serializable)
                startActivityForResult(i, ETR_REQUEST_CODE)
            }
    }

    override fun onSelected() {
        super.onSelected()
        // The configuration is requested again each time this step is selected, and the result
        // arrives in onMatrixxConfigurations.
        newPurchasePathPresenter?.matrixxConfiguration()
    }

    override fun onMatrixxConfigurations(configurations: ArrayMap<String, String>?) {
        // A null map is dropped rather than forwarded.
        configurations?.let {
            dataPasser.onMatrixxConfigurations(it)
        }
    }

    companion object {
        fun newInstance(): FirstChildFragment {
            val args = Bundle()
            val fragment = FirstChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
