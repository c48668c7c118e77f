/*
 * Shows a bottom sheet for one offer, reading the offer and an optional list position from its
 * arguments. It fills text, an image and a terms list from the offer, then reports a confirm
 * through MigrateCallback. Callers build it with newInstance and must call setMigrateCallback
 * before the subscribe button is tapped. Clicks from TermsAdapter move count up or down. For an
 * offer whose status is not 1 and that has benefits, the button confirms only once count equals
 * the number of benefits; otherwise it shows a toast.
 */
package qa.ooredoo.matrix.android.landing.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.MtxOffersData

class BenefitsBottomDialogFragment : BottomSheetDialogFragment() {


    /**
     * Created in onCreate with the application context, so it exists before onViewCreated hands it
     * the benefits list.
     */
    private lateinit var termsAdapter:TermsAdapter
    /**
     * This is lateinit, so reading it on a subscribe tap throws if setMigrateCallback was never
     * called.
     */
    private lateinit var migrateCallback: MigrateCallback
    private var fragmentView: View? = null

    private var position: Int? = null
    private var data: MtxOffersData? = null
    // Accepted terms; subscribing needs one per benefit
    private var count=0

    companion object {

        /**
         * A companion field, so every instance shares it; it holds the title of the offer whose
         * view was created last.
         */
        var offerTittle=""
        fun newInstance(
            position: Int?,
            data: MtxOffersData
        ): BenefitsBottomDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable("data", data)

            // The key is left out entirely when position is null.
            if(position !=null){
                bundle.putInt("position",position)
            }

            val fragment = BenefitsBottomDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so a null position passed to newInstance reaches
        // onConfirmClick as 0.
        position = arguments!!.getInt("position")
        data = arguments!!.getSerializable("data") as MtxOffersData?
        termsAdapter = TermsAdapter(
            ApplicationContextInjector.getApplicationContext(),
            object : OnRecyclerItemClickListener {
                // An argument of 0 adds one and any other value subtracts one. count has no lower
                // or upper limit here.
                override fun onItemClick(position: Int) {
                    if(position==0){
                        count=count+1
                    }
                    else{
                        count=count-1
                    }
                }
            }
        )

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.bottom_benefits_layout, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offerTittle=data!!.title

        // The pre-text and terms-link views are filled with their value, or hidden when that value
        // is null or empty.
        if(data!!.termsPreText!=null && data!!.termsPreText.length!=0){
            requireView().findViewById<TextView>(R.id.preTextTerms).text=data!!.termsPreText

        }
        else{
            requireView().findViewById<TextView>(R.id.preTextTerms).visibility= View.GONE
        }
        if(data!!.termsLink!=null && data!!.termsLink.length!=0){
            requireView().findViewById<TextView>(R.id.termsLink).text=data!!.termsLink

        }
        else{
            requireView().findViewById<TextView>(R.id.termsLink).visibility= View.GONE
        }
        // The terms list is set up only for offers whose status is not 1 and that have benefits.
        // Otherwise the RecyclerView gets no adapter and count stays 0.
        if(data!!.status!=1){
            if(data!!.benefits!=null){

                requireView().findViewById<RecyclerView>(R.id.rv_benefits).apply {
                    layoutManager = LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
                    requireView().findViewById<RecyclerView>(R.id.rv_benefits).layoutManager = layoutManager
                }
                requireView().findViewById<RecyclerView>(R.id.rv_benefits).adapter = termsAdapter
                // Each benefit becomes one row in TermsAdapter, which is why the confirm check
                // compares count to benefits.size.
                termsAdapter.setItems(data!!.benefits.toMutableList())
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.btnSubscribe).text=data!!.buttonText
        requireView().findViewById<AppCompatTextView>(R.id.title).text=data!!.description
        Glide.with(requireActivity())
            .load(data!!.backgroundImage)
            .into(requireView().findViewById<ImageView>(R.id.iv_image))


        // Confirms with the stored position in every case but one. When status is not 1 and
        // benefits are present, count must equal benefits.size. For example, with 3 benefits,
        // three clicks reported with 0 give count 3 and confirm. Clicks reported as 0, 0, 1 leave
        // count at 1 and show the toast instead.
        requireView().findViewById<AppCompatButton>(R.id.btnSubscribe).setOnClickListener {
             if(data!!.status!=1){
                 if(data!!.benefits!=null){
                     if(count==data!!.benefits.size ){
                         this@BenefitsBottomDialogFragment.migrateCallback.onConfirmClick(
                             this@BenefitsBottomDialogFragment.position
                         )
                     }
                     else{
                         Toast.makeText(context, "Accept Terms And Condition", Toast.LENGTH_SHORT)
                             .show()
                     }
                 }
                 else{
                     this@BenefitsBottomDialogFragment.migrateCallback.onConfirmClick(
                         this@BenefitsBottomDialogFragment.position
                     )
                 }
             }
            else{
                 this@BenefitsBottomDialogFragment.migrateCallback.onConfirmClick(
                     this@BenefitsBottomDialogFragment.position
                 )
             }
        }

    }

    interface MigrateCallback {
        fun onConfirmClick(position: Int?)
    }
}
