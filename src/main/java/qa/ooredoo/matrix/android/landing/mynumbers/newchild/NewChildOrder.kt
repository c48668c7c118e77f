/*
 * Mutable data holder for a new child-number order; every property is a var with a default, so an
 * instance can start empty and be filled one field at a time.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild

import androidx.collection.ArrayMap
import qa.ooredoo.selfcare.sdk.model.ETR
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment

/**
 * Most text fields start as empty strings rather than null, though the nullable ones accept null.
 * oneTimeCharges is text defaulting to "0", simPrice starts at 0 and simCount at 3.
 */
data class NewChildOrder(
        var primaryNumber: String? = "",
        var matriixConfigrations: ArrayMap<String, String> ?= null,
        var childNumberList: MutableList<ETR> = arrayListOf(),
        var isPickup: Boolean = false,
        var buildingNumber: String? = "",
        var flatNumber: String? = "",
        var city: String? = "",
        var streetNumber: String? = "",
        var zone: String? = "",
        var detailsAddress: String? = "",
        var storePickup: String? = "",
        var correlationId: String = "",
        var receiptNo: String = "",
        var sessionToken: String = "",
        var pushToken: String = "",
        var simPrice: Float = 0.0f,
        var simCount: Int = 3,
        var oneTimeCharges: String? = "0",
        var allowances: Array<MatrixxSegment>? = null
)
