package qa.ooredoo.matrix.android.landing.benefits

/**
 * mTx offer subscription request
 */
class OfferSubscriptionRequest(
    val caller: String?,
    val msisdn: String?,
    val OfferId: String?
)
