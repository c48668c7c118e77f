/*
 * Implements the ChangeLimitFragment save and remove callbacks for the fragment held by an outer
 * closure object. Each callback sends the master msisdn and the captured subscriber's msisdn to
 * the presenter, with the value placed in the slot for its segment.
 */
package qa.ooredoo.matrix.android.summary.manageallowances

/**
 * Reads the fragment's fields at call time, so the latest matrixxSubscribers array is the one
 * searched for the master subscriber.
 */
internal class ManageAllowancesFragmentRefreshSetLimitFragmentClosure1x1(private val outerobj: ManageAllowancesFragmentRefreshSetLimitFragmentClosure) : ChangeLimitFragment.SetLimitCallback {
    override fun onSaveClick(value: String, segment: String) {
        outerobj.fragment.presenter!!.manageAllowances(outerobj.fragment.getMasterSubscriber(outerobj.fragment.matrixxSubscribers)!!.msisdn,
                outerobj.matrixxSubscriber.msisdn,
                if (segment.equals("Local_Units", ignoreCase = true)) value else "",
                if (segment.equals("Local_Data", ignoreCase = true)) value else "",
                if (segment.equals("IDD", ignoreCase = true)) value else "",
                if (segment.equals("wallet", ignoreCase = true)) value else "")
    }

    /**
     * Uses the same slotting as onSaveClick: segment "IDD" with value "10" gives ("", "", "10",
     * ""), with the caller passed first.
     */
    override fun onremoveAllowances(value: String, segment: String) {
        outerobj.fragment.presenter!!.removeAllowances(outerobj.fragment.getCaller(), outerobj.fragment.getMasterSubscriber(outerobj.fragment.matrixxSubscribers)!!.msisdn,
                outerobj.matrixxSubscriber.msisdn,
                if (segment.equals("Local_Units", ignoreCase = true)) value else "",
                if (segment.equals("Local_Data", ignoreCase = true)) value else "",
                if (segment.equals("IDD", ignoreCase = true)) value else "",
                if (segment.equals("wallet", ignoreCase = true)) value else "")
    }
}
