/*
 * Holds a nullable caller and MSISDN for a subscription request.
 */
package qa.ooredoo.matrix.android.landing

class MatrixxSubscriptionRequest(
    val caller: String?,
    val msisdn: String?
)
