/*
 * Lists the four kinds of segment a SegmentOption can carry.
 */
package qa.ooredoo.matrix.android.landing

enum class SegmentOptionsTypes {
    LOCAL_DATA , LOCAL_UNITS , IDD , WALLET
}
