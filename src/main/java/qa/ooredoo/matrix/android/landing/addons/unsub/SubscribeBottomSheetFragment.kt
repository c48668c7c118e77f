/*
 * Shows a bottom sheet with one product's name, expiry date, price and benefit rows, and hands
 * that product to a listener when the confirm button is pressed. newInstance puts the product into
 * the fragment arguments, and onCreate reads it back and builds the benefits adapter, so both
 * exist before onViewCreated binds the views. The listener has to be supplied through
 * setConfirmationListener. Without it, the confirm button only dismisses the sheet.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

class SubscribeBottomSheetFragment : MatrixBottomSheet() {
    private var matrixxProduct: MatrixxProduct? = null
    private var confirmationListener: SubscribeListener? = null
    private lateinit var benfitsAdapter: BenfitsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getSerializable(EXTRA_MATRIXX_PRODUCT)?.apply {
                // The argument is stored by newInstance, so the unchecked cast holds for sheets
                // created through that factory.
                matrixxProduct = this as MatrixxProduct
            }
        }

        // Benefit rows are display-only, so clicks are ignored
        benfitsAdapter = BenfitsAdapter(activity!!, OnRecyclerItemClickListener { })
        // Null entries are dropped, so each benefit row the adapter binds has a segment behind it.
        benfitsAdapter.setItems(matrixxProduct?.matrixxSegmentList?.filterNotNull())
    }

    interface SubscribeListener {
        fun onSubscribeClick(matrixxProduct: MatrixxProduct)
    }

    fun setConfirmationListener(confirmationListener: SubscribeListener) {
        this.confirmationListener = confirmationListener
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the product and onCreate reads it.
         */
        private var EXTRA_MATRIXX_PRODUCT: String = "extraMatrixProduct"
        fun newInstance(matrixxProduct: MatrixxProduct): SubscribeBottomSheetFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_MATRIXX_PRODUCT, matrixxProduct)
            val fragment = SubscribeBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.ll_subscribe_confirm_fragment
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.title).apply {
            text = matrixxProduct?.name
        }
        requireView().findViewById<TextView>(R.id.expiryDate)
            .apply {
                text = matrixxProduct?.expiryDate
            }

        requireView().findViewById<AppCompatTextView>(R.id.price).apply {
            // The price string is inserted into the price_value format resource rather than shown
            // raw.
            text = getString(R.string.price_value, matrixxProduct?.price)
        }
        requireView().findViewById<RecyclerView>(R.id.addonsBenfitsRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = benfitsAdapter
        }

        requireView().findViewById<FancyButton>(R.id.btnUnSubscribe)
            .setOnClickListener {
                // The sheet is dismissed before the listener runs, so a listener that opens
                // another screen does not stack it over this sheet.
                dismiss()
                // The product must have come through newInstance, otherwise this throws instead of
                // notifying the listener.
                confirmationListener?.onSubscribeClick(matrixxProduct!!)
            }

        requireView().findViewById<FancyButton>(R.id.btnClose)
            .setOnClickListener {
                dismiss()
            }
    }

}
