/*
 * Acts as the callback that SetLimitFragment fires when allocation is enabled. It then swaps a
 * ChangeLimitFragment into the parent fragment's child container and passes a further callback
 * built from this object.
 */
package qa.ooredoo.matrix.android.summary.manageallowances

import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber

// Opens the change-limit screen inside the limit frame once allocation is enabled
internal class ManageAllowancesFragmentRefreshSetLimitFragmentClosure(val fragment: ManageAllowancesFragment, private val segment: MatrixxSegment?, val matrixxSubscriber: MatrixxSubscriber) : SetLimitFragment.EnableAllocationCallback {

    override fun onEnableAllocationCallback() {
        // The parent's group segment goes in alongside this closure's own segment, which may be
        // null.
        val changeLimitFragment = ChangeLimitFragment.newInstance(fragment.groupSegement, segment)
        changeLimitFragment.setSetLimitCallback(ManageAllowancesFragmentRefreshSetLimitFragmentClosure1x1(this))
        // Using replace removes whatever already sits in content_frame_limit, and the class-name
        // tag lets findFragmentByTag look it up later.
        fragment.childFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame_limit, changeLimitFragment, ChangeLimitFragment::class.java.name)
                .commit()
    }

}
