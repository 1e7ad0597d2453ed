/*
 * Polls a remote pay-order-state endpoint for one order and passes each reply to checkOrderStatus,
 * which decides whether polling can stop. The Compose state objects given to the constructor serve
 * both as guards and as outputs. loadingFlag is set for the whole run, and progressLiveData gets
 * an amount after each unsettled reply. When polling gives up or fails, a message goes to
 * unconfirmedLiveData or lockFlag.
 */
package unnamed

import android.content.Context

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class PayOrderPoller(
    private val merchantOrderNo: String,
    private val payType: UserAccountSession,
    private val repository: VersionGate,
    private val listener: MutableIntState,
    private val lockFlag: MutableState<String>,
    private val unconfirmedLiveData: MutableState<String>,
    private val progressLiveData: MutableState<Int?>,
    private val stepLiveData: MutableState<String>,
    private val pendingFlag: MutableState<Boolean>,
    private val closedFlag: MutableState<Boolean>,
    private val loadingFlag: MutableState<Boolean>,
    private val orderLiveData: MutableState<Order?>,
    private val appContext: Context,
    private val enabled: Boolean,
) {
    /**
     * Returns early, without touching loadingFlag, when there is no order, polling is disabled,
     * pendingFlag or closedFlag is set, or isSameUser fails.
     */
    suspend fun poll() {
        val expectedOrder = orderLiveData.value ?: return
        if (!enabled) return
        if (pendingFlag.value || closedFlag.value) return
        if (!isSameUser(merchantOrderNo, payType)) return

        loadingFlag.value = true
        try {
            // Makes at most 20 requests with a 3-second delay before each one after the first, so
            // 19 × 3 = 57 seconds of waiting before giving up.
            repeat(20) { attempt ->
                if (attempt > 0) delay(3_000)
                // Checked again before and after each request, so a user change mid-poll stops
                // silently while finally still clears loadingFlag.
                if (!isSameUser(merchantOrderNo, payType)) return

                val data = try {
                    val body = JSONObject().put("outTradeNo", expectedOrder.outTradeNo)
                    CloudApi.request(
                        appContext,
                        "/v1/account/pay-order-state",
                        body,
                        callback = TokenCheck(merchantOrderNo),
                    ).getOrThrow() as JSONObject
                } catch (error: CancellationException) {
                    // Rethrown so that coroutine cancellation is not swallowed as a failed
                    // request.
                    throw error
                } catch (_: Exception) {
                    // A failed request or a reply that is not a JSONObject skips to the next
                    // attempt.
                    null
                } ?: return@repeat

                if (!isSameUser(merchantOrderNo, payType)) return
                if (
                    checkOrderStatus(
                        repository,
                        merchantOrderNo,
                        payType,
                        orderLiveData as MutableState<Any?>,
                        appContext,
                        lockFlag as MutableState<Any?>,
                        unconfirmedLiveData as MutableState<Any?>,
                        progressLiveData as MutableState<Any?>,
                        stepLiveData as MutableState<Any?>,
                        listener,
                        expectedOrder,
                        data,
                    ) as Boolean
                ) {
                    // A true result ends polling without setting the unconfirmed message.
                    return
                }
                progressLiveData.value = pendingOrderAmount(data, merchantOrderNo, expectedOrder)
            }
            // Reached only when all 20 attempts pass without checkOrderStatus returning true.
            unconfirmedLiveData.value = "支付结果尚未确认，请查询原订单，避免重复付款。"
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Catches errors thrown outside the request, such as from checkOrderStatus or its
            // Boolean cast.
            lockFlag.value = error.message ?: "暂时无法查询订单，请勿重复付款"
        } finally {
            loadingFlag.value = false
        }
    }
}
