/*
 * Creates a payment order for a member after three guards, each logging a warning and returning
 * null on failure: the gate must match the plan, the catalog must support order lifecycle, and no
 * order may already be pending.
 */
package unnamed

import android.content.Context
import org.json.JSONObject
import androidx.compose.runtime.MutableState

suspend fun createPayOrder(
    membership: VersionGate,
    plan: AppName,
    ctx: Context,
    member: String,
    catalog: PayPlan,
    channel: PaymentChannel,
    payCatalog: MutableState<Any?>,
    cloudToken: String,
): Pair<JSONObject, Order>? {
    if (!membership.matches(plan)) {
        Logger2.warn("请重新确认会员购买协议")
        return null
    }

    val catalogState = payCatalog
    if (!(catalogState.value as PayCatalog).orderLifecycleSupported) {
        Logger2.warn("支付服务尚未升级，请稍后再试。")
        return null
    }

    if (OrderRepository.getPendingOrder(ctx, member) != null) {
        Logger2.warn("已有待确认订单，请先查询原订单")
        return null
    }

    val createOrderPayload = JSONObject()
        .put("planId", catalog.id)
        .put("tradeType", channel.value)

    val createOrderResponse = CloudApi.request(
        ctx,
        "/v1/account/pay-order",
        createOrderPayload,
        callback = TokenCheck(cloudToken),
    ).getOrThrow()

    val outTradeNo = createOrderResponse.optString("outTradeNo")
    if (!StringUtils.isNullOrBlank(outTradeNo)) {
        var newOrder = Order(outTradeNo, channel, null)
        // Storing the order as pending makes later calls for this member stop at the pending-order
        // check.
        OrderRepository.setPendingOrder(ctx, member, newOrder)
        return Pair(createOrderResponse, newOrder)
    } else {
        Logger2.warn("无法创建支付订单")
        return null
    }
}
