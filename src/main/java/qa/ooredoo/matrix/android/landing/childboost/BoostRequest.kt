/*
 * Holds one boost request's fields; boostType defaults to "MATRIXX_BOOST" unless given.
 */
package qa.ooredoo.matrix.android.landing.childboost

data class BoostRequest(
        val msisdn: String?,
        val boostType: String? = "MATRIXX_BOOST",
        val catlogId: String?,
        val externalItemId: String?,
        val unit: String?
)
