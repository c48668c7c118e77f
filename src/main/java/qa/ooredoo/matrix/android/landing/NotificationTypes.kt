/*
 * Names three notification states: pending, approved and disapproved.
 */
package qa.ooredoo.matrix.android.landing

enum class NotificationTypes {
    PENDING,
    APPROVED,
    DISAPPROVED
}
