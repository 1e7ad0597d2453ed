// PaymentChecks: checks of pay-order responses against the pending membership order (amount, owner, settled and switched orders).
package unnamed

import org.json.JSONObject

data class OrderSwitchResult(@JvmField val order: Order, @JvmField val state: String, @JvmField val switchedFromOrder: Boolean) {
    val paymentReady: Boolean
        get() = state == "pending"
}

private fun orderOf(json: JSONObject?, userId: String): Order? {
    if (json == null || json.optString("userId") != userId) return null
    val outTradeNo = json.optString("outTradeNo")
    val channel = PaymentChannel.fromValue(json.optString("tradeType")) ?: return null
    if (outTradeNo.isBlank()) return null
    val purchaseRoot = if (json.isNull("purchaseRoot")) null else json.optString("purchaseRoot").takeUnless { it.isBlank() }
    return Order(outTradeNo, channel, purchaseRoot)
}

fun pendingOrderAmount(response: JSONObject, userId: String, order: Order): Int? {
    if (response.optString("outTradeNo") != order.outTradeNo || response.optString("tradeType") != order.channel.value) return null
    val current = response.optJSONObject("order")
    if (current != null && (current.optString("userId") != userId || current.optString("outTradeNo") != order.outTradeNo)) return null
    val amountFen = response.optInt("amountFen", -1)
    return if (amountFen > 0) amountFen else null
}

fun isOrderSettled(response: JSONObject, userId: String, order: Order, amountFen: Int): Boolean {
    if (amountFen <= 0 || pendingOrderAmount(response, userId, order) != amountFen) return false
    return response.optString("state") == "pending"
}

fun resolveSettledOrder(response: JSONObject, userId: String, order: Order): Order? {
    val settled = orderOf(response.optJSONObject("settledOrder"), userId) ?: return null
    if (settled.outTradeNo != order.outTradeNo && (settled.purchaseRoot ?: settled.outTradeNo) != (order.purchaseRoot ?: order.outTradeNo)) return null
    return settled
}

fun checkSwitchedFromOrder(response: JSONObject, userId: String, switched: Order, amountFen: Int): Boolean {
    val source = response.optJSONObject("sourceOrder") ?: return false
    return source.optString("userId") == userId && source.optString("outTradeNo") != switched.outTradeNo &&
        source.optString("purchaseRoot") == (switched.purchaseRoot ?: switched.outTradeNo) && source.opt("amountFen") == amountFen
}
