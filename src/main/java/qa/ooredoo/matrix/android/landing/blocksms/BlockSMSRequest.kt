/*
 * Data for one block-SMS operation; the originator defaults to empty for LIST requests.
 */
package qa.ooredoo.matrix.android.landing.blocksms

data class BlockSMSRequest(
    val caller: String,
    val serviceNumber: String,
    val originator: String = "",
    val reqType: BlockSMSRequestTypes
)
