/*
 * Numbers the five new-child steps; each value is a pager position the adapter matches on.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild

enum class NewChildSteps(val value: Int) {
    SELECT_CHILD(0),
    CHILD_BOARD(1),
    CHILD_LOCATION_TYPE(2),
    CHILD_LOCATION_INFO(3),
    CHILD_CHECKOUT_SUMMARY(4),
}
