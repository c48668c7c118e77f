/*
 * Immutable holder of six nullable strings, where correlationId and receiptNo default to empty
 * strings when omitted.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

data class PurchaseAddonRequest(
    val caller: String?,
    val msisdn: String?,
    val catalogItemId: String?,
    val externalId: String?,
    val correlationId: String? = "",
    val receiptNo: String? = ""
)
