/*
 * Bundles caller, MSISDN, a free-text status and the related MatrixxRequest, all nullable, for a
 * notification update.
 */
package qa.ooredoo.matrix.android.landing

import qa.ooredoo.selfcare.sdk.model.MatrixxRequest

data class NotificationUpdateRequest(val caller: String?, val msisdn: String?, val status: String?, val matrixxRequest: MatrixxRequest?)
