/*
 * Resumes payment of an existing order by posting its outTradeNo to the pay-order-resume endpoint.
 * The result is used only while payScope still matches, the same user is signed in and the
 * displayed order is unchanged. Then checkOrderStatus gets the first chance to handle it, and
 * isOrderSettled decides between showing the pending amount or calling startPayment.
 * Non-cancellation failures become a message for the current user, and loadingState is cleared
 * however the call ends.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import android.content.Context
import java.util.concurrent.CancellationException
import org.json.JSONObject
import androidx.compose.runtime.MutableState

/** Asks the server to resume payment of an existing order and continues the payment flow. */
internal suspend fun resumePayOrder(
    payRepository: VersionGate,
    payScope: AppName,
    appContext: Context,
    orderInfo: Order,
    payType: String,
    accessToken: String,
    mode: Int,
    orderLiveData: MutableState<Any?>,
    payConfig: UserAccountSession?,
    errorText: MutableState<Any?>,
    statusLive: MutableState<Any?>,
    messageLive: MutableState<Any?>,
    hintLive: MutableState<Any?>,
    tracker: MutableIntState,
    amountLive: MutableState<Any?>,
    flow: MutableIntState,
    loadingState: MutableState<Any?>
) {
    try {
        // Returns before any network call when payScope no longer matches.
        if (!payRepository.matches(payScope)) return
        val body = JSONObject().put("outTradeNo", orderInfo.outTradeNo)
        val raw = CloudApi.request(appContext, "/v1/account/pay-order-resume", body, callback = TokenCheck(accessToken))
        val latest = raw.getOrThrow() as JSONObject
        // The request may outlast an account switch or a change of displayed order, so the
        // response is dropped in either case.
        if (!Settings.isCurrentUser(payType, accessToken, AccountRepository.currentAccount())) return
        if (orderLiveData.value as Order? != orderInfo) return
        val handled = checkOrderStatus(payRepository, payType, payConfig, orderLiveData, appContext, errorText, statusLive, messageLive, hintLive, tracker, orderInfo, latest)
        // True means checkOrderStatus has already updated the UI state for this response.
        if (handled as Boolean) return
        if (!isOrderSettled(latest, payType, orderInfo, mode)) {
            errorText.value = pendingOrderAmount(latest, payType, orderInfo)
            hintLive.value = "原订单暂不能继续支付，请查询或取消订单。"
            return
        }
        startPayment(payRepository, payType, appContext, amountLive, messageLive, orderLiveData, hintLive, flow, latest, orderInfo, accessToken, mode, payScope)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine ends instead of showing an error message.
        throw e
    } catch (e: Exception) {
        if (Settings.isCurrentUser(payType, accessToken, AccountRepository.currentAccount())) {
            messageLive.value = e.message ?: "暂时无法继续支付，请查询原订单。"
        }
    } finally {
        loadingState.value = false
    }
}
