/*
 * Applies the outcome of switching an order's payment method to Compose state. The switch request
 * runs on the IO dispatcher, and the result is dropped if the order, payment method or user
 * changed in the meantime. Otherwise order, detail, error and message state are updated, and then
 * either a payment starts or a retry message is shown. On failure the original order is reloaded,
 * and processingFlag is cleared on every exit path.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal class PaymentFlowCoroutine(
    private val orderNo: String,
    private val payMethod: String,
    private val expectedStatus: Order,
    private val maxRetries: Int,
    private val closedSymbol: AppName,
    private val holder: VersionGate,
    private val context: Context,
    private val orderStateHolder: MutableState<Any?>,
    private val detailState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val switchPolicy: UserAccountSession?,
    private val pendingState: MutableState<Any?>,
    private val loadingFlag: MutableState<Any?>,
    private val counter: MutableIntState,
    private val retryCounter: MutableIntState,
    private val errorMessage: MutableState<Any?>,
    private val tipState: MutableState<Any?>,
    private val processingFlag: MutableState<Any?>,
) {
    suspend fun run() {
        try {
            // 在 IO 线程获取切换结果（JSON 与解析后的支付结果）
            val (json, result) = withContext(NonCancellable + Dispatchers.IO) {
                // NonCancellable lets the switch request finish even if the caller is cancelled;
                // ensureActive afterwards throws before any state is written.
                OrderSwitchCoroutine(holder, closedSymbol, context, orderNo, expectedStatus, maxRetries, payMethod).invoke(this) as Pair<JSONObject, OrderSwitchResult>
            }
            coroutineContext.ensureActive()
            // 订单或支付方式已变化时忽略本次结果
            if (!Settings.isCurrentUser(orderNo, payMethod, AccountRepository.current())) {
                return
            }
            // The result is applied only while the state still holds expectedStatus or already
            // holds the new order; any other value means a newer update has taken over.
            if (orderStateHolder.value != expectedStatus && orderStateHolder.value != result.order) {
                return
            }
            val order = result.order
            orderStateHolder.value = order
            detailState.value = pendingOrderAmount(json, orderNo, order)
            errorState.value = null
            messageState.value = order.channel
            // A true result means the status check has already dealt with the order, so no payment
            // is started.
            if (checkOrderStatus(
                    holder, orderNo, switchPolicy, orderStateHolder, context, detailState,
                    errorState, pendingState, loadingFlag, counter, order, json,
                ) as Boolean
            ) {
                return
            }
            val latest = result.order
            if (!result.paymentReady) {
                // One of two fixed messages is chosen, depending on whether the order still equals
                // expectedStatus, and the retry counter then rises by one.
                loadingFlag.value = if (latest == expectedStatus) {
                    "\u539f\u8ba2\u5355\u7ed3\u679c\u4ecd\u5728\u6838\u9a8c\uff0c\u8bf7\u7a0d\u540e\u67e5\u8be2\u3002"
                } else {
                    "\u5fae\u4fe1\u8ba2\u5355\u5df2\u4fdd\u7559\uff0c\u6682\u672a\u53d6\u5f97\u652f\u4ed8\u4fe1\u606f\uff0c\u8bf7\u67e5\u8be2\u540e\u7ee7\u7eed\u652f\u4ed8\u3002"
                }
                retryCounter.intValue = retryCounter.intValue + 1
                return
            }
            startPayment(
                holder, orderNo, context, errorMessage, pendingState, orderStateHolder,
                loadingFlag, retryCounter, json, latest, payMethod, maxRetries, closedSymbol,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors for a request that is no longer current are dropped without touching any
            // state.
            if (!Settings.isCurrentUser(orderNo, payMethod, AccountRepository.current())) {
                return
            }
            pendingState.value = e.message
                ?: "\u6682\u65f6\u65e0\u6cd5\u5207\u6362\u652f\u4ed8\u65b9\u5f0f\uff0c\u8bf7\u67e5\u8be2\u539f\u8ba2\u5355\u3002"
            // 切换失败后重新读取原订单
            val restored: Result<Order?> = try {
                // Any Throwable from the reload is kept in a failed Result, unless
                // LogUtil.fatalCause returns a non-null error, in which case that error is thrown
                // instead.
                Result.success(withContext(Dispatchers.IO) { OrderRepository.getPendingOrder(context, orderNo) })
            } catch (error: Throwable) {
                LogUtil.fatalCause(error)?.let { throw it }
                Result.failure(error)
            }
            if (restored.isSuccess) {
                // On success the state takes the reloaded order, even when it is null; on failure
                // tipState becomes false instead.
                orderStateHolder.value = restored.getOrNull()
            }
            if (restored.exceptionOrNull() != null) {
                tipState.value = false
            }
            retryCounter.intValue = retryCounter.intValue + 1
        } finally {
            // Runs after early returns, failures and cancellation alike.
            processingFlag.value = false
        }
    }
}
