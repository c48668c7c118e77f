/*
 * Bundles seven nullable strings into one data-class value; no field is validated.
 */
package qa.ooredoo.matrix.android.landing.addons.sub

data class UnSubAddonRequest(
    val caller: String?,
    val msisdn: String?,
    val action: String?,
    val productId: String?,
    val serviceId: String?,
    val subId: String?,
    val la: String?
)
