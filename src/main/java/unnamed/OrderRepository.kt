// OrderRepository: the pending membership order of each user, kept in private prefs until it is paid, closed or refunded.
package unnamed

import android.content.Context
import org.json.JSONObject

object OrderRepository {
    private const val PREFS = "membership-orders"

    @JvmStatic
    @Synchronized
    fun getPendingOrder(context: Context, userId: String): Order? {
        val raw = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("pending.$userId", null) ?: return null
        val json = try {
            JSONObject(raw)
        } catch (e: Exception) {
            return null
        }
        val outTradeNo = json.optString("outTradeNo")
        val channel = PaymentChannel.fromValue(json.optString("tradeType"))
        if (outTradeNo.isBlank() || channel == null) return null
        val purchaseRoot = if (json.isNull("purchaseRoot")) null else json.optString("purchaseRoot").takeUnless { it.isBlank() }
        return Order(outTradeNo, channel, purchaseRoot)
    }

    @JvmStatic
    @Synchronized
    fun setPendingOrder(context: Context, userId: String, order: Order?) {
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        if (order == null) {
            editor.remove("pending.$userId")
        } else {
            val json = JSONObject().put("outTradeNo", order.outTradeNo).put("tradeType", order.channel.value)
            if (order.purchaseRoot != null) json.put("purchaseRoot", order.purchaseRoot)
            editor.putString("pending.$userId", json.toString())
        }
        check(editor.commit()) { "无法保存待确认订单" }
    }
}
