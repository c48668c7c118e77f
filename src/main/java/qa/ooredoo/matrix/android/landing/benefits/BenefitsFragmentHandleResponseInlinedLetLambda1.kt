/*
 * Runnable that, when run, hides the progress indicator of the BenefitsFragment it was built with.
 */
package qa.ooredoo.matrix.android.landing.benefits

import qa.ooredoo.matrix.android.utils.ResponseHandler

internal class BenefitsFragmentHandleResponseInlinedLetLambda1(
    val res: ResponseHandler<*>,
    val fragment: BenefitsFragment,
    val responseHandler: ResponseHandler<*>
) : Runnable {

    override fun run() {
        fragment.hideProgress()
    }
}
