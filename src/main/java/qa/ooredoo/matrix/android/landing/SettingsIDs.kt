/*
 * Six constant identifiers; each ordinal follows declaration order.
 */
package qa.ooredoo.matrix.android.landing

enum class SettingsIDs {
    ESIM,
    CHANGE_PLAN,
    TRANSFER,
    REQUEST_SIM,
    TERMINATE,
    UPDATE_WALLET_ITEM_ID
}
