/*
 * Runs one of three suspend jobs chosen by the secondary constructor used, which fixes kind to 0,
 * 1 or 2 and fills only that job's fields; invoke reads those fields with !!. Kind 0 fills results
 * with loader values keyed by each item's mediaId, counts failures and reports progress. Kind 1
 * checks the agreement and the stored pending order, posts a pay-order switch request,
 * cross-checks the reply against the local order and then updates the stored pending order. Kind 2
 * loads home sample images on the IO dispatcher in two batches and publishes each batch to a
 * Compose state.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.runtime.MutableState
import com.veltabex.mask.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implementing suspend (CoroutineScope) -> Any? lets an instance be passed as a coroutine block;
 * invoke never reads the scope it is given.
 */
class OrderSwitchCoroutine private constructor(
    val kind: Int,
    val gate: VersionGate? = null,
    val agreement: AppName? = null,
    val context: Context? = null,
    val userId: String? = null,
    val order: Order? = null,
    val amountFen: Int = 0,
    val requestKey: String? = null,
    val items: List<FootprintPoint>? = null,
    val results: LinkedHashMap<String, Any?>? = null,
    val loader: ((String) -> Any?)? = null,
    val failures: Counter? = null,
    val progress: (suspend (Int, Int) -> Unit)? = null,
    val cache: LruCache<Int, Bitmap?>? = null,
    val samplesState: MutableState<ThemeDefaults>? = null,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        items: List<FootprintPoint>,
        results: LinkedHashMap<String, Any?>,
        loader: (String) -> Any?,
        failures: Counter,
        progress: suspend (Int, Int) -> Unit,
    ) : this(
        kind = 0,
        items = items,
        results = results,
        loader = loader,
        failures = failures,
        progress = progress,
    )

    constructor(
        gate: VersionGate,
        agreement: AppName,
        context: Context,
        userId: String,
        order: Order,
        amountFen: Int,
        requestKey: String,
    ) : this(
        kind = 1,
        gate = gate,
        agreement = agreement,
        context = context,
        userId = userId,
        order = order,
        amountFen = amountFen,
        requestKey = requestKey,
    )

    constructor(
        context: Context,
        cache: LruCache<Int, Bitmap?>,
        samplesState: MutableState<ThemeDefaults>,
    ) : this(
        kind = 2,
        context = context,
        cache = cache,
        samplesState = samplesState,
    )

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                // 逐项加载尚未缓存的值，失败时计数，并上报进度
                val seen = results!!
                val points = items!!
                // index is 1-based, so three points report (1, 3), (2, 3) and (3, 3). Points
                // without a mediaId, or whose id is already in results, still report progress.
                var index = 0
                for (point in points) {
                    index++
                    coroutineContext.ensureActive()
                    point.mediaId?.let { aliPayId ->
                        if (!seen.containsKey(aliPayId)) {
                            try {
                                seen[aliPayId] = loader!!(aliPayId)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                failures!!.value++
                            }
                        }
                    }
                    // Checked again after the load so a job cancelled during a slow load reports
                    // no further progress.
                    coroutineContext.ensureActive()
                    progress!!(index, points.size)
                }
                return Unit
            }

            1 -> {
                // error throws IllegalStateException, so a rejected agreement, or a stored pending
                // order that no longer equals order, aborts before any request is sent.
                if (!gate!!.matches(agreement!!)) {
                    error("请重新确认会员购买协议")
                    return null
                }
                if (OrderRepository.getPendingOrder(context!!, userId!!) != order) {
                    error("待确认订单已变化，请重新查询")
                    return null
                }

                val requestBody = JSONObject()
                    .put("outTradeNo", order!!.outTradeNo)
                    .put("tradeType", "app")
                    .put("expectedAmountFen", amountFen)

                // getOrThrow rethrows a failed request, so nothing below runs and the stored
                // pending order stays unchanged.
                val response = CloudApi.request(
                    context, "/v1/account/pay-order-switch", requestBody, callback = TokenCheck(requestKey)
                ).getOrThrow()

                val newOrder = order
                val outTradeNo = newOrder.outTradeNo
                val tradeType = newOrder.channel
                // 校验服务端返回的原订单与切换后订单是否与本地待确认订单一致
                val paymentInfo = run {
                    // Only Alipay orders with a nonblank user and a positive amount are eligible.
                    // Any other order ends as null, which leads to the mismatch error below.
                    if (userId!!.isBlank() || tradeType != PaymentChannel.Alipay || amountFen <= 0) return@run null
                    val sourceOrder = response.optJSONObject("sourceOrder") ?: return@run null
                    val switchedOrder = response.optJSONObject("order") ?: return@run null
                    // With no purchaseRoot, the order's own outTradeNo is expected as the root on
                    // both server orders.
                    val purchaseRoot = newOrder.purchaseRoot ?: outTradeNo
                    // opt results are compared by equals with the boxed Int, so amountFen must be
                    // parsed as an integer of the same value; a reply of 100.0 does not match 100.
                    if (sourceOrder.optString("outTradeNo") != outTradeNo
                        || sourceOrder.optString("userId") != userId
                        || sourceOrder.optString("tradeType") != tradeType.value
                        || sourceOrder.optString("purchaseRoot") != purchaseRoot
                        || sourceOrder.opt("amountFen") != amountFen
                    ) return@run null
                    // The new trade number must be a nonblank String of at most 128 characters. A
                    // numeric JSON value fails the cast and rejects the reply.
                    val newTradeNo = (switchedOrder.opt("outTradeNo") as? String)
                        ?.takeUnless { it.isBlank() || it.length > 128 } ?: return@run null
                    val newTradeType = (switchedOrder.opt("tradeType") as? String)
                        ?.let { PaymentChannel.fromValue(it) } ?: return@run null
                    val state = switchedOrder.optString("state")
                    if (state !in listOf("pending", "paid", "closed", "refunded")
                        || switchedOrder.optString("userId") != userId
                        || switchedOrder.optString("purchaseRoot") != purchaseRoot
                        || switchedOrder.opt("amountFen") != amountFen
                        || response.optString("outTradeNo") != newTradeNo
                        || response.optString("tradeType") != newTradeType.value
                        || response.opt("amountFen") != amountFen
                    ) return@run null
                    // A matching trade number means no switch took place. The reply is accepted
                    // only when the channel and state are unchanged and, for a pending state, the
                    // server sets verificationPending or a settled order resolves. The local order
                    // is kept.
                    if (newTradeNo == outTradeNo) {
                        if (newTradeType == tradeType && sourceOrder.optString("state") == state
                            && (state != "pending" || response.optBoolean("verificationPending")
                                    || resolveSettledOrder(response, userId, newOrder) != null)
                        ) {
                            return@run OrderSwitchResult(newOrder, state, switchedFromOrder = false)
                        }
                    } else if (newTradeType == PaymentChannel.WeChat) {
                        val switched = Order(newTradeNo, newTradeType, purchaseRoot)
                        // && binds tighter than ||, so this reads: the source is pending, or the
                        // source is paid and its settled order resolves to the original order.
                        if (sourceOrder.optString("state") == "pending"
                            || sourceOrder.optString("state") == "paid"
                            && resolveSettledOrder(response, userId, switched) ==
                            Order(outTradeNo, tradeType, purchaseRoot)
                        ) {
                            return@run OrderSwitchResult(
                                switched, state,
                                switchedFromOrder = checkSwitchedFromOrder(response, userId, switched, amountFen)
                            )
                        }
                    }
                    null
                }

                if (paymentInfo == null) {
                    error("切换支付的订单或金额不一致，请查询原订单")
                    return null
                }

                val store = OrderRepository
                val paidOrder = paymentInfo.order
                // Locking the repository object makes this read, compare and write atomic against
                // other code that locks it. Example: if A is stored and A switches to B, B is
                // stored; if B is already stored, nothing changes; any other stored order throws.
                synchronized(store) {
                    val current = store.getPendingOrder(context, userId)
                    if (current != paidOrder) {
                        if (current == newOrder) {
                            store.setPendingOrder(context, userId, paidOrder)
                        } else {
                            throw IllegalStateException("待确认订单已变化，请重新查询")
                        }
                    }
                }

                // Callers get the raw reply together with the verified OrderSwitchResult.
                return Pair(response, paymentInfo)
            }

            2 -> {
                val samplesLoaded = samplesState!!

                val res = context!!.resources
                val otherSamples = listOf(
                    R.drawable.home_sample_mountain,
                    R.drawable.home_sample_street,
                    R.drawable.home_sample_coast,
                    R.drawable.home_sample_forest,
                )
                val femaleSamples = listOf(
                    R.drawable.home_sample_menu,
                    R.drawable.home_sample_music,
                    R.drawable.home_sample_stamp,
                    R.drawable.home_sample_daylight,
                    R.drawable.home_sample_video,
                )

                // 示例图未加载齐时，分两批在 IO 线程加载并逐批更新状态
                if (samplesLoaded.value.images.size < femaleSamples.size + otherSamples.size) {

                    // Nine images are expected in total (4 + 5); with fewer, both batches are
                    // loaded again. The first four are published before the scaled batch loads, so
                    // they can show early.
                    val otherLoaded = withContext(
                        Dispatchers.IO
                    ) {
                        GlUtil.loadSamples(otherSamples, res)
                    }

                    samplesLoaded.value = ThemeDefaults(otherLoaded, cache!!)

                    val femaleLoaded = withContext(
                        Dispatchers.IO
                    ) {
                        GlUtil.loadScaledSamples(femaleSamples, res, 560)
                    }

                    // The final list keeps the first batch ahead of the scaled one.
                    samplesLoaded.value = ThemeDefaults(otherLoaded + femaleLoaded, cache)
                }
                return Unit
            }

            else -> throw IllegalStateException("kind $kind")
        }
    }
}
