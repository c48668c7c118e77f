/*
 * Holds three nullable strings, caller, msisdn and resourceId, with data-class equality.
 */
package qa.ooredoo.matrix.android.landing

data class TerminateSimRequest (
    val caller: String?,
    val msisdn: String?,
    val resourceId: String?,
)
