/*
 * Shows a wallet's remaining amount as text above a wave progress view, and reports taps on that
 * view to an optional listener. The wallet goes into the fragment's arguments in newInstance, is
 * read back in onCreate and is shown in onViewCreated, so the fragment must be built through
 * newInstance. The listener is a plain field set by setWalletProgressListener, so it is not
 * restored when the fragment is recreated.
 */
package qa.ooredoo.matrix.android.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.modificator.waterwave_progress.WaterWaveProgress

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet

class WalletProgressFragment : BaseFragment() {

    private lateinit var matrixxWallet : MatrixxWallet
    internal var walletProgressListener : WalletProgressListener? = null

    fun setWalletProgressListener(walletProgressListener: WalletProgressListener) {
        this.walletProgressListener = walletProgressListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the argument is missing, so EXTRA_WALLET must be set before onCreate
        // runs.
        matrixxWallet = arguments?.getSerializable(EXTRA_WALLET) as MatrixxWallet
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ll_wallet_usage_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The remaining value is formatted to two decimals, for example 3.5 becomes "3.50", then
        // placed with the unit string into the data_value template.
        view.findViewById<TextView>(R.id.txtValue).text =  getString(R.string.data_value, String.format("%.2f", matrixxWallet.displayRemaining?.toDouble()), getString(R.string.qr_unit))
        this.view!!.findViewById<WaterWaveProgress>(R.id.waterWaveProgress).apply {
            // With no listener set, a tap does nothing.
            setOnClickListener {
                walletProgressListener?.onWalletProgressClick()
            }
        }
    }

    interface WalletProgressListener {
        fun onWalletProgressClick()
    }

    companion object {
        private var EXTRA_WALLET = "extraWallet"

        /**
         * Stores the wallet under EXTRA_WALLET so that onCreate can read it back.
         */
        fun newInstance(matrixxWallet: MatrixxWallet): WalletProgressFragment {
            val args = Bundle().apply {
                putSerializable(EXTRA_WALLET, matrixxWallet)
            }
            return WalletProgressFragment().apply {
                arguments = args
            }
        }
    }
}
