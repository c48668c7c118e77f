/*
 * Tells BlockSMSViewModel which repository call to make: list, add or remove.
 */
package qa.ooredoo.matrix.android.landing.blocksms

enum class BlockSMSRequestTypes {
    LIST,
    ADD,
    REMOVE
}
