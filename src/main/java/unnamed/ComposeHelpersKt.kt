/*
 * Gathers top-level helpers for the app's Compose screens, plus a few standalone utilities. The
 * membership and payment flow starts in MembershipEntry and runs into MembershipScreen. That
 * screen remembers a block of MutableState objects and passes them to effects and actions. The
 * suspend functions checkOrderStatus and startPayment read and write those same states, then
 * increment a counter so that keyed effects and the UI react. Small keyed wrappers around
 * DisposableEffectObserver and LaunchedEffectImpl let these composables start and stop work as
 * their keys change. The other helpers show editor and import dialogs, load saved template
 * settings from SharedPreferences, split a byte stream at start codes, search paragraph lists,
 * invert 4x4 matrices, walk view trees and build maps and arrays.
 */
@file:JvmName("ComposeHelpersKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.widget.EdgeEffect
import com.veltabex.mask.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.File
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Array as ReflectArray
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffectImpl
import com.google.common.collect.ImmutableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.Density
import androidx.core.widget.EdgeEffectCompat
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.UUID
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.text.ParagraphInfo
import kotlinx.coroutines.internal.Symbol
import androidx.compose.runtime.mutableLongStateOf
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.CompositionContext
import androidx.media3.common.MediaItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role

/** Key used for the preference encryption, derived once from the package name. */
var cachedKey: String? = null

/**
 * A shared zero-length array that collectionToArray returns for empty input. Every empty result is
 * therefore this same instance, so no caller should write into it or expect a fresh array.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * The allowed stack height range. loadSettings clamps the saved stackHeight to it, and labelHeight
 * and buildLabel clamp their heights to it. For example, 1.6 becomes 1.3, 0.2 becomes 0.7 and 1.0
 * passes through unchanged.
 */
val STACK_HEIGHT_RANGE: ClosedFloatingPointRange<Float> = (0.7f..1.3f)

val NONE: Any = Symbol("NONE")

val PENDING: Any = Symbol("PENDING")

/**
 * Hands effect to Composer.recordSideEffect, which holds it until the composition's changes are
 * applied rather than running it while composing. Wrapping it in a lambda discards whatever value
 * effect returns.
 */
fun recordSideEffect(effect: () -> Any?, composer: Composer) {
    composer.recordSideEffect { effect() }
}

/**
 * Watches PaymentHolder.results and runs a remembered WeChatResultTask whenever the latest payment
 * result, orderNo or order changes. changed carries the caller's flags for each argument. Each
 * argument owns a three-bit slot starting at bit 1 (masks 0xe, 0x70, 0x380 and 0x1c00). Inside a
 * slot, 4 means changed and 2 means the same, and the checks below build exactly those values into
 * dirty.
 */
fun WeChatResultEffect(
    orderNo: String, order: Order?, onDone: () -> Any?, onError: (Any?) -> Any?, composer: Composer, changed: Int
) {
    composer.startRestartGroup(-1981278220)
    var dirty: Int
    // A zero slot means the caller gave no verdict for orderNo, so the composer compares it with
    // the last value. A non-zero slot is trusted as given.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(orderNo)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Bit 0x40 in the caller's flags switches the comparison for order from equals to identity
        // through changedInstance. The same bit is tested again when deciding whether to rebuild
        // the task.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(order) else composer.changedInstance(order)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDone)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onError)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, the value when all four slots read "same" and bit 0 is clear.
    // The body is therefore skipped only when no argument changed and no recomposition is forced.
    // dirty and 1 is passed as the force flag.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Reading results.value subscribes this scope to the state. A new payment result therefore
        // recomposes the function and becomes a fresh key for the effect below.
        val results = MembershipWidgets.collect(PaymentHolder.results, composer)
        val result = results.value as PaymentResult?
        val invalid = ((dirty and 0xe) == 4) or composer.changed(results) or
            ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(order)) or
            ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        var block = composer.rememberedValue()
        if (invalid || block === Composer.Empty) {
            val created = WeChatResultTask(orderNo, order, onDone, onError, results, null, 2)
            composer.updateRememberedValue(created)
            block = created
        }
        // Uses the three-key launchedEffect with result, orderNo and order as keys. The coroutine
        // is replaced whenever any of them changes, including each time a new result arrives. A
        // rebuilt block on its own does not restart it.
        launchedEffect(result, orderNo, order, block as (Any?, Any?) -> Any?, composer)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this call read state. Its update block calls WeChatResultEffect again
    // with the original arguments and changed flags when that state changes.
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = WeChatResultRestart(orderNo, order, onDone, onError, changed, 6)
    }
}

fun encryptionKey(context: Context): String? {
    if (TextUtils.isEmpty(cachedKey)) {
        var packageName: String
        try {
            packageName = context.applicationContext.packageName
        } catch (e: Throwable) {
            LogUtil.error(e)
            packageName = ""
        }
        cachedKey = (packageName + "0000000000000000000000000000").substring(0, 24)
    }
    return cachedKey
}

/**
 * Decides whether the edge effect should absorb a fling. Deceleration scales with screen density,
 * and speed is 0.35 of the absolute velocity. The projected travel is scaled * (speed / scaled)^k,
 * where k = (r - 1) / r and r = ln 0.78 / ln 0.9, so k is about 0.576. A velocity of 0 gives ln 0,
 * a projected distance of 0, and the zero velocity is absorbed and returned.
 */
fun absorbFling(effect: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
    val deceleration = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    val speed = (Math.abs(velocity) * 0.35f).toDouble()
    val scaled = android.view.ViewConfiguration.getScrollFriction() * deceleration
    val log = Math.log(speed / scaled)
    val distance = (Math.exp(((Math.log(0.78) / Math.log(0.9) - 1.0) / (Math.log(0.78) / Math.log(0.9))) * log) * scaled).toFloat()
    val sdk = Build.VERSION.SDK_INT
    // On API 31 and later, the threshold is the edge effect's current stretch (a fraction of the
    // container) times size. A stretch of 0.1 on a 1000 px container absorbs flings projected to
    // travel up to 100 px. Below 31 the threshold is 0, so only a projected distance of zero or
    // less is absorbed.
    if (distance <= (if (sdk >= 31) EdgeEffectCompat.getDistance(effect) else 0.0f) * size) {
        // onAbsorb takes whole pixels per second, so the velocity is rounded first. For example,
        // -1234.6 becomes -1235.
        val rounded = Math.round(velocity)
        if (sdk >= 31) {
            effect.onAbsorb(rounded)
            return velocity
        }
        // Before API 31, an effect that is still running is left alone and only a finished one
        // absorbs the velocity. The velocity is still returned as taken in both cases.
        if (effect.isFinished) {
            effect.onAbsorb(rounded)
        }
        return velocity
    }
    // Returning 0 reports that the edge effect took none of the velocity. The full velocity is
    // returned only on the absorbing paths above.
    return 0.0f
}

/**
 * Checks whether the pending order has settled and, if so, clears the payment state and posts a
 * message. It queries on Dispatchers.IO in two steps. The first OrderQuery yields a confirmed
 * Order or null, and only when that is null does a second one yield a status string. The result is
 * true when state was cleared and a message posted. It is false when the account or pending order
 * no longer match, or when neither query gives an answer.
 */
suspend fun checkOrderStatus(
    agreement: VersionGate, userId: String?, user: UserAccountSession?, pendingOrder: MutableState<Any?>, context: Context,
    payResult: MutableState<Any?>, payError: MutableState<Any?>, payNotice: MutableState<Any?>, message: MutableState<Any?>,
    counter: MutableIntState, order: Order, response: JSONObject
): Any? {
    // The account and pending order are checked before the first query and again after it, because
    // both can change while this coroutine is suspended. Without the second check, an answer about
    // an old order could clear a newer one.
    if (!isSameUser(userId, user) || pendingOrder.value != order) {
        return false
    }
    val confirmed = withContext(Dispatchers.IO, OrderQuery(context, userId, order, response, null, 0)) as Order?
    if (!isSameUser(userId, user) || pendingOrder.value != order) {
        return false
    }
    if (confirmed != null) {
        // A confirmed order refreshes the account through CloudApi. It then resets the pending
        // order, result, error and notice, plus the agreement gate's current value and ready flag.
        // The screen returns to its plan list with the agreement unchecked.
        CloudApi.fetchAccount(context)
        pendingOrder.value = null
        payResult.value = null
        payError.value = null
        payNotice.value = null
        agreement.current = null
        agreement.ready.value = false
        // A duplicatePayment flag on settledOrder, or otherwise on order, selects the alternative
        // message. Only the normal case puts the confirmed order's channel label into the text.
        val settled = response.optJSONObject("settledOrder")
        val text: String
        if (settled == null || !settled.optBoolean("duplicatePayment")) {
            val current = response.optJSONObject("order")
            if (current == null || !current.optBoolean("duplicatePayment")) {
                text = listOf<Any?>(
                    "", confirmed.channel.label,
                    "\u5b8c\u6210\u652f\u4ed8\uff0c\u6b63\u5728\u5237\u65b0\u4f1a\u5458\u72b6\u6001\u3002"
                ).joinToString("")
            } else {
                text = ""
            }
        } else {
            text = ""
        }
        message.value = text
        // Incrementing counter tells composables keyed on it that a message was posted, even when
        // the new text equals the old one.
        counter.intValue = counter.intValue + 1
        return true
    }
    // A null status means the server gave nothing decisive. State is left alone and false is
    // returned, so the caller can try again later.
    val status = withContext(Dispatchers.IO, OrderQuery(context, userId, order, response, null, 1)) as String?
    if (status == null) {
        return false
    }
    // This guard does not return early. If the account or order changed during the second query,
    // the code falls through to false without touching state.
    if (isSameUser(userId, user) && pendingOrder.value == order) {
        pendingOrder.value = null
        payResult.value = null
        payError.value = null
        agreement.current = null
        agreement.ready.value = false
        payNotice.value = null
        val text: String
        // Only a paid status refreshes the account, and it also checks order.duplicatePayment to
        // pick its message. A refunded order and any other status clear the same state and post
        // their own message.
        if (status == "paid") {
            CloudApi.fetchAccount(context)
            val current = response.optJSONObject("order")
            text = if (current != null && current.optBoolean("duplicatePayment"))
                "\u68c0\u6d4b\u5230\u540c\u6b21\u8d2d\u4e70\u6709\u4e24\u7b14\u4ed8\u6b3e\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d\u6838\u5bf9\u3002"
            else
                "\u652f\u4ed8\u6210\u529f\uff0c\u4f1a\u5458\u5df2\u5f00\u901a\u3002"
        } else {
            text = if (status == "refunded") "\u8be5\u8ba2\u5355\u5df2\u9000\u6b3e\u3002"
            else "\u8ba2\u5355\u5df2\u5173\u95ed\uff0c\u53ef\u91cd\u65b0\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f\u3002"
        }
        message.value = text
        counter.intValue = counter.intValue + 1
        return true
    }
    return false
}

/**
 * Checks the server's payment response against the local pending order, then starts the payment in
 * the channel's app. WeChat orders build a PayReq from payParams and send it through the IWXAPI
 * from WeChatApiHolder. Other channels pass orderStr to AlipayTask on Dispatchers.IO and map the
 * returned status to a message. Returns Unit when it finished or quietly gave up. Malformed or
 * mismatched responses throw instead of returning.
 */
suspend fun startPayment(
    agreement: VersionGate, userId: String, context: Context, membership: MutableState<Any?>, error: MutableState<Any?>,
    pendingOrder: MutableState<Any?>, message: MutableState<Any?>, counter: MutableIntState, response: JSONObject, order: Order,
    expectedUserId: String?, amountFen: Int, state: AppName
): Any? {
    // Nothing proceeds if the catalog lacks order lifecycle support, and ensureMembershipReady has
    // already set the error state.
    if (!ensureMembershipReady(membership, error)) {
        return Unit
    }
    // If the agreement gate does not match state, the error state is set and no payment starts.
    if (!agreement.matches(state)) {
        error.value = ""
        return Unit
    }
    // If the account changed, or this order is no longer the pending one, the call ends quietly
    // without touching any state, because the screen has already moved on.
    if (!Settings.isCurrentUser(userId, expectedUserId, AccountRepository.current()) || pendingOrder.value != order) {
        return Unit
    }
    val outTradeNo = response.optString("outTradeNo")
    val method = order.channel
    // The response must be for this exact order and channel. A mismatched outTradeNo or tradeType
    // throws IllegalStateException through Kotlin's error(), so the return after it is never
    // reached.
    if (outTradeNo != order.outTradeNo || response.optString("tradeType") != method.value) {
        error("\u652f\u4ed8\u6e20\u9053\u4e0e\u8ba2\u5355\u4e0d\u4e00\u81f4\uff0c\u8bf7\u67e5\u8be2\u539f\u8ba2\u5355")
        return null
    }
    // A missing amountFen reads as -1, so a response without an amount passes only if amountFen is
    // itself -1. Any mismatch throws through error().
    if (response.optInt("amountFen", -1) != amountFen) {
        error("")
        return null
    }
    if (method == PaymentChannel.WeChat) {
        val params = response.optJSONObject("payParams")
        val expectedAppId = "".trim().toString()
        if (params != null) {
            // Every payParams field is read through JsonFields.requireString with its own length
            // limit, from 10 for timeStamp up to 512 for sign.
            val appId = JsonFields.requireString(params, "appId", 32)
            val partnerId = JsonFields.requireString(params, "partnerId", 32)
            val prepayId = JsonFields.requireString(params, "prepayId", 64)
            val packageValue = JsonFields.requireString(params, "packageValue", 128)
            val nonceStr = JsonFields.requireString(params, "nonceStr", 32)
            val timeStamp = JsonFields.requireString(params, "timeStamp", 10)
            val sign = JsonFields.requireString(params, "sign", 512)
            // Three checks gate the request. appId must equal a non-blank expected id,
            // packageValue must be exactly Sign=WXPay, and timeStamp must be ten digits. A failed
            // appId check throws IllegalArgumentException right after this block. A failed package
            // or timestamp check falls through to the throw further down, and a missing payParams
            // object also throws.
            if (!expectedAppId.isBlank() && appId == expectedAppId) {
                if (packageValue == "Sign=WXPay") {
                    // matches() requires the whole string to be digits. 0123456789 passes, while
                    // nine digits, eleven digits, or any sign or space fails.
                    val pattern = Pattern.compile("[0-9]{10}")
                    if (pattern.matcher(timeStamp).matches()) {
                        // A non-null result from availabilityError becomes the error as it is, and
                        // no request is sent.
                        var failure = PaymentHolder.availabilityError(context)
                        if (failure == null) {
                            val current = AccountRepository.current()
                            // The account and the stored pending order are read again just before
                            // launching. If the account switched after the response arrived, the
                            // request is stopped and the account-changed message is set instead.
                            if ((if (current != null) current.account.optString("id") else null) == userId &&
                                OrderRepository.getPendingOrder(context, userId) == order
                            ) {
                                var sent: Any?
                                try {
                                    val api: IWXAPI = WeChatApiHolder.getApi(context)
                                    val transaction = order.outTradeNo
                                    val req = PayReq()
                                    req.appId = appId
                                    req.partnerId = partnerId
                                    req.prepayId = prepayId
                                    req.packageValue = packageValue
                                    req.nonceStr = nonceStr
                                    req.timeStamp = timeStamp
                                    req.sign = sign
                                    // transaction is set to the order's outTradeNo, so the request
                                    // carries this order's number.
                                    req.transaction = transaction
                                    sent = api.sendReq(req)
                                } catch (e: Throwable) {
                                    // Errors that LogUtil.fatalCause returns are rethrown. Any
                                    // other failure in getApi or sendReq becomes a Result failure,
                                    // which the next step treats as a failed launch.
                                    val unwrapped = LogUtil.fatalCause(e)
                                    if (unwrapped != null) {
                                        throw unwrapped
                                    }
                                    sent = Result.failure<Any?>(e)
                                }
                                // sendReq's boolean decides the outcome. true leaves failure null,
                                // while false or a caught error sets the could-not-launch message.
                                failure = if ((if (sent is Result<*>) false else sent) as Boolean) null
                                else "\u65e0\u6cd5\u8c03\u8d77\u5fae\u4fe1\uff0c\u8bf7\u67e5\u8be2\u539f\u8ba2\u5355\u72b6\u6001\u540e\u518d\u8bd5"
                            } else {
                                failure = "\u8d26\u53f7\u5df2\u53d8\u5316\uff0c\u8bf7\u8fd4\u56de\u5f53\u524d\u8d26\u53f7\u67e5\u8be2\u8ba2\u5355"
                            }
                        }
                        // After this block, exactly one of error and message is non-null, because
                        // the launched message is set only when failure is null. counter is bumped
                        // either way so the UI reacts.
                        error.value = failure
                        message.value = if (error.value as String? == null)
                            "\u5df2\u8c03\u8d77\u5fae\u4fe1\uff0c\u8fd4\u56de\u540e\u5c06\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c\u3002"
                        else null
                        counter.intValue = counter.intValue + 1
                        return Unit
                    }
                }
                throw IllegalArgumentException("")
                return null
            }
            throw IllegalArgumentException("\u5fae\u4fe1\u652f\u4ed8\u5e94\u7528\u914d\u7f6e\u4e0d\u4e00\u81f4\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            return null
        }
        throw IllegalArgumentException("")
        return null
    }
    // Any channel other than WeChat pays through orderStr. A blank orderStr throws
    // IllegalStateException through error().
    val orderStr = response.optString("orderStr")
    if (orderStr.isBlank()) {
        error("")
        return null
    }
    val cancelCheck = MediaExportTask(agreement, state, userId, expectedUserId, membership)
    // The Alipay call runs on Dispatchers.IO with a MediaExportTask built from the agreement,
    // state, both user ids and membership. Afterwards the account and pending order are checked
    // again, because the user may switch accounts while the payment app is open. A mismatch ends
    // quietly.
    val result = withContext(Dispatchers.IO, AlipayTask(context, orderStr, cancelCheck, null) as suspend CoroutineScope.() -> Any?) as StatusResult
    if (!Settings.isCurrentUser(userId, expectedUserId, AccountRepository.current()) || pendingOrder.value != order) {
        return Unit
    }
    // status and code both hold the result's status. Status 6001 gets a fixed text before the memo
    // is considered; otherwise the memo is the starting text. A blank status keeps the memo,
    // replacing it only when the memo is blank too. Statuses 9000, 8000, 6002 and 6004 get fixed
    // texts. Any other status keeps the memo, and a blank memo yields a text built around the
    // status, as with 4000 and an empty memo.
    val status = result.status
    val code = result.status
    var text: String
    if (status == "6001") {
        text = ""
    } else {
        text = result.memo
        if (code.isBlank()) {
            if (text.isBlank()) {
                text = ""
            }
        } else if (code == "6001") {
            text = ""
        } else if (code == "9000") {
            text = ""
        } else if (setOf("8000", "6002", "6004").contains(code)) {
            text = ""
        } else if (text.isBlank()) {
            text = listOf<Any?>("\u652f\u4ed8\u672a\u5b8c\u6210\uff08", code, "").joinToString("")
        }
    }
    // The pending order is not cleared on this path; only the message and the counter change.
    message.value = text
    counter.intValue = counter.intValue + 1
    return Unit
}

fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

/**
 * Rejects measuring a scrollable with an unbounded maximum along its scroll axis.
 * Constraints(constraints) unpacks the packed Long, and Int.MAX_VALUE is how an unbounded maximum
 * is reported. Only the axis matching orientation is checked, so a vertical scroller may still
 * receive an unbounded width.
 */
fun checkScrollableConstraints(constraints: Long, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (Constraints(constraints).maxHeight == Int.MAX_VALUE) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    } else if (Constraints(constraints).maxWidth == Int.MAX_VALUE) {
        throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
    }
}

/**
 * All four edges count as inside. For a rect from (0, 0) to (10, 10), the point (10, 10) is
 * contained and (10.01, 5) is not. A NaN coordinate fails every comparison and gives false.
 */
fun containsPoint(bounds: Rect, x: Float, y: Float): Boolean {
    val left = bounds.left
    if (x <= bounds.right && left <= x) {
        val top = bounds.top
        if (y <= bounds.bottom && top <= y) {
            return true
        }
    }
    return false
}

/**
 * Creates a coroutine scope bound to this composition, starting from EmptyCoroutineContext.
 * MembershipScreen and LauncherDialog store the result in a remembered slot, so one scope serves
 * each call site while it stays in composition.
 */
fun createCoroutineScope(composer: Composer): CoroutineScope {
    val context: CoroutineContext = composer.applyCoroutineContext
    return createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}

/**
 * Walks from start up the view tree and returns the depth of the farthest ancestor whose tag under
 * key equals the first tag found. It returns Int.MAX_VALUE when no view has such a tag, and a tag
 * that differs from the first stops the walk early. For example, suppose start has no tag, its
 * parent and grandparent hold tag A, and the next ancestor holds B. Depths 1 and 2 match, B stops
 * the walk, and 2 is returned.
 */
fun tagDepth(start: View?, key: Int): Int {
    var view = start
    var depth = 0
    var found = Int.MAX_VALUE
    var first: Any? = null
    while (view != null) {
        val tag = view.getTag(key)
        if (tag != null) {
            if (first == null) {
                first = tag
            } else if (tag != first) {
                return found
            }
            found = depth
        }
        depth++
        val parent: ViewParent? = view.getParentOrViewTreeDisjointParent()
        if (parent is View) {
            view = parent
            continue
        }
        view = null
    }
    return found
}

/**
 * Keeps a lazy-layout item tied to its key when the list shifts. If index is past the end, or the
 * item at index now has another key, the provider's lookup by key wins. Example: index 5 whose key
 * "x" has moved to position 3 returns 3. A key the provider no longer knows (getIndex gives -1)
 * keeps 5. A null key or an empty provider always returns index unchanged.
 */
fun findItemIndex(index: Int, provider: LazyLayoutItemProvider, key: Any?): Int {
    if (key != null && provider.itemCount != 0 && (index >= provider.itemCount || key != provider.getKey(index))) {
        val found = provider.getIndex(key)
        if (found != -1) {
            return found
        }
    }
    return index
}

/**
 * Splits a stream of units separated by 00 00 01 start codes into read-only slices, one per unit.
 * A unit ends at the next 00 00 00 or 00 00 01, and only zero bytes may sit between a unit's end
 * and the next start code. Example: 00 00 01 AA BB 00 00 01 CC gives two units, AA BB and CC. The
 * start code between them belongs to neither unit. An empty buffer gives an empty list.
 */
fun splitNalUnits(buffer: ByteBuffer): ImmutableList<Any> {
    if (buffer.remaining() == 0) {
        return ImmutableList.of<Any>()
    }
    // Reads are absolute on a read-only view, so the caller's buffer keeps its position and limit.
    // Offsets here start at the caller's current position.
    val data = buffer.asReadOnlyBuffer()
    // The data must begin with a start code, with only zero bytes allowed before it; otherwise
    // findNalStart throws IllegalStateException. Adding 3 skips the 00 00 01, so pos points at the
    // first byte of the first unit.
    var pos = findNalStart(data.position(), data) + 3
    require(4 >= 0) { "initialCapacity cannot be negative but was: 4" }
    var units = arrayOfNulls<Any>(4)
    var count = 0
    var inUnit = true
    var start = pos
    while (pos < data.limit()) {
        if (inUnit) {
            // Searches for the end of the current unit. getInt reads big-endian, so the top three
            // bytes of word are bytes pos to pos+2. A high value of 0 or 256 means a 00 00 00 or
            // 00 00 01 terminator starts at pos.
            while (true) {
                // With fewer than four bytes left, the unit ends at pos only when exactly three
                // bytes remain and they read 00 00 00 or 00 00 01. Otherwise the unit extends to
                // the limit.
                if (pos > data.limit() - 4) {
                    if (pos == data.limit() - 3) {
                        val head = data.getShort(pos)
                        val last = data.get(pos + 2)
                        if (head.toInt() == 0 && (last.toInt() == 0 || last.toInt() == 1)) {
                            break
                        }
                    }
                    pos = data.limit()
                    break
                }
                val word = data.getInt(pos)
                val high = word and 0xff.inv()
                if (high == 0 || high == 256) {
                    break
                }
                // low covers bytes pos+1 to pos+3. A terminator found there starts one byte later,
                // so pos moves forward by one before stopping.
                val low = 0xffffff and word
                if (low == 0 || low == 1) {
                    pos++
                    break
                }
                // A terminator can only start at a zero byte near the end of the word. Two
                // trailing zeros mean it may start at pos+2, one trailing zero means pos+3, and no
                // trailing zero lets the scan skip all four bytes.
                if ((0xffff and word) == 0) {
                    pos += 2
                    continue
                }
                if ((word and 0xff) == 0) {
                    pos += 3
                    continue
                }
                pos += 4
            }
            // The unit is the range [start, pos), exposed through slice() on a duplicate. It
            // shares the source bytes rather than copying them, and its own position starts at 0.
            val length = pos - start
            val copy = data.duplicate()
            (copy as Buffer).position(start)
            (copy as Buffer).limit(length + start)
            val unit = copy.slice()
            val size = units.size
            val needed = count + 1
            // Capacity grows to 1.5 times plus one, so 4 slots become 7, then 11, then 17. If that
            // is still below needed, the next power of two at or above needed is used. An
            // overflowed negative capacity becomes Int.MAX_VALUE.
            var capacity = size + (size shr 1) + 1
            if (capacity < needed) capacity = Integer.highestOneBit(needed - 1) shl 1
            if (capacity < 0) capacity = Int.MAX_VALUE
            if (capacity > units.size) {
                units = units.copyOf(capacity)
            }
            units[count] = unit
            inUnit = false
            count = needed
            continue
        }
        // Between units, only zero bytes may come before the next start code, or findNalStart
        // throws IllegalStateException. When it reports the limit, there are no more units and the
        // scan ends.
        val next = findNalStart(pos, data)
        if (next == data.limit()) {
            break
        }
        start = next + 3
        pos = start
        inUnit = true
    }
    // Only the first count slots are copied into the ImmutableList, so unused capacity is dropped.
    return ImmutableList.copyOf(units.copyOf(count) as Array<Any>)
}

/**
 * Returns the position of the paragraph whose [startIndex, endIndex) range contains index, using
 * binary search over a list ordered by character offset. Example: with paragraphs [0,5), [5,12)
 * and [12,20), index 7 gives 1. Index 5 also gives 1, because a paragraph's end is exclusive. An
 * index past the last end throws at once. A search that finds no containing paragraph throws with
 * the full paragraph list in the message.
 */
fun findParagraphByIndex(list: List<*>, index: Int): Int {
    val lastEnd = (list.last() as ParagraphInfo).endIndex
    if (index > (list.last() as ParagraphInfo).endIndex) {
        throw IllegalArgumentException("Index $index should be less or equal than last line's end $lastEnd")
    }
    var high = list.size - 1
    var low = 0
    var mid: Int
    while (true) {
        // When the search range empties, mid becomes -(insertion point + 1). The range check after
        // the loop turns that negative value into an exception.
        if (low > high) {
            mid = -(low + 1)
            break
        }
        mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphInfo
        val cmp: Int
        // cmp 1 means the paragraph starts after index, so the search moves left. -1 means the
        // paragraph ends at or before index, so it moves right. 0 means the paragraph contains
        // index.
        if (paragraph.startIndex > index) {
            cmp = 1
        } else if (paragraph.endIndex <= index) {
            cmp = -1
        } else {
            cmp = 0
        }
        if (cmp < 0) {
            low = mid + 1
            continue
        }
        if (cmp <= 0) {
            break
        }
        high = mid - 1
    }
    if (mid >= 0 && mid < list.size) {
        return mid
    }
    throw IllegalArgumentException(
        StringBuilder("Found paragraph index ").append(mid).append(" should be in range [0, ").append(list.size)
            .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
            .append(list.joinToString { val p = it as ParagraphInfo; "[" + p.startIndex + ", " + p.endIndex + ")" }).append(']').toString()
    )
    return mid
}

fun findParagraphByLineIndex(list: List<*>, lineIndex: Int): Int {
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphInfo
        val cmp: Int
        if (paragraph.startLineIndex > lineIndex) {
            cmp = 1
        } else if (paragraph.endLineIndex <= lineIndex) {
            cmp = -1
        } else {
            cmp = 0
        }
        if (cmp < 0) {
            low = mid + 1
            continue
        }
        if (cmp <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/**
 * Finds the paragraph that contains the vertical position y, searching on [top, bottom) ranges.
 */
fun findParagraphByY(list: ArrayList<*>, y: Float): Int {
    // A y of 0 or less returns 0, and a y at or beyond the last bottom returns the last index, so
    // the search only handles positions in between. A y in a gap between paragraphs still yields a
    // negative insertion value. The y ≤ 0 case returns 0 even for an empty list, while any larger
    // y calls last() and throws NoSuchElementException on an empty list.
    if (y <= 0.0f) {
        return 0
    }
    if (y >= (list.last() as ParagraphInfo).bottom) {
        return list.size - 1
    }
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphInfo
        val cmp: Int
        if (paragraph.top > y) {
            cmp = 1
        } else if (paragraph.bottom <= y) {
            cmp = -1
        } else {
            cmp = 0
        }
        if (cmp < 0) {
            low = mid + 1
            continue
        }
        if (cmp <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/**
 * range packs two character offsets into one Long, one in the high 32 bits and one in the low 32
 * bits. Taking min and max lets either order work. Starting at the paragraph that contains the
 * lower offset, action runs for each non-empty paragraph until one starts at or after the upper
 * offset. Example: range (3, 15) over [0,5), [5,5), [5,12), [12,20) visits [0,5), skips the empty
 * one, then visits [5,12) and [12,20).
 */
fun forEachParagraph(list: ArrayList<*>, range: Long, action: (Any?) -> Any?) {
    var i = findParagraphByIndex(list, minOf((range shr 32).toInt(), range.toInt()))
    val size = list.size
    while (i < size) {
        val paragraph = list[i] as ParagraphInfo
        if (paragraph.startIndex >= maxOf((range shr 32).toInt(), range.toInt())) {
            break
        }
        if (paragraph.startIndex != paragraph.endIndex) {
            action(paragraph)
        }
        i++
    }
}

/**
 * Uses the same remember pattern as Compose's DisposableEffect. A DisposableEffectObserver is
 * remembered and replaced whenever key changes. The composition runs effect when the observer is
 * remembered and disposes it when it is forgotten. effect is cast to the DisposableEffectScope
 * receiver form, so it must return a DisposableEffectResult.
 */
fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
    val invalid = composer.changed(key)
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = DisposableEffectObserver(effect as DisposableEffectScope.() -> DisposableEffectResult)
        composer.updateRememberedValue(value)
    }
    // This cast throws ClassCastException if the slot holds anything else, for example when the
    // order of remember calls around this call has changed.
    value as DisposableEffectObserver
}

/**
 * Finds the view that hosts view's composition and owners. For an attached view, it takes the
 * nearer of the depths at which tagDepth finds the lifecycle-owner and saved-state-registry-owner
 * tags. It then walks up from view and returns either the first view holding a composition context
 * or the view at that depth.
 */
fun findHostView(view: View): View {
    if (view.isAttachedToWindow) {
        val min = Math.min(
            tagDepth(view, R.id.view_tree_lifecycle_owner),
            tagDepth(view, R.id.view_tree_saved_state_registry_owner)
        )
        var previous = view
        var depth = 0
        var last = previous
        var current: View? = view
        while (current != null) {
            // At the owner depth, the current view is returned if its parent is a ViewGroup;
            // otherwise the view one step below it (previous) is returned.
            if (depth == min) {
                if (current.parent !is ViewGroup) {
                    return previous
                }
                return current
            }
            // A view that carries a composition context wins even before the owner depth is
            // reached. When neither tag exists, min is Int.MAX_VALUE, so only this check or the
            // end of the walk can stop the loop.
            if (composeViewContext(current) != null) {
                return current
            }
            depth++
            val parent: ViewParent? = current.getParentOrViewTreeDisjointParent()
            val next = if (parent is View) parent else null
            last = previous
            previous = current
            current = next
        }
        // Running off the top returns last, which trails previous by one step. That is the view
        // just below the topmost one, or view itself when it has no View parent.
        return last
    }
    // A view not attached to a window is returned unchanged.
    return view
}

/**
 * Two-key form of the same remembered observer. A change in either key replaces the observer, so
 * the old effect is disposed and the new one runs.
 */
fun disposableEffect(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Composer) {
    val invalid = composer.changed(key1) or composer.changed(key2)
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = DisposableEffectObserver(effect as DisposableEffectScope.() -> DisposableEffectResult)
        composer.updateRememberedValue(value)
    }
    value as DisposableEffectObserver
}

/**
 * Three-key form. Keys are compared with Composer.changed, which uses equals, so a new but equal
 * key object keeps the current effect running.
 */
fun disposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: (Any?) -> Any?, composer: Composer) {
    val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = DisposableEffectObserver(effect as DisposableEffectScope.() -> DisposableEffectResult)
        composer.updateRememberedValue(value)
    }
    value as DisposableEffectObserver
}

/**
 * Reads the composition context that Compose stores on a view as a WeakReference tag. A missing
 * tag, a tag of another type and a cleared reference all return null.
 */
fun composeViewContext(view: View): CompositionContext? {
    val tag = view.getTag(androidx.compose.ui.R.id.androidx_compose_ui_view_composition_context)
    val reference: Reference<*>?
    if (tag is WeakReference<*>) {
        reference = tag
    } else {
        reference = null
    }
    if (reference != null) {
        return reference.get() as CompositionContext?
    }
    return null
}

/**
 * Accepts any number of keys and works like the fixed-key forms.
 */
fun disposableEffect(keys: Array<Any?>, effect: (Any?) -> Any?, composer: Composer) {
    val copy = keys.copyOf(keys.size)
    var invalid = false
    // The non-short-circuit or makes changed run for every key. Each call uses one composer slot,
    // so skipping some would shift the slots of later keys and remembered values.
    for (key in copy) {
        invalid = invalid or composer.changed(key)
    }
    val value = composer.rememberedValue()
    // When the keys are unchanged and an observer already exists, the function returns early and
    // leaves that observer and its effect in place.
    if (!invalid && value !== Composer.Empty) {
        return
    }
    composer.updateRememberedValue(DisposableEffectObserver(effect as DisposableEffectScope.() -> DisposableEffectResult))
}

/**
 * Returns the nested Bundle stored under key, or throws IllegalArgumentException naming the key.
 * getBundle returns null both for an absent key and for a value that is not a Bundle, so both
 * cases throw.
 */
fun requireBundle(bundle: Bundle, key: String): Bundle? {
    val nested = bundle.getBundle(key)
    if (nested != null) {
        return nested
    }
    throw IllegalArgumentException(
        listOf<Any?>(
            "No valid saved state was found for the key '", key,
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        ).joinToString("")
    )
    return null
}

/** Packs a float into the upper 32 bits and two flags into the lowest bits. */
fun packFloatFlags(value: Float, first: Boolean, second: Boolean): Long {
    // Example: value 1.0f (raw bits 0x3F800000) with both flags true gives 0x3F800000_00000003.
    // The mask keeps the flags in the low word, and raw bits keep any NaN payload as it was.
    return ((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL or
        (java.lang.Float.floatToRawIntBits(value).toLong() shl 32)
}

/**
 * A key mapped to null returns null; only a key absent from the map throws NoSuchElementException.
 * containsKey is consulted only when the lookup returns null.
 */
fun getValueOrThrow(key: Any?, map: Map<*, *>): Any? {
    val value = map[key]
    if (value == null && !map.containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    return value
}

/**
 * Starts block in the composer's applyCoroutineContext through LaunchedEffectImpl, which Compose
 * launches when remembered and cancels when forgotten. A changed key replaces it, which cancels
 * the old coroutine. Unlike the other forms, the key parameter comes after composer here.
 */
fun launchedEffect(block: (Any?, Any?) -> Any?, composer: Composer, key: Any?) {
    val context = composer.applyCoroutineContext
    val invalid = composer.changed(key)
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit)
        composer.updateRememberedValue(value)
    }
    value as LaunchedEffectImpl
}

/**
 * Inverts a 4x4 matrix stored as 16 floats by expanding 2x2 sub-determinants. b00 to b05 come from
 * the first eight entries, b06 to b11 from the last eight, and det combines them. All inputs are
 * read into locals before any write, so source and target may be the same array. An array shorter
 * than 16 returns false and leaves target untouched.
 */
fun invertMatrix(source: FloatArray, target: FloatArray): Boolean {
    if (source.size >= 16 && target.size >= 16) {
        val m00 = source[0]
        val m01 = source[1]
        val m02 = source[2]
        val m03 = source[3]
        val m10 = source[4]
        val m11 = source[5]
        val m12 = source[6]
        val m13 = source[7]
        val m20 = source[8]
        val m21 = source[9]
        val m22 = source[10]
        val m23 = source[11]
        val m30 = source[12]
        val m31 = source[13]
        val m32 = source[14]
        val m33 = source[15]
        val b00 = m00 * m11 - m01 * m10
        val b01 = m00 * m12 - m02 * m10
        val b02 = m00 * m13 - m03 * m10
        val b03 = m01 * m12 - m02 * m11
        val b04 = m01 * m13 - m03 * m11
        val b05 = m02 * m13 - m03 * m12
        val b06 = m20 * m31 - m21 * m30
        val b07 = m20 * m32 - m22 * m30
        val b08 = m20 * m33 - m23 * m30
        val b09 = m21 * m32 - m22 * m31
        val b10 = m21 * m33 - m23 * m31
        val b11 = m22 * m33 - m23 * m32
        val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
        // Only an exactly zero determinant is rejected, leaving target unwritten. A nearly
        // singular matrix still inverts, possibly to very large values.
        if (det != 0.0f) {
            val invDet = 1.0f / det
            target[0] = Ops.scaleDiff(m13, b09, m11 * b11 - m12 * b10, invDet)
            target[1] = MiscOps.scaleSum(m03, b09, m02 * b10 + -m01 * b11, invDet)
            target[2] = Ops.scaleDiff(m33, b03, m31 * b05 - m32 * b04, invDet)
            target[3] = MiscOps.scaleSum(m23, b03, m22 * b04 + -m21 * b05, invDet)
            val negM10 = -m10
            target[4] = MiscOps.scaleSum(m13, b07, m12 * b08 + negM10 * b11, invDet)
            target[5] = Ops.scaleDiff(m03, b07, b11 * m00 - m02 * b08, invDet)
            val negM30 = -m30
            target[6] = MiscOps.scaleSum(m33, b01, m32 * b02 + negM30 * b05, invDet)
            target[7] = Ops.scaleDiff(m23, b01, m20 * b05 - m22 * b02, invDet)
            target[8] = Ops.scaleDiff(m13, b06, m10 * b10 - m11 * b08, invDet)
            target[9] = MiscOps.scaleSum(m03, b06, b08 * m01 + -m00 * b10, invDet)
            target[10] = Ops.scaleDiff(m33, b00, m30 * b04 - m31 * b02, invDet)
            target[11] = MiscOps.scaleSum(m23, b00, b02 * m21 + -m20 * b04, invDet)
            target[12] = MiscOps.scaleSum(m12, b06, m11 * b07 + negM10 * b09, invDet)
            target[13] = Ops.scaleDiff(m02, b06, m00 * b09 - m01 * b07, invDet)
            target[14] = MiscOps.scaleSum(m32, b00, m31 * b01 + negM30 * b03, invDet)
            target[15] = Ops.scaleDiff(m22, b00, m20 * b03 - m21 * b01, invDet)
        }
        return !(det == 0.0f)
    }
    return false
}

/**
 * Two-key form. A change in either key replaces the remembered LaunchedEffectImpl, which cancels
 * the running coroutine and starts block again.
 */
fun launchedEffect(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
    val context = composer.applyCoroutineContext
    val invalid = composer.changed(key1) or composer.changed(key2)
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit)
        composer.updateRememberedValue(value)
    }
    value as LaunchedEffectImpl
}

/**
 * Sizes a card relative to its container. Example: width 360 and height 480 give 30 dp side
 * padding, 30 dp top, 50 dp bottom, and a corner radius of about 23.3 on all four corners.
 */
fun cardModifier(width: Float, height: Float): Modifier {
    val base = Sizes.fillMaxSize
    val horizontal = 0.083333336f * width
    val padded = base.padding(horizontal.dp, (0.0625f * height).dp, horizontal.dp, (height * 0.104166664f).dp)
    val corner = width * 0.06481481f
    return padded.clip(RoundedShape(corner, corner, corner, corner))
}

/**
 * Three-key form, used by WeChatResultEffect with the latest result, order number and order as
 * keys.
 */
fun launchedEffect(key1: Any?, key2: Any?, key3: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
    val context = composer.applyCoroutineContext
    val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    var value = composer.rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit)
        composer.updateRememberedValue(value)
    }
    value as LaunchedEffectImpl
}

/**
 * Cubic ease that starts slow, speeds up and then slows down, with input clamped to [0, 1].
 * Examples: 0.25 gives 0.0625, 0.5 gives 0.5, and 0.75 gives 0.9375. Values outside the range map
 * to 0 or 1.
 */
fun easeInOutCubic(fraction: Float): Float {
    val t = fraction.coerceIn(0.0f, 1.0f)
    if (t < 0.5f) {
        return 4.0f * t * t * t
    }
    val inverse = 2.0f - t * 2.0f
    return 1.0f - inverse * inverse * inverse / 2.0f
}

/**
 * Accepts any number of keys, as MembershipScreen uses for plan loading and polling. Every key is
 * compared with the non-short-circuit or. When the keys are unchanged and an effect already
 * exists, the function returns early and the running coroutine continues.
 */
fun launchedEffect(keys: Array<Any?>, block: (Any?, Any?) -> Any?, composer: Composer) {
    val context = composer.applyCoroutineContext
    val copy = keys.copyOf(keys.size)
    var invalid = false
    for (key in copy) {
        invalid = invalid or composer.changed(key)
    }
    val value = composer.rememberedValue()
    if (!invalid && value !== Composer.Empty) {
        return
    }
    composer.updateRememberedValue(LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit))
}

/**
 * Initial capacity for a hash map meant to hold expectedSize entries without resizing at a 0.75
 * load factor. 3 gives 5 and 12 gives 17. Below 3 the result is expectedSize + 1, at 2^30 and
 * above it is Int.MAX_VALUE, and negative input is returned unchanged.
 */
fun mapCapacity(expectedSize: Int): Int {
    if (expectedSize < 0) {
        return expectedSize
    }
    if (expectedSize < 3) {
        return expectedSize + 1
    }
    if (expectedSize < 1073741824) {
        return (expectedSize / 0.75f + 1.0f).toInt()
    }
    return Int.MAX_VALUE
}

/**
 * Keeps insertion order. A repeated key keeps its first position but takes the later value, so
 * (a,1), (b,2), (a,3) gives {a=3, b=2}. No pairs gives emptyMap().
 */
fun mapOfPairs(vararg pairs: Pair<*, *>): Map<Any?, Any?> {
    if (pairs.size > 0) {
        val map = LinkedHashMap<Any?, Any?>(mapCapacity(pairs.size))
        for (pair in pairs) {
            map.put(pair.first, pair.second)
        }
        return map
    }
    return emptyMap()
}

/**
 * Shrinks a finished map for read-only use. No entries gives emptyMap, and one entry becomes an
 * immutable singletonMap. Two or more entries return the same LinkedHashMap instance, so later
 * changes to it remain visible.
 */
fun optimizeReadOnlyMap(map: LinkedHashMap<*, *>): Map<*, *> {
    val size = map.size
    if (size != 0) {
        if (size != 1) {
            return map
        }
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }
    return emptyMap<Any?, Any?>()
}

/**
 * Builds a new LinkedHashMap from first's entries, then second's. On a shared key, second's value
 * wins but the key keeps its position from first. Neither input is modified.
 */
fun mergeMaps(first: Map<*, *>, second: Map<*, *>): LinkedHashMap<Any?, Any?> {
    val merged = LinkedHashMap<Any?, Any?>(first)
    merged.putAll(second)
    return merged
}

/**
 * Loads the last saved settings for one template style from the liquid_merge_settings preferences,
 * or returns defaults when nothing usable is saved. Each field falls back to its default
 * separately, so one bad field does not discard the rest. Texts are clipped, lyric timing arrays
 * are validated, and two layout repairs are applied at the end.
 */
fun loadSettings(context: Context, kind: GlassStyle): LiquidMergeSettings? {
    val preferences: SharedPreferences = context.applicationContext.getSharedPreferences("liquid_merge_settings", 0)
    // A leftover presets entry is removed on every load. apply() writes the change in the
    // background, so this call does not wait for it.
    if (preferences.contains("presets")) {
        preferences.edit().remove("presets").apply()
    }
    val key: String
    // The saved key is chosen by GlassStyle ordinal, so reordering the GlassStyle entries would
    // make each style read another style's save. An ordinal past 8 throws
    // NoWhenBranchMatchedException.
    when (kind.ordinal) {
        0 -> key = "last"
        1 -> key = "last_music"
        2 -> key = "last_stamp"
        3 -> key = "last_daylight"
        4 -> key = "last_param_frame"
        5 -> key = "last_stack"
        6 -> key = "last_menu"
        7 -> key = "last_glass_column"
        8 -> key = "last_signature"
        else -> {
            throw NoWhenBranchMatchedException()
            return null
        }
    }
    var stored = preferences.getString(key, null)
    // Only the Music style falls back to the shared last key when it has no save of its own. Every
    // other style without a save gets the defaults.
    if (stored == null) {
        if (kind == GlassStyle.Music) {
            stored = preferences.getString("last", null)
        } else {
            stored = null
        }
    }
    // Malformed JSON is caught and yields the default settings; only errors that
    // LogUtil.fatalCause returns escape.
    var parsed: Any?
    try {
        parsed = if (stored != null) JSONObject(stored) else null
    } catch (e: Throwable) {
        val unwrapped = LogUtil.fatalCause(e)
        if (unwrapped != null) {
            throw unwrapped
        }
        parsed = Result.failure<Any?>(e)
    }
    val json = (if (parsed is Result<*>) null else parsed) as JSONObject?
    var config = LiquidMergeSettings()
    if (json != null) {
        // Older saves with these exact glass values used the previous default look.
        val legacyGlass = json.has("blur") && !json.has("glassStyle") && json.optDouble("highlight") == 0.0 &&
            json.optDouble("chromatic") == 0.0 && Math.abs(json.optDouble("blur") - 14.0) < 0.01 &&
            Math.abs(json.optDouble("distortion") - 0.7) < 0.01
        val ratio = Settings.optEnum(json, "ratio", MergeRatio.entries, MergeRatio.Original) as MergeRatio
        val caption = Settings.optEnum(json, "caption", CaptionMode.entries, CaptionMode.Date) as CaptionMode
        // Fields missing from the save fall back to the default settings' values, so an old save
        // that lacks a newer field takes the current default.
        val defaultGlass = config.glass
        // A save recognized as legacy keeps the default glass and ignores its stored glass values.
        val glass = if (!legacyGlass) Settings.optGlass(json, defaultGlass) else defaultGlass
        val otherJson = json.optJSONObject("otherGlass")
        val otherGlass: LiquidMergeGlass?
        if (otherJson != null) {
            val style: BlendMode2
            if (otherJson.optString("glassStyle") == "Clear") {
                style = BlendMode2.Clear
            } else {
                style = BlendMode2.Live
            }
            val ordinal = style.ordinal
            val base: LiquidMergeGlass
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                    return null
                }
                base = LiquidMergeGlass(style, 8)
            } else {
                base = LiquidMergeGlass(null, 31)
            }
            otherGlass = Settings.optGlass(otherJson, base)
        } else {
            otherGlass = null
        }
        val defaultSize = config.layout
        val offsetRange = LiquidMergeLayout.OFFSET_RANGE
        val offsetX = Settings.optFloat(json, "x", defaultSize.x, offsetRange)
        val offsetY = Settings.optFloat(json, "y", defaultSize.y, offsetRange)
        val size = LiquidMergeLayout(
            Settings.optFloat(json, "size", defaultSize.size, (0.5f..1.3f)),
            Settings.optFloat(json, "width", defaultSize.width, LiquidMergeLayout.SCALE_RANGE), offsetX, offsetY
        )
        val textWeight = Settings.optEnum(json, "textWeight", TextWeight.entries, TextWeight.Regular) as TextWeight
        val motion = Settings.optEnum(json, "rhythm", Rhythm.entries, Rhythm.Bouncy) as Rhythm
        val stackHeight = Settings.optFloat(json, "stackHeight", 1.0f, STACK_HEIGHT_RANGE)
        val templateType = Settings.optEnum(json, "kind", MediaKind2.entries, MediaKind2.Merge) as MediaKind2
        val capsule = Settings.optEnum(json, "capsuleContent", CapsuleContent.entries, CapsuleContent.Device) as CapsuleContent
        val bigCover = json.optBoolean("musicBigCover", false)
        val customDevice = DeviceWatermarkUtils.getTruncatedName(json.optString("customDevice"))
        // musicLyrics is clipped three times. The value 24 is used for the displayed lyrics and
        // for the start times. The value 4 is used for the timed lyrics that validateDurations
        // checks against musicLyricTimings.
        val lyrics = LyricClipper.clip(24, json.optString("musicLyrics"))
        val lyricEffect = Settings.optEnum(json, "musicLyricEffect", LyricEffect.entries, LyricEffect.Scroll) as LyricEffect
        val timedLyrics = LyricClipper.clip(4, json.optString("musicLyrics"))
        val timingsJson = json.optJSONArray("musicLyricTimings")
        val timings: List<Any?>?
        if (timingsJson != null) {
            // A timing entry that is missing or not a number reads as -1. A missing array becomes
            // an empty list before validation.
            val length = timingsJson.length()
            val values = ArrayList<Any?>(length)
            timings = values
            for (i in 0 until length) {
                values.add(timingsJson.optLong(i, -1L))
            }
        } else {
            timings = null
        }
        val emptyList = emptyList<Any?>()
        val lyricTimings = LyricsParser.validateDurations(timedLyrics, timings ?: emptyList)
        var audioStart = 0L
        // A negative saved audio start is ignored and 0 is used instead.
        val savedStart = json.optLong("musicAudioStartMs", 0L)
        if (savedStart >= 0L) {
            audioStart = savedStart
        }
        val startLyrics = LyricClipper.clip(24, json.optString("musicLyrics"))
        val startsJson: JSONArray? = json.optJSONArray("musicLyricStarts")
        val starts: ArrayList<Any?>?
        if (startsJson != null) {
            val length = startsJson.length()
            starts = ArrayList(length)
            for (i in 0 until length) {
                starts.add(startsJson.optLong(i, -1L))
            }
        } else {
            starts = null
        }
        val lyricStarts = LyricClipper.parseLyricStarts(startLyrics, starts ?: emptyList, 24)
        val title = LyricsParser.truncateText(24, json.optString("musicTitle"))
        val artist = LyricsParser.truncateText(24, json.optString("musicArtist"))
        val stampName = Stamps.normalize(json.optString("stampName"))
        val paramLayout = CardLayouts.supportedOrDefault(
            Settings.optEnum(json, "paramLayout", CardFormat.entries, config.paramLayout) as CardFormat
        )
        val paramAnimate = json.optBoolean("paramAnimate", config.paramAnimate)
        val sectionsJson = json.optJSONArray("menuSections")
        val sections: List<*>
        if (sectionsJson != null) {
            val length = sectionsJson.length()
            val parsedSections = ArrayList<MenuSection?>(length)
            for (i in 0 until length) {
                // Each saved section name is matched against the MenuSection entries by exact
                // name. An unknown name becomes null and is dropped by filterNotNull. A missing
                // array keeps the default sections.
                val iterator = MenuSection.entries.iterator()
                var match: Any?
                do {
                    if (!iterator.hasNext()) {
                        match = null
                        break
                    }
                    match = iterator.next()
                } while ((match as MenuSection).name != sectionsJson.optString(i))
                parsedSections.add(match as MenuSection?)
            }
            sections = parsedSections.filterNotNull()
        } else {
            sections = config.menuSections
        }
        // Duplicates are dropped, keeping the first occurrence, and at most three sections stay.
        // An empty result falls back to CameraLayoutUtils.defaultItems. For example, [B, A, B, C,
        // D] becomes [B, A, C].
        val limited = sections.distinct().take(3)
        val menuSections = if (limited.isEmpty()) CameraLayoutUtils.defaultItems else limited
        val menuText = LyricsParser.truncateText(16, json.optString("menuText"))
        val menuLogo = json.optBoolean("menuLogo", config.menuLogo)
        val menuWidth = Settings.optFloat(json, "menuWidth", config.menuWidth, CameraLayoutUtils.scaleRange)
        val menuHeight = Settings.optFloat(json, "menuHeight", config.menuHeight, CameraLayoutUtils.ratioRange)
        val columnSweep = Settings.optEnum(json, "columnSweep", TransitionKind.entries, config.columnSweep) as TransitionKind
        val columnLogo = json.optBoolean("columnLogo", config.columnLogo)
        val signatureFinish = Settings.optEnum(json, "signatureFinish", SignatureFinish.entries, config.signatureFinish) as SignatureFinish
        val mergeShowDate = json.optBoolean("mergeShowDate", config.mergeShowDate)
        val mergeCustomText = LyricsParser.truncateText(24, json.optString("mergeCustomText"))
        val squareSideTiles = json.optBoolean("paramSquareSideTiles", config.paramSquareSideTiles)
        val usePhotoDevice = json.optBoolean("usePhotoDevice", config.usePhotoDevice)
        // All fields are passed by position, so their order must match the LiquidMergeSettings
        // constructor exactly.
        config = LiquidMergeSettings(
            ratio, caption, glass, size, textWeight, motion, templateType, capsule, bigCover, customDevice, lyrics,
            lyricEffect, lyricTimings, audioStart, lyricStarts, title, artist, stampName, otherGlass, paramLayout,
            paramAnimate, stackHeight, menuSections, menuText, menuLogo, menuWidth, menuHeight, columnSweep, columnLogo,
            signatureFinish, mergeShowDate, mergeCustomText, squareSideTiles, usePhotoDevice
        )
        // Two layout repairs follow. A save whose raw kind is Island, or a Music save with both
        // offsets at 1.0, gets its layout reset. A Menu save with zero offsets and no stored
        // menuHeight gets a different layout adjustment.
        val resetOffsets = json.optString("kind") == "Island" ||
            (templateType == MediaKind2.Music && offsetX == 1.0f && offsetY == 1.0f)
        val fixMenu = !json.has("menuHeight") && templateType == MediaKind2.Menu && offsetX == 0.0f && offsetY == 0.0f
        if (resetOffsets) {
            config = LiquidMergeSettings.copy(
                config, null, null, null, LiquidMergeLayout.copy(size, 0.0f, 0.0f, 0.0f, 0.0f, 3), null, null, null, null,
                false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false,
                0.0f, 0.0f, null, false, null, false, null, false, false, -9, 3
            )
        } else if (fixMenu) {
            config = LiquidMergeSettings.copy(
                config, null, null, null, LiquidMergeLayout.copy(size, 0.0f, 0.0f, 0.0f, 1.0f, 7), null, null, null, null,
                false, null, null, null, null, 0L, null, null, null, null, null, null, false, 0.0f, null, null, false,
                0.0f, 0.0f, null, false, null, false, null, false, false, -9, 3
            )
        }
    }
    return config
}

/**
 * Sets speed and pitch back to 1.0. If the player rejects this, it keeps its current settings;
 * only errors that LogUtil.fatalCause returns are rethrown.
 */
fun resetPlayback(player: MediaPlayer) {
    try {
        player.playbackParams = PlaybackParams().setSpeed(1.0f).setPitch(1.0f)
        return
    } catch (e: Throwable) {
        val unwrapped = LogUtil.fatalCause(e)
        if (unwrapped != null) {
            throw unwrapped
        }
        return
    }
}

/**
 * The membership purchase screen. It remembers the catalog and about twenty states, starts effects
 * that restore a pending order, load plans, poll order status and tick a promotion countdown, and
 * draws either the plan detail page or the plan list. Its action objects capture the same states,
 * and setting those states is how they drive what the screen shows. refreshCounter and
 * orderCounter act as triggers: incrementing one restarts the effects keyed on it.
 */
fun MembershipScreen(
    enabled: Boolean, active: Boolean, maxPlans: Int, user: UserAccountSession?, userId: String, onLogin: () -> Any?,
    cache: MembershipCache, composer: Composer, changed: Int
) {
    composer.startRestartGroup(1630051682)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(enabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(active)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(maxPlans)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(user) else composer.changedInstance(user)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(userId)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLogin)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (if ((changed and 0x200000) == 0) composer.changed(cache) else composer.changedInstance(cache)) 1048576 else 524288)
    }
    // 599186 is the sum of the "same" values for all seven slots, so the body is skipped only when
    // no argument changed and no recomposition is forced.
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val empty = Composer.Empty
        // Remembered slots are matched by position, so every rememberedValue /
        // updateRememberedValue pair below must keep the same order on every pass. Inserting one
        // in the middle would hand later code the wrong objects and fail on the casts.
        var membershipValue = composer.rememberedValue()
        if (membershipValue === empty) {
            // A cached catalog is reused only when it belongs to the same non-blank userId.
            // Otherwise the screen starts from an empty catalog with no plans or methods.
            var cached = cache.cached as Pair<*, *>?
            val restored: PayCatalog?
            if (cached != null) {
                if (userId.isBlank() || cached.first != userId) {
                    cached = null
                }
                if (cached != null) {
                    restored = cached.second as PayCatalog?
                } else {
                    restored = null
                }
            } else {
                restored = null
            }
            val none = emptyList<Any?>()
            membershipValue = mutableStateOf(restored ?: PayCatalog(none, null, null, none, false, false))
            composer.updateRememberedValue(membershipValue)
        }
        val membership = membershipValue as MutableState<Any?>
        var value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(false)
            composer.updateRememberedValue(value)
        }
        val plansLoaded = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(false)
            composer.updateRememberedValue(value)
        }
        val loading = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(null)
            composer.updateRememberedValue(value)
        }
        val toastMessage = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(null)
            composer.updateRememberedValue(value)
        }
        val errorMessage = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(null)
            composer.updateRememberedValue(value)
        }
        val orderState = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(false)
            composer.updateRememberedValue(value)
        }
        val configLoaded = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(null)
            composer.updateRememberedValue(value)
        }
        val pollSeconds = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(null)
            composer.updateRememberedValue(value)
        }
        val detailPlan = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(false)
            composer.updateRememberedValue(value)
        }
        val submitting = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(null)
            composer.updateRememberedValue(value)
        }
        val selectedPlanId = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(PaymentChannel.Alipay)
            composer.updateRememberedValue(value)
        }
        var selectedMethod = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableIntStateOf(0)
            composer.updateRememberedValue(value)
        }
        val refreshCounter = value as MutableIntState
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableIntStateOf(0)
            composer.updateRememberedValue(value)
        }
        val orderCounter = value as MutableIntState
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(false)
            composer.updateRememberedValue(value)
        }
        val checking = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(false)
            composer.updateRememberedValue(value)
        }
        val polling = value as MutableState<Any?>
        value = composer.rememberedValue()
        if (value === empty) {
            value = VersionGate()
            composer.updateRememberedValue(value)
        }
        val agreement = value as VersionGate
        value = composer.rememberedValue()
        if (value === empty) {
            value = mutableStateOf(false)
            composer.updateRememberedValue(value)
        }
        val agreementDialogVisible = value as MutableState<Any?>
        val agreementChanged = composer.changedInstance(agreement)
        var agreementEffect = composer.rememberedValue()
        // AgreementEffect is rebuilt only for a new gate instance. Because the gate itself is
        // remembered once, the effect normally runs once for the screen's time in composition.
        if (agreementChanged || agreementEffect === empty) {
            agreementEffect = AgreementEffect(29, agreement)
            composer.updateRememberedValue(agreementEffect)
        }
        disposableEffect(agreement, agreementEffect as (Any?) -> Any?, composer)
        // The current LifecycleOwner's lifecycle. SubscriptionEffect is registered against it
        // together with both counters, and is registered again if the lifecycle instance changes.
        val sessions = (composer.consume(LocalLifecycleOwner) as LifecycleOwner).lifecycle
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = createCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val plans = (membership.value as PayCatalog).plans
        val status = (membership.value as PayCatalog).purchase
        val notPermanent = status != null && !status.permanent
        // Buying needs a purchase status that is not permanent, loaded config, order lifecycle
        // support and loaded plans. A null purchase status also blocks buying.
        val canPurchase = notPermanent && configLoaded.value as Boolean &&
            (membership.value as PayCatalog).orderLifecycleSupported && plansLoaded.value as Boolean
        // Keeps the user's chosen method while the catalog still offers it, otherwise takes the
        // first offered method. method is null when none is offered.
        var method = (membership.value as PayCatalog).methods.firstOrNull { it === selectedMethod.value } as PaymentChannel?
        if (method == null) {
            method = (membership.value as PayCatalog).methods.firstOrNull() as PaymentChannel?
        }
        val sessionsChanged = composer.changedInstance(sessions)
        var sessionEffect = composer.rememberedValue()
        if (sessionsChanged || sessionEffect === empty) {
            sessionEffect = SubscriptionEffect(sessions, refreshCounter, orderCounter, 23)
            composer.updateRememberedValue(sessionEffect)
        }
        disposableEffect(sessions, sessionEffect as (Any?) -> Any?, composer)
        val refreshKey: Int = refreshCounter.intValue
        val userIdFlag = 0xe000 and dirty
        // userIdFlag equal to 16384 means userId changed. That, or a new context, rebuilds the
        // restore task.
        val restoreInvalid = (userIdFlag == 16384) or composer.changedInstance(context)
        var restore = composer.rememberedValue()
        if (restoreInvalid || restore === empty) {
            val created = OrderRestoreTask(userId, context, orderState, pollSeconds, configLoaded, errorMessage, null)
            composer.updateRememberedValue(created)
            restore = created
        }
        val restoreTask = restore as (Any?, Any?) -> Any?
        val userIdArg = (dirty shr 12) and 0xe
        // Restore runs for each userId and runs again every time refreshCounter increments, so
        // bumping the counter both reloads plans and re-reads the stored order.
        launchedEffect(userId, refreshKey, restoreTask, composer)
        val order = orderState.value as Order?
        val orderMethod = if (order != null) order.channel else null
        val wechat = PaymentChannel.WeChat
        // The WeChat result watcher exists only while the pending order uses WeChat. The two
        // replace-group keys keep its remembered slots separate from the empty branch.
        if (orderMethod == wechat) {
            composer.startReplaceGroup(1972777852)
            val current = orderState.value as Order?
            val doneInvalid = (userIdFlag == 16384) or
                !((dirty and 0x1c00) != 2048 && ((dirty and 0x1000) == 0 || !composer.changedInstance(user)))
            var done = composer.rememberedValue()
            if (doneInvalid || done === empty) {
                done = WeChatUserCheck(userId, user)
                composer.updateRememberedValue(done)
            }
            val doneAction = done as () -> Any?
            var failed = composer.rememberedValue()
            if (failed === empty) {
                failed = PairCallback(21, toastMessage, orderCounter)
                composer.updateRememberedValue(failed)
            }
            WeChatResultEffect(userId, current, doneAction, failed as (Any?) -> Any?, composer, userIdArg or 0xc00)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1973058464)
            composer.endReplaceGroup()
        }
        // Plan loading reruns when the account id, active, refreshCounter or maxPlans changes. The
        // loader also captures many states, so it is rebuilt when any captured argument changes,
        // not only when a key does.
        val loadKeys = arrayOf<Any?>(if (user != null) user.account.optString("id") else null, active, refreshCounter.intValue, maxPlans)
        val userFlag = dirty and 0x1c00
        val userInvalid = userFlag == 2048 || (dirty and 0x1000) != 0 && composer.changedInstance(user)
        val activeFlag = dirty and 0x70
        val loadInvalid = userInvalid or (activeFlag == 32) or composer.changedInstance(context) or (userIdFlag == 16384) or
            ((dirty and 0x380000) == 1048576 || (dirty and 0x200000) != 0 && composer.changedInstance(cache))
        var load = composer.rememberedValue()
        if (loadInvalid || load === empty) {
            val created = PlansLoader(user, active, context, cache, userId, membership, loading, plansLoaded, detailPlan, errorMessage, null)
            composer.updateRememberedValue(created)
            load = created
        }
        launchedEffect(loadKeys, load as (Any?, Any?) -> Any?, composer)
        // Polling restarts when the pending order, orderCounter, active, the account id, or the
        // polling or submitting flag changes. Reading those flags here also recomposes this
        // function when they flip.
        val pollKeys = arrayOf<Any?>(
            orderState.value as Order?, orderCounter.intValue, active, if (user != null) user.account.optString("id") else null,
            isPolling(polling), isSubmitting(submitting)
        )
        val pollBase = (activeFlag == 32) or (userIdFlag == 16384)
        val pollUser: Boolean
        if (userFlag != 2048 && ((dirty and 0x1000) == 0 || !composer.changedInstance(user))) {
            pollUser = false
        } else {
            pollUser = true
        }
        val pollInvalid = pollBase or pollUser or composer.changedInstance(context) or composer.changedInstance(agreement)
        var poll = composer.rememberedValue()
        if (pollInvalid || poll === empty) {
            poll = OrderPoller(
                active, orderState, polling, submitting, userId, user, checking, context, agreement, pollSeconds,
                detailPlan, errorMessage, toastMessage, refreshCounter, null
            )
            composer.updateRememberedValue(poll)
        }
        launchedEffect(pollKeys, poll as (Any?, Any?) -> Any?, composer)
        var clockValue = composer.rememberedValue()
        if (clockValue === empty) {
            // clock starts at the wall time of the first composition. ExpiryTicker receives it
            // together with the catalog and refreshCounter.
            val now = System.currentTimeMillis()
            clockValue = mutableLongStateOf(now)
            composer.updateRememberedValue(clockValue)
        }
        val clock = clockValue as MutableLongState
        val grant = (membership.value as PayCatalog).promotion
        val expiresAt = if (grant != null) grant.endTime else null
        var ticker = composer.rememberedValue()
        if (ticker === empty) {
            ticker = ExpiryTicker(membership, clock, refreshCounter, null)
            composer.updateRememberedValue(ticker)
        }
        // The ticker restarts whenever the promotion's end time changes, including a change to or
        // from null.
        launchedEffect(ticker as (Any?, Any?) -> Any?, composer, expiresAt)
        val error = errorMessage.value as String?
        if (error == null) {
            composer.startReplaceGroup(1990343288)
        } else {
            composer.startReplaceGroup(1990343289)
            var clear = composer.rememberedValue()
            if (clear === empty) {
                clear = ClearAction(errorMessage, 0)
                composer.updateRememberedValue(clear)
            }
            MembershipWidgets.ErrorDialog(error, clear as () -> Any?, composer, 48)
        }
        composer.endReplaceGroup()
        if (agreementDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-1182718240)
            var close = composer.rememberedValue()
            if (close === empty) {
                close = FlagAction(agreementDialogVisible, 27)
                composer.updateRememberedValue(close)
            }
            PaymentComposablesKt.BottomSheetHost(close as () -> Any?, composer, 6)
        } else {
            composer.startReplaceGroup(1990499808)
        }
        composer.endReplaceGroup()
        val detail = detailPlan.value as PayPlan?
        if (detail != null) {
            composer.startReplaceGroup(1990584841)
            val isSubmittingNow = submitting.value as Boolean
            val pending = orderState.value as Order?
            var orderNo: String?
            if (pending != null) {
                orderNo = pending.outTradeNo
            } else {
                orderNo = null
            }
            if (orderNo == null) {
                orderNo = ""
            }
            val methods = (membership.value as PayCatalog).methods
            val pendingForMethod = orderState.value as Order?
            var shownMethod: PaymentChannel?
            if (pendingForMethod == null) {
                shownMethod = method
            } else {
                shownMethod = pendingForMethod.channel
                if (shownMethod == null) {
                    shownMethod = method
                }
            }
            var select = composer.rememberedValue()
            if (select === empty) {
                select = SelectAction(selectedMethod, 15)
                composer.updateRememberedValue(select)
            }
            val selectAction = select as (Any?) -> Any?
            val purchasable = enabled && active && !isLoading(loading) && (canPurchase && orderState.value as Order? == null)
            val detailStatus = (membership.value as PayCatalog).purchase
            val statusActive = detailStatus != null && detailStatus.active
            // Renewal applies only to an active membership and a plan with a positive number of
            // months.
            val renewable = statusActive && detail.months > 0
            val agreementChanged2 = composer.changedInstance(agreement)
            val methodIndex = if (method == null) -1 else method.ordinal
            val methodChanged = composer.changed(methodIndex) or agreementChanged2
            val userChanged: Boolean
            if (userFlag != 2048 && ((dirty and 0x1000) == 0 || !composer.changedInstance(user))) {
                userChanged = false
            } else {
                userChanged = true
            }
            // The purchase action captures the plan, method, user, canPurchase, context and scope,
            // so it is rebuilt when any of them changes. The method is compared by ordinal, with
            // -1 for none.
            val purchaseInvalid = (userIdFlag == 16384) or (methodChanged or userChanged or composer.changed(canPurchase)) or
                composer.changedInstance(context) or composer.changedInstance(scope) or composer.changedInstance(detail)
            var purchase = composer.rememberedValue()
            if (purchaseInvalid || purchase === empty) {
                purchase = PlanPurchaseAction(
                    detail, method, user, canPurchase, context, userId, scope, membership, errorMessage, agreement,
                    submitting, loading, orderState, toastMessage, pollSeconds, orderCounter, configLoaded
                )
                composer.updateRememberedValue(purchase)
            }
            val purchaseAction = purchase as () -> Any?
            val restoreChanged = composer.changedInstance(agreement)
            var back = composer.rememberedValue()
            if (restoreChanged || back === empty) {
                back = PlanDetailBackAction(agreement, submitting, detailPlan, errorMessage, 9)
                composer.updateRememberedValue(back)
            }
            val backAction = back as () -> Any?
            val agreed = agreement.ready.value as Boolean
            val checkChanged = composer.changedInstance(agreement)
            var check = composer.rememberedValue()
            if (checkChanged || check === empty) {
                check = agreement::updateChecked
                composer.updateRememberedValue(check)
            }
            val checkAction = check as (Any?) -> Any?
            var showTerms = composer.rememberedValue()
            if (showTerms === empty) {
                showTerms = FlagAction(agreementDialogVisible, 28)
                composer.updateRememberedValue(showTerms)
            }
            PaymentComposablesKt.PaymentChannelList(
                detail, isSubmittingNow, orderNo, methods, shownMethod, selectAction, purchasable, renewable,
                purchaseAction, backAction, agreed, checkAction, showTerms as () -> Any?, composer, 196608
            )
            val toast = toastMessage.value as String?
            if (toast == null) {
                composer.startReplaceGroup(1991371713)
            } else {
                composer.startReplaceGroup(1991371714)
                MembershipWidgets.toast(toast, false, null, composer, 0, 6)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            // With no plan detail open, the screen shows the title and then one of the following,
            // in priority order: a login button when signed out, a hint for a permanent
            // membership, the plan list, or a status label.
            composer.startReplaceGroup(1991458483)
            MembershipWidgets.title("", null, false, composer, 6, 6)
            if (user == null) {
                composer.startReplaceGroup(-1182684630)
                MembershipWidgets.button(
                    "", enabled && !isLoading(loading), true, false, false, false, onLogin, composer,
                    ((dirty shl 3) and 0x380000) or 0x186, 56
                )
                composer.endReplaceGroup()
            } else {
                val currentStatus = (membership.value as PayCatalog).purchase
                if (currentStatus != null && currentStatus.permanent) {
                    composer.startReplaceGroup(-1182680831)
                    MembershipWidgets.hint(
                        "\u5f53\u524d\u8d26\u53f7\u5df2\u662f\u6c38\u4e45\u4f1a\u5458\uff0c\u65e0\u9700\u518d\u6b21\u4ed8\u6b3e\u3002",
                        false, composer, 6, 6
                    )
                    composer.endReplaceGroup()
                } else if (!plans.isEmpty()) {
                    composer.startReplaceGroup(1991909409)
                    var banner = (membership.value as PayCatalog).promotion
                    // The countdown shows only while the promotion's end time is still ahead of
                    // clock, so it disappears once clock passes that time.
                    if (banner == null || !(banner.endTime > clock.longValue)) {
                        banner = null
                    }
                    if (banner != null) {
                        composer.startReplaceGroup(1992022745)
                        PaymentComposablesKt.CountdownLabel(banner, clock.longValue, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1992090976)
                        composer.endReplaceGroup()
                    }
                    // Keeps the user's chosen plan while it is still listed, otherwise highlights
                    // the first plan.
                    val chosen = plans.firstOrNull { (it as PayPlan).id == selectedPlanId.value as String? } as PayPlan?
                    val selectedId = if (chosen != null) chosen.id else (plans.firstOrNull() as PayPlan?)?.id
                    // A lifetime plan (months ≤ 0) is recommended if one exists. Otherwise the
                    // plan with the lowest amountFen per month is recommended. For example, 3
                    // months at 4500 costs 1500 a month and 12 months at 12000 costs 1000, so the
                    // 12-month plan wins.
                    val lifetime = plans.firstOrNull { (it as PayPlan).months <= 0 } as PayPlan?
                    val recommendedId: String?
                    if (lifetime != null) {
                        recommendedId = lifetime.id
                    } else {
                        val cheapest = plans.filter { (it as PayPlan).months > 0 }
                            .minByOrNull { (it as PayPlan).amountFen.toDouble() / (it as PayPlan).months } as PayPlan?
                        recommendedId = if (cheapest != null) cheapest.id else null
                    }
                    // The list's buy button also needs submitting to be false and a payment method
                    // to exist.
                    val purchasable = enabled && !isLoading(loading) && active && canPurchase &&
                        !(submitting.value as Boolean) && orderState.value as Order? == null && method != null
                    val isLoadingNow = isLoading(loading)
                    val listStatus = (membership.value as PayCatalog).purchase
                    val statusActive = listStatus != null && listStatus.active
                    var pickPlan = composer.rememberedValue()
                    if (pickPlan === empty) {
                        pickPlan = SelectAction(selectedPlanId, 16)
                        composer.updateRememberedValue(pickPlan)
                    }
                    val pickPlanAction = pickPlan as (Any?) -> Any?
                    val buyInvalid = composer.changed(canPurchase) or
                        composer.changed(if (method == null) -1 else method.ordinal) or composer.changedInstance(agreement)
                    var buy = composer.rememberedValue()
                    if (buyInvalid || buy === empty) {
                        buy = PlanSelectAction(
                            selectedPlanId, canPurchase, method, agreement, loading, submitting, orderState, errorMessage,
                            toastMessage, detailPlan
                        )
                        composer.updateRememberedValue(buy)
                    }
                    PaymentComposablesKt.PlanSelectionList(
                        plans, selectedId, recommendedId, purchasable, isLoadingNow, statusActive, pickPlanAction,
                        buy as (Any?) -> Any?, composer, 1572864
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1182678767)
                    // Chooses a loading text while plans load, an error text when loading failed,
                    // and otherwise a no-plans text.
                    MembershipWidgets.label(
                        if (isLoading(loading)) "\u6b63\u5728\u8bfb\u53d6\u4f1a\u5458\u6863\u4f4d\u2026"
                        else if (errorMessage.value as String? != null)
                            "\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u4f1a\u5458\u6863\u4f4d\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5\u3002"
                        else "\u6682\u65e0\u53ef\u8d2d\u4e70\u7684\u4f1a\u5458\u6863\u4f4d\u3002",
                        true, composer, 48, 0
                    )
                    composer.endReplaceGroup()
                }
            }
            val toast = toastMessage.value as String?
            if (toast == null) {
                composer.startReplaceGroup(1992850785)
            } else {
                composer.startReplaceGroup(1992850786)
                MembershipWidgets.toast(toast, false, null, composer, 0, 6)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        // Once loading ends, a signed-in user whose catalog lacks order lifecycle support sees a
        // hint. One with support but no payment methods sees the next hint instead.
        if (!isLoading(loading) && user != null && !membershipState(membership).orderLifecycleSupported) {
            composer.startReplaceGroup(-1182637058)
            MembershipWidgets.hint("", false, composer, 6, 6)
        } else {
            composer.startReplaceGroup(1992983776)
        }
        composer.endReplaceGroup()
        if (!isLoading(loading) && user != null && membershipState(membership).orderLifecycleSupported &&
            membershipState(membership).methods.isEmpty()
        ) {
            composer.startReplaceGroup(-1182632993)
            MembershipWidgets.hint(
                "\u6682\u65e0\u53ef\u7528\u7684\u652f\u4ed8\u65b9\u5f0f\uff0c\u8bf7\u7a0d\u540e\u5237\u65b0\u3002",
                false, composer, 6, 6
            )
        } else {
            composer.startReplaceGroup(1993110752)
        }
        composer.endReplaceGroup()
        // Pending order controls: the agreement toggle, plus the actions to check, recheck, close,
        // cancel or pay the order.
        val pending = pendingOrder(orderState)
        if (pending == null) {
            composer.startReplaceGroup(1993152322)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1993152323)
            val agreed = agreement.ready.value as Boolean
            // The agreement can be toggled only while enabled and while no submit or poll is
            // running.
            val canToggle = enabled && !isSubmitting(submitting) && !isPolling(polling)
            val toggleChanged = composer.changedInstance(agreement)
            var toggle = composer.rememberedValue()
            if (toggleChanged || toggle === empty) {
                toggle = agreement::updateChecked
                composer.updateRememberedValue(toggle)
            }
            val toggleAction = toggle as (Any?) -> Any?
            var showTerms = composer.rememberedValue()
            if (showTerms === empty) {
                showTerms = FlagAction(agreementDialogVisible, 29)
                composer.updateRememberedValue(showTerms)
            }
            PaymentComposablesKt.AgreementSection(agreed, canToggle, toggleAction, showTerms as () -> Any?, composer, 3072)
            val actionsEnabled = enabled && active && !isSubmitting(submitting)
            val isChecking = checking.value as Boolean
            val isPollingNow = isPolling(polling)
            val seconds = pollSeconds.value as Int?
            var recount = composer.rememberedValue()
            if (recount === empty) {
                recount = CounterAction(orderCounter, 5)
                composer.updateRememberedValue(recount)
            }
            val recountAction = recount as () -> Any?
            val checkInvalid = (userFlag == 2048 || (dirty and 0x1000) != 0 && composer.changedInstance(user)) or
                (activeFlag == 32) or (userIdFlag == 16384) or composer.changedInstance(scope) or
                composer.changedInstance(context) or composer.changedInstance(agreement)
            var check = composer.rememberedValue()
            if (checkInvalid || check === empty) {
                val created = ClosePendingOrderAction(
                    user, active, scope, membership, errorMessage, orderState, polling, submitting, userId, context,
                    agreement, pollSeconds, detailPlan, toastMessage, refreshCounter
                )
                composer.updateRememberedValue(created)
                check = created
            }
            val checkAction = check as () -> Any?
            val agreementChanged3 = composer.changedInstance(agreement)
            val userChanged3: Boolean
            if (userFlag != 2048 && ((dirty and 0x1000) == 0 || !composer.changedInstance(user))) {
                userChanged3 = false
            } else {
                userChanged3 = true
            }
            val cancelInvalid = agreementChanged3 or userChanged3 or (activeFlag == 32) or (userIdFlag == 16384) or
                composer.changedInstance(context) or composer.changedInstance(scope)
            var cancel = composer.rememberedValue()
            if (cancelInvalid || cancel === empty) {
                val created = OrderCancelAction(
                    user, active, context, userId, scope, membership, errorMessage, agreement, orderState, pollSeconds,
                    submitting, polling, toastMessage, detailPlan, refreshCounter, orderCounter
                )
                composer.updateRememberedValue(created)
                cancel = created
            }
            val cancelAction = cancel as () -> Any?
            val ready = membershipState(membership).orderLifecycleSupported
            // Switching to WeChat needs the catalog's payment-switch support and WeChat among its
            // methods.
            val wechatAvailable = membershipState(membership).paymentSwitchSupported && membershipState(membership).methods.contains(wechat)
            val agreementChanged4 = composer.changedInstance(agreement)
            val userChanged4: Boolean
            if (userFlag != 2048 && ((dirty and 0x1000) == 0 || !composer.changedInstance(user))) {
                userChanged4 = false
            } else {
                userChanged4 = true
            }
            val payInvalid = userChanged4 or agreementChanged4 or ((dirty and 0xe) == 4) or (activeFlag == 32) or
                (userIdFlag == 16384) or composer.changedInstance(context) or composer.changedInstance(scope)
            var pay = composer.rememberedValue()
            if (payInvalid || pay === empty) {
                pay = OrderPayAction(
                    user, enabled, active, context, userId, scope, membership, errorMessage, agreement, orderState,
                    pollSeconds, submitting, polling, loading, toastMessage, detailPlan, selectedMethod, refreshCounter,
                    orderCounter, configLoaded
                )
                composer.updateRememberedValue(pay)
            }
            PaymentComposablesKt.OrderPaymentActions(
                pending, actionsEnabled, isChecking, isPollingNow, seconds, recountAction, checkAction, cancelAction,
                ready, wechatAvailable, pay as () -> Any?, agreement.ready.value as Boolean, composer, 196608
            )
            composer.endReplaceGroup()
        }
        // The refresh button is hidden while an order is pending. It shows when there is an error,
        // or when a signed-in user has no plans.
        if (errorMessage.value as String? == null && (user == null || !plans.isEmpty()) || pendingOrder(orderState) != null) {
            composer.startReplaceGroup(1994064064)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1993951627)
            val canRefresh = active && !isLoading(loading) && !isSubmitting(submitting)
            var refresh = composer.rememberedValue()
            if (refresh === empty) {
                refresh = CounterAction(refreshCounter, 6)
                composer.updateRememberedValue(refresh)
            }
            MembershipWidgets.button(
                "\u5237\u65b0\u4f1a\u5458\u72b6\u6001", canRefresh, true, false, false, false, refresh as () -> Any?,
                composer, 1573254, 56
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        // The restart scope re-invokes the screen with its original arguments and changed flags
        // when state it read changes.
        restart.updateScope(ComposableLambda4(enabled, active, maxPlans, user, userId, onLogin, cache, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Remembers an activity result launcher for contract. It registers with the nearest
 * ActivityResultRegistry under a key that survives recreation and unregisters when it leaves
 * composition. contract and onResult are read through updated state, so the launcher always uses
 * the latest values.
 */
fun rememberResultLauncher(contract: ActivityResultContract<Any?, Any?>, onResult: (Any?) -> Any?, composer: Composer, changed: Int): ManagedActivityResultLauncher<Any?, Any?>? {
    val contractState = rememberUpdatedState(contract, composer)
    val onResultState = rememberUpdatedState(onResult, composer)
    val keys = arrayOfNulls<Any>(0)
    var generator = composer.rememberedValue()
    val empty = Composer.Empty
    if (generator === empty) {
        generator = { UUID.randomUUID().toString() }
        composer.updateRememberedValue(generator)
    }
    var saved: Any? = null
    // rememberSaveable keeps the generated UUID across activity recreation, so the registry key
    // stays the same and a result delivered after recreation still reaches this launcher.
    val saveable: @Composable () -> Unit = { saved = rememberSaveable(*keys) { (generator as () -> Any)() } }
    (saveable as (Composer, Int) -> Unit)(composer, 1)
    val key = saved as String
    var local: ActivityResultRegistryOwner? = null
    val lookup: @Composable () -> Unit = { local = LocalActivityResultRegistryOwner.current }
    (lookup as (Composer, Int) -> Unit)(composer, 1)
    var owner = local
    if (owner == null) {
        composer.startReplaceGroup(1213380307)
        var context: Context? = composer.consume(LocalContext) as Context
        // Unwraps ContextWrapper layers until one is an ActivityResultRegistryOwner. Reaching a
        // context that is not a wrapper ends with null.
        while (true) {
            if (context is ContextWrapper) {
                if (context !is ActivityResultRegistryOwner) {
                    context = context.baseContext
                    continue
                }
            } else {
                context = null
            }
            owner = context as ActivityResultRegistryOwner?
            break
        }
    } else {
        composer.startReplaceGroup(1213379439)
    }
    composer.endReplaceGroup()
    if (owner != null) {
        val registry = (owner as ActivityResultRegistryOwner).activityResultRegistry
        var holderValue = composer.rememberedValue()
        if (holderValue === empty) {
            holderValue = ActivityResultLauncherHolder<Any?>()
            composer.updateRememberedValue(holderValue)
        }
        val holder = holderValue as ActivityResultLauncherHolder<Any?>
        var launcherValue = composer.rememberedValue()
        if (launcherValue === empty) {
            launcherValue = ManagedActivityResultLauncher(holder, contractState)
            composer.updateRememberedValue(launcherValue)
        }
        val launcher = launcherValue as ManagedActivityResultLauncher<Any?, Any?>
        // Registers again when the holder, registry, key, contract or the onResult state object
        // changes. onResult is read through onResultState when a result arrives, so a new callback
        // lambda alone does not cause a new registration.
        val invalid = composer.changedInstance(holder) or composer.changedInstance(registry) or composer.changed(key) or
            composer.changedInstance(contract) or composer.changed(onResultState)
        var registration = composer.rememberedValue()
        if (invalid || registration === empty) {
            // Registration happens when the effect is remembered, and the returned result
            // unregisters on disposal, so the launcher is valid only while this call stays in
            // composition.
            registration = { scope: Any? ->
                holder.launcher = registry.register(key, contract) { onResultState.value(it) }
                object : DisposableEffectResult {
                    override fun dispose() {
                        holder.unregister()
                    }
                }
            }
            composer.updateRememberedValue(registration)
        }
        disposableEffect(registry, key, contract, registration as (Any?) -> Any?, composer)
        return launcher
    }
    // When neither the composition local nor the context chain supplies an owner, error() throws
    // IllegalStateException.
    error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    return null
}

/**
 * The session's account id (null without a session) and AccountRepository.current() are handed to
 * Settings.isCurrentUser together with userId.
 */
fun isSameUser(userId: String?, user: UserAccountSession?): Boolean {
    val currentId = if (user != null) user.account.optString("id") else null
    return Settings.isCurrentUser(userId, currentId, AccountRepository.current())
}

/**
 * Casts the catalog state, and throws if it holds anything other than a PayCatalog.
 */
fun membershipState(state: MutableState<Any?>): PayCatalog {
    return state.value as PayCatalog
}

fun pendingOrder(state: MutableState<Any?>): Order? {
    return state.value as Order?
}

/**
 * Returns the offset of the next 00 00 01 start code at or after from, accepting only zero bytes
 * before it. For 00 00 00 01 it returns the offset of the last three bytes. It returns the limit
 * when only zero bytes remain, and throws IllegalStateException at any non-zero byte that does not
 * begin a start code.
 */
fun findNalStart(from: Int, buffer: ByteBuffer): Int {
    var pos = from
    while (true) {
        val lastWord = buffer.limit() - 4
        var valid = false
        if (pos > lastWord) {
            // With exactly three bytes left, they must be 00 00 followed by 01 (a start code) or
            // 00. With fewer than three left, every remaining byte must be zero.
            if (pos <= buffer.limit() - 3) {
                check(buffer.getShort(pos).toInt() == 0) { "Invalid NAL units" }
                val third = buffer.get(pos + 2)
                if (third.toInt() == 1) {
                    return pos
                }
                check(if (third.toInt() == 0) true else valid) { "Invalid NAL units" }
            } else {
                while (pos < buffer.limit()) {
                    check(buffer.get(pos).toInt() == 0) { "Invalid NAL units" }
                    pos++
                }
            }
            return buffer.limit()
        }
        val word = buffer.getInt(pos)
        val high = word and 0xff.inv()
        // 256 means the top three bytes are 00 00 01, so the start code begins at pos. Any other
        // non-zero high value is an error.
        if (high == 256) {
            return pos
        }
        check(high == 0) { "Invalid Nal units" }
        val low = word and 0xff
        // The bytes 00 00 00 01 put the start code one byte later. A fourth zero byte only
        // advances pos by one.
        if (low == 1) {
            return pos + 1
        }
        if (low == 0) {
            valid = true
        }
        check(valid) { "Invalid Nal units" }
        pos++
    }
}

/**
 * Casts the submitting state; a null or non-Boolean value throws.
 */
fun isSubmitting(state: MutableState<Any?>): Boolean {
    return state.value as Boolean
}

/**
 * Copies a collection into an Object array without trusting size. If the iterator yields more
 * elements than size reported, the array grows by about half. If it yields fewer, the result is
 * trimmed. Example: size 2 with three elements grows to (2*3+1)>>>1 = 3 and returns all three. An
 * empty collection returns the shared EMPTY_ARRAY.
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    val empty = EMPTY_ARRAY
    if (size == 0) {
        return empty
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        return empty
    }
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        val next = i + 1
        result[i] = iterator.next()
        if (next >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            var grown = (next * 3 + 1) ushr 1
            // Overflow caps the length at 2147483645, and OutOfMemoryError is thrown once even
            // that is full.
            if (grown <= next) {
                grown = 2147483645
                if (next >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(grown)
        } else if (!iterator.hasNext()) {
            return result.copyOf(next)
        }
        i = next
    }
}

fun isPolling(state: MutableState<Any?>): Boolean {
    return state.value as Boolean
}

/**
 * Fills array when the elements fit, otherwise creates a new array of array's component type. When
 * array has room to spare, the slot after the last element is set to null so the end is visible.
 * Example: three elements into a length-5 array fill slots 0 to 2, null slot 3 and return array
 * itself. An empty collection nulls slot 0 when there is one.
 */
fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var i = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
            return array
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?>
            if (size <= array.size) {
                result = array
            } else {
                val created = ReflectArray.newInstance(array.javaClass.componentType, size)
                result = created as Array<Any?>
            }
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var grown = (next * 3 + 1) ushr 1
                    if (grown <= next) {
                        grown = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(grown)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                i = next
            }
        }
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}

fun isLoading(state: MutableState<Any?>): Boolean {
    return state.value as Boolean
}

/**
 * Turns a list of Pair objects into a map. An empty list gives emptyMap and a single pair gives an
 * immutable singletonMap. Longer lists give a LinkedHashMap where a repeated key takes its last
 * value but keeps its first position.
 */
fun pairsToMap(list: ArrayList<*>): Map<*, *> {
    val size = list.size
    if (size != 0) {
        var i = 0
        if (size != 1) {
            val map = LinkedHashMap<Any?, Any?>(mapCapacity(list.size))
            val count = list.size
            while (i < count) {
                val item = list[i]
                i++
                val pair = item as Pair<*, *>
                map.put(pair.first, pair.second)
            }
            return map
        }
        val pair = list[0] as Pair<*, *>
        return Collections.singletonMap(pair.first, pair.second)
    }
    return emptyMap<Any?, Any?>()
}

/**
 * Returns true when the catalog supports the order lifecycle. Otherwise it sets the error state
 * and returns false, so callers only need to stop.
 */
fun ensureMembershipReady(membership: MutableState<Any?>, error: MutableState<Any?>): Boolean {
    if ((membership.value as PayCatalog).orderLifecycleSupported) {
        return true
    }
    error.value = ""
    return false
}

/**
 * Unlike optimizeReadOnlyMap, a map with two or more entries is copied into a new LinkedHashMap,
 * so later changes to the source do not show.
 */
fun toSizedMap(map: Map<*, *>): Map<*, *> {
    val size = map.size
    if (size != 0) {
        if (size != 1) {
            return LinkedHashMap<Any?, Any?>(map)
        }
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }
    return emptyMap<Any?, Any?>()
}

/**
 * Looks up the current account and shows MembershipScreen for it, passing a blank userId when
 * signed out.
 */
fun MembershipEntry(
    enabled: Boolean, active: Boolean, maxPlans: Int, onLogin: () -> Any?, cache: MembershipCache,
    composer: Composer, changed: Int
) {
    composer.startRestartGroup(1036928432)
    // All five slots are compared here, whatever the caller passed. 9362 is 2 + 16 + 128 + 1024 +
    // 8192, the value when every slot reads "same".
    val dirty = changed or (if (composer.changed(enabled)) 4 else 2) or (if (composer.changed(active)) 32 else 16) or
        (if (composer.changed(maxPlans)) 256 else 128) or (if (composer.changedInstance(onLogin)) 2048 else 1024) or
        (if (composer.changedInstance(cache)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val user = AccountStore.rememberCurrentAccount(composer.consume(LocalContext) as Context, composer)
        val id: String?
        if (user != null) {
            id = user.account.optString("id")
        } else {
            id = null
        }
        val userId = id ?: ""
        // joinKey(userId, cache) keys the group. A different account or cache therefore discards
        // MembershipScreen's remembered state and starts fresh instead of showing the previous
        // account's orders.
        composer.startMovableGroup(55821126, composer.joinKey(userId, cache))
        val shifted = dirty shl 6
        MembershipScreen(
            enabled, active, maxPlans, user, userId, onLogin, cache, composer,
            (dirty and 0x3fe) or 0x1000 or (0x70000 and shifted) or 0x200000 or (shifted and 0x380000)
        )
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = MembershipEntryRestart(enabled, active, maxPlans, onLogin, cache, changed)
    }
}

// Resets the player to normal speed and pitch; a player that rejects it keeps playing as it is.
fun applyPlaybackSpeedPitch(player: android.media.MediaPlayer) {
    try {
        player.playbackParams = android.media.PlaybackParams().setSpeed(1f).setPitch(1f)
    } catch (error: Throwable) {
        LogUtil.fatalCause(error)?.let { throw it }
    }
}

/**
 * A dialog that picks images through PickImagesContract and passes results on through a remembered
 * handler. The busy, error, flag and job states it remembers are shared with the handler and the
 * dialog content. A viewer token ties a release effect to the current viewer.
 */
fun LauncherDialog(
    onPicked: (Any?) -> Any?, onDismiss: () -> Any?, enabled: Boolean, title: String?, onConfirm: () -> Any?,
    onResult: (Any?) -> Any?, composer: Composer, changed: Int
) {
    composer.startRestartGroup(621968318)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onPicked)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(title)) 2048 else 1024) else dirty) or 0x36000
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onConfirm)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onResult)) 8388608 else 4194304)
    }
    if (composer.shouldExecute((0x492493 and dirty2) != 4793490, dirty2 and 1)) {
        val context = composer.consume(LocalContext) as Context
        val viewer = ViewerStates.remember(composer)
        val viewerChanged = composer.changed(viewer)
        var token = composer.rememberedValue()
        val empty = Composer.Empty
        // A new token is created whenever the viewer changes, so the release effect and the
        // handler below rebuild around the new viewer.
        if (viewerChanged || token === empty) {
            token = Any()
            composer.updateRememberedValue(token)
        }
        val releaseChanged = composer.changedInstance(viewer) or composer.changedInstance(token)
        var release = composer.rememberedValue()
        if (releaseChanged || release === empty) {
            // The disposable effect keyed on viewer and token runs ViewerRelease for the current
            // pair, and disposes it when either changes or the dialog leaves composition.
            release = ViewerRelease(3, viewer, token!!)
            composer.updateRememberedValue(release)
        }
        disposableEffect(viewer, token, release as (Any?) -> Any?, composer)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = createCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        // The callbacks are read through updated state, so the handler and content always call the
        // latest onPicked and onResult without being rebuilt.
        val onPickedState = rememberUpdatedState(onPicked, composer)
        val onResultState = rememberUpdatedState(onResult, composer)
        var busyValue = composer.rememberedValue()
        if (busyValue === empty) {
            busyValue = mutableStateOf(false)
            composer.updateRememberedValue(busyValue)
        }
        val busy = busyValue as MutableState<Any?>
        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            errorValue = mutableStateOf(null)
            composer.updateRememberedValue(errorValue)
        }
        val error = errorValue as MutableState<Any?>
        var flagValue = composer.rememberedValue()
        if (flagValue === empty) {
            flagValue = mutableStateOf(false)
            composer.updateRememberedValue(flagValue)
        }
        val secondFlag = flagValue as MutableState<Any?>
        var firstFlagValue = composer.rememberedValue()
        if (firstFlagValue === empty) {
            firstFlagValue = mutableStateOf(false)
            composer.updateRememberedValue(firstFlagValue)
        }
        val firstFlag = firstFlagValue as MutableState<Any?>
        var jobValue = composer.rememberedValue()
        if (jobValue === empty) {
            jobValue = mutableStateOf(null)
            composer.updateRememberedValue(jobValue)
        }
        val job = jobValue as MutableState<Any?>
        val contract = PickImagesContract(5) as ActivityResultContract<Any?, Any?>
        val handlerChanged = composer.changedInstance(viewer) or composer.changedInstance(token) or
            composer.changedInstance(scope) or
            ((dirty2 and 0xe000) == 16384 || (dirty2 and 0x8000) != 0 && composer.changedInstance(null)) or
            composer.changedInstance(context) or composer.changed(onResultState) or composer.changed(onPickedState)
        var handler = composer.rememberedValue()
        if (handlerChanged || handler === empty) {
            // The handler captures the viewer, token, scope, context, flags and job, so it is
            // rebuilt whenever the viewer, token, scope, context or either callback state changes.
            handler = PickResultHandler(
                viewer, token!!, firstFlag, secondFlag, scope, busy, error, context, onResultState, onPickedState, job
            )
            composer.updateRememberedValue(handler)
        }
        val launcher = rememberResultLauncher(contract, handler as (Any?) -> Any?, composer, 0)
        val dismissChanged = (dirty2 and 0x70) == 32
        var dismiss = composer.rememberedValue()
        if (dismissChanged || dismiss === empty) {
            // The dismiss action receives onDismiss together with the job state, and is rebuilt
            // only when onDismiss changes.
            dismiss = LauncherDismiss(onDismiss, job, 0)
            composer.updateRememberedValue(dismiss)
        }
        Dialogs.show(
            dismiss as () -> Any?, null, null, false,
            composableLambda(
                composer, 745611364, true,
                LauncherDialogContent(
                    enabled, context, scope, onResultState, onPickedState, viewer, token!!, launcher, onConfirm,
                    onDismiss, title, busy, error, firstFlag, secondFlag, job
                )
            ),
            composer, 24576, 14
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = LauncherDialogRestart(onPicked, onDismiss, enabled, title, onConfirm, onResult, changed)
    }
}

/**
 * Starts an import coroutine unless one is already marked busy, so a double tap does not start
 * two. It clears the previous error and stores the Job in job, where the other holders of that
 * state can reach it.
 */
fun launchTask(
    scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>, context: Context, firstFlag: MutableState<Any?>,
    secondFlag: MutableState<Any?>, onPicked: MutableState<Any?>, job: MutableState<Any?>
) {
    if (busy.value as Boolean) {
        return
    }
    busy.value = true
    error.value = null
    job.value = scope.launch(block = ImportTask(context, firstFlag, secondFlag, onPicked, error, busy, null))
}

/**
 * Fills the whole area with the theme background when dark, or with the surface color otherwise,
 * and pads the content for the status bar. Only in dark mode is a disposable effect keyed on the
 * window and color installed. The box layout node is emitted directly through the composer before
 * content runs in a BoxScope.
 */
fun StatusBarBox(dark: Boolean, lightIcons: Boolean, content: (Any?, Composer, Int) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(148974869)
    val dirty = (if (composer.changed(dark)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val color: Long
        if (dark) {
            composer.startReplaceGroup(1430934175)
            color = (composer.consume(ThemeKt.themeColors) as AppThemeColors).background
        } else {
            composer.startReplaceGroup(1430935423)
            color = (composer.consume(ThemeKt.themeColors) as AppThemeColors).surface
        }
        composer.endReplaceGroup()
        if (dark) {
            composer.startReplaceGroup(1409378692)
            val activity: Activity? = GlUtil.findActivity(composer.consume(LocalContext) as Context)
            val window: Window?
            if (activity != null) {
                window = activity.window
            } else {
                window = null
            }
            val colorKey = androidx.compose.ui.graphics.Color(color.toULong())
            // The effect is rebuilt for a new window or color. With no activity found, window is
            // null and is still passed to the effect.
            val invalid = composer.changedInstance(window) or composer.changed(color)
            var effect = composer.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                effect = StatusBarColorEffect(3, color, window)
                composer.updateRememberedValue(effect)
            }
            disposableEffect(window, colorKey, effect as (Any?) -> Any?, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1410125389)
            composer.endReplaceGroup()
        }
        val background = BackgroundModifiers.background(Sizes.fillMaxSize, color, RectangleShape)
        var insets: WindowInsets? = null
        val readInsets: @Composable () -> Unit = { insets = WindowInsets.statusBars }
        (readInsets as (Composer, Int) -> Unit)(composer, 1)
        val topSides = WindowInsetsSides.Horizontal
        // Horizontal insets are always applied. The top inset is added only when lightIcons is
        // false, so content with light icons draws under the status bar.
        val sides = if (!lightIcons) topSides + WindowInsetsSides.Top else topSides
        val padded = background.windowInsetsPadding(insets!!.only(sides))
        val policy = boxMeasurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, padded)
        val factory = NodeConstructor
        composer.startReusableNode()
        // A new layout node is created on the first composition and reused afterwards. Its measure
        // policy, locals, key hash and modifier are then set in this fixed order.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        setNodeValue(SetMeasurePolicy, composer, policy)
        setNodeValue(SetCompositionLocalMap, composer, locals)
        val boxedHash: Int = hash
        setNodeValue(SetCompositeKeyHash, composer, boxedHash)
        applyNodeHook(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        setNodeValue(SetModifier, composer, materialized)
        val contentFlags: Int = 54
        content.invoke(BoxScopeInstance, composer, contentFlags)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = StatusBarBoxRestart(dark, lightIcons, content, changed, 2)
    }
}

/**
 * Height of a stacked label. Line height is the clamped stack height times 21, and the row count
 * is clamped to 1 to 4. Example: height 1.0 with 3 rows gives 2.36 * 21 * 2 / 2 + 21 + 10 = 80.56.
 */
fun labelHeight(info: LiquidStackLines): Float {
    val lineHeight = (info.height.coerceIn(STACK_HEIGHT_RANGE) as Number).toFloat() * 21.0f
    return 2.36f * lineHeight * (info.rows.size.coerceIn(1, 4) - 1) / 2.0f + lineHeight + 10.0f
}

/**
 * A checkbox row at least 44 dp high whose whole width toggles with the Checkbox role. The 22 dp
 * box is filled with the accent color and shows a 15 dp check when checked, and shows a 1.5 dp
 * border otherwise.
 */
fun CheckRow(checked: Boolean, onToggle: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1795139043)
    val dirty = (if (composer.changed(checked)) 32 else 16) or changed
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val palette = composer.consume(ThemeKt.themeColors) as AppThemeColors
        val base = Modifier.Companion
        // toggleable passes the new checked value to onToggle. The row itself does not hold the
        // state, so checked only changes when the caller changes it.
        val rowModifier = Sizes.heightIn(Sizes.fillWidth(1.0f, base), 44.0f, 0.0f, 2).toggleable(checked, true, Role.Checkbox) { onToggle(it) }
        val rowPolicy = rowPolicy(
            SpacedArrangement(12.0f, true, AlignFunction(9)), Alignment.CenterVertically, composer, 54
        )
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, rowModifier)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = SetMeasurePolicy
        setNodeValue(setPolicy, composer, rowPolicy)
        val setLocals = SetCompositionLocalMap
        setNodeValue(setLocals, composer, locals)
        val boxedHash: Int = hash
        val setHash = SetCompositeKeyHash
        setNodeValue(setHash, composer, boxedHash)
        val applyHash = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion
        applyNodeHook(composer, applyHash)
        val setModifier = SetModifier
        setNodeValue(setModifier, composer, materialized)
        val shape = ShapeDefaults.defaultShape
        val boxModifier = Sizes.size(22.0f, base).then(
            if (checked) BackgroundModifiers.background(base, palette.accent, shape)
            else base.border(1.5f.dp, androidx.compose.ui.graphics.Color(palette.border.toULong()), shape)
        )
        val boxPolicy = boxMeasurePolicy(Alignment.Center, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        setNodeValue(setPolicy, composer, boxPolicy)
        setNodeValue(setLocals, composer, boxLocals)
        setNodeValue(setHash, composer, boxHash)
        applyNodeHook(composer, applyHash)
        setNodeValue(setModifier, composer, boxMaterialized)
        if (checked) {
            composer.startReplaceGroup(-1867709688)
            IconKit.icon(AppIcons.check.value, palette.primary, 15.0f, null, composer, 384, 8)
        } else {
            composer.startReplaceGroup(-2064380311)
        }
        composer.endReplaceGroup()
        composer.endNode()
        MembershipWidgets.label("", false, composer, 6, 2)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = CheckRowRestart(checked, onToggle, changed, 3)
    }
}

/**
 * Builds the label rows. The camera row always comes first and the aperture row only when it is
 * non-blank. A non-blank place is used, or else a clock row with live. That gives two or three
 * rows, and score is clamped to STACK_HEIGHT_RANGE as the height.
 */
fun buildLabel(camera: String, live: String, aperture: String, place: String?, score: Float): LiquidStackLines {
    val tags = buildList {
        add(LiquidMenuRow(camera, PhotoInfoType.Camera, false))
        if (!aperture.isBlank()) {
            add(LiquidMenuRow(aperture, PhotoInfoType.Aperture, false))
        }
        if (place != null && !place.isBlank()) {
            add(LiquidMenuRow(place, PhotoInfoType.Place, false))
        } else {
            add(LiquidMenuRow(live, PhotoInfoType.Clock, false))
        }
    }
    return LiquidStackLines(tags, (score.coerceIn(STACK_HEIGHT_RANGE) as Number).toFloat())
}

/**
 * Shows one media item inside a centered box. defaults bits pick the fallbacks: 8 makes onClick a
 * remembered no-op, 0x20 makes selected true, 0x40 makes checked false, and 0x100 supplies a
 * remembered MutableInteractionSource.
 */
fun MediaItemBox(
    item: PhotoItem, loader: LayerEffectRenderer, thumbnails: GlassParams, onClick: (Any?) -> Any?,
    onLongClick: (Any?) -> Any?, selected: Boolean, checked: Boolean, modifier: Modifier?,
    interaction: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int
) {
    composer.startRestartGroup(461421324)
    var dirty = (if (composer.changedInstance(item)) 4 else 2) or changed or (if (composer.changed(loader)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(thumbnails)) 256 else 128)
    }
    val clickDefault = defaults and 8
    var withClick: Int
    var click = onClick
    if (clickDefault != 0) {
        withClick = dirty or 0xc00
        click = onClick
    } else {
        click = onClick
        withClick = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    val withLongClick = withClick or 0x6000
    val selectedDefault = defaults and 0x20
    var withSelected: Int
    if (selectedDefault != 0) {
        withSelected = withClick or 0x36000
    } else {
        withSelected = withLongClick or (if (composer.changed(selected)) 131072 else 65536)
    }
    val checkedDefault = defaults and 0x40
    if (checkedDefault != 0) {
        withSelected = withSelected or 0x180000
    } else if ((0x180000 and changed) == 0) {
        withSelected = withSelected or (if (composer.changed(checked)) 1048576 else 524288)
    }
    var flags = (if ((0xc00000 and changed) == 0) withSelected or (if (composer.changed(modifier)) 8388608 else 4194304) else withSelected) or
        (if ((defaults and 0x100) == 0 && (if ((0x8000000 and changed) == 0) composer.changed(interaction) else composer.changedInstance(interaction))) 67108864 else 33554432)
    var selectedValue = selected
    var checkedValue = checked
    var isSelected = true
    val longClick: (Any?) -> Any?
    val interactionValue: MutableInteractionSource?
    if (composer.shouldExecute((0x2492493 and flags) != 38347922, flags and 1)) {
        composer.startDefaults()
        // When defaults were already resolved on an earlier pass and are still valid, the passed
        // values are reused without recomputing defaults.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x100) != 0) {
                flags = flags and 0xf1ffffff.toInt()
            }
            longClick = onLongClick
            interactionValue = interaction
        } else {
            val empty = Composer.Empty
            if (clickDefault != 0) {
                var value = composer.rememberedValue()
                if (value === empty) {
                    value = { _: Any? -> Unit }
                    composer.updateRememberedValue(value)
                }
                click = value as (Any?) -> Any?
            }
            var value = composer.rememberedValue()
            if (value === empty) {
                value = { _: Any? -> Unit }
                composer.updateRememberedValue(value)
            }
            longClick = value as (Any?) -> Any?
            if (selectedDefault == 0) {
                isSelected = selectedValue
            }
            if (checkedDefault != 0) {
                checkedValue = false
            }
            // A supplied interaction source clears bits 25 to 27 of flags, so the caller's changed
            // verdict for that argument is no longer used.
            if ((defaults and 0x100) != 0) {
                var created = composer.rememberedValue()
                if (created === empty) {
                    created = MutableInteractionSource()
                    composer.updateRememberedValue(created)
                }
                interactionValue = created as MutableInteractionSource
                flags = flags and 0xf1ffffff.toInt()
            } else {
                interactionValue = interaction
            }
            selectedValue = isSelected
        }
        composer.endDefaults()
        Utils.box(
            modifier, Alignment.Center,
            composableLambda(
                composer, -1762157214, true,
                MediaItemContent(item, thumbnails, click, checkedValue, longClick, selectedValue, interactionValue, loader)
            ),
            composer, (0xe and (flags shr 21)) or 0xc30, 4
        )
    } else {
        composer.skipToGroupEnd()
        longClick = onLongClick
        interactionValue = interaction
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = SwitchRestartLambda(
            item, loader, thumbnails, click, longClick, selectedValue, checkedValue, modifier, interactionValue, changed, defaults
        ) as (Composer, Int) -> Unit
    }
}

/**
 * Shows the logo picker in a dialog that onDismiss closes. The content receives the items, both
 * callbacks and the theme palette.
 */
fun LogoPickerDialog(items: List<*>, onPick: (Any?) -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1200702528)
    val dirty = changed or (if (composer.changed(items)) 4 else 2) or (if (composer.changedInstance(onPick)) 32 else 16) or
        (if (composer.changedInstance(onDismiss)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val palette = composer.consume(ThemeKt.themeColors) as AppThemeColors
        Dialogs.show(
            onDismiss, null, null, false,
            composableLambda(composer, 855417690, true, MultiArgContent(items, onDismiss, onPick, palette, 5)),
            composer, ((dirty shr 6) and 0xe) or 0x6000, 14
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = ComposeContent2(items, onPick, onDismiss, 7) as (Composer, Int) -> Unit
    }
}

/**
 * Shows a media preview in a centered box. onOpen is read through updated state, so the content
 * calls the latest callback without being rebuilt. The content also receives the lifecycle owner
 * and context.
 */
fun MediaPreview(
    item: PhotoItem, thumbnails: GlassParams, onOpen: (Any?) -> Any?, selected: Boolean, modifier: Modifier?,
    interaction: MutableInteractionSource?, composer: Composer, changed: Int
) {
    composer.startRestartGroup(417516568)
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changed(thumbnails)) 32 else 16) or
        (if (composer.changedInstance(onOpen)) 256 else 128) or (if (composer.changed(selected)) 2048 else 1024) or
        (if (composer.changedInstance(interaction)) 131072 else 65536)
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val context = composer.consume(LocalContext) as Context
        val accounts = composer.consume(LocalLifecycleOwner) as LifecycleOwner
        val onOpenState = rememberUpdatedState(onOpen, composer)
        Utils.box(
            modifier, Alignment.Center,
            composableLambda(
                composer, -1242836882, true,
                MediaPreviewContent(thumbnails, item, interaction, selected, accounts, context, onOpenState)
            ),
            composer, 3126, 4
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = SwitchInvocation(item, thumbnails, onOpen, selected, modifier, interaction, changed) as (Composer, Int) -> Unit
    }
}

/**
 * Draws the editor's overlay dialogs, each one only when its state is set: the error sheet or
 * message dialog, the confirm dialog, the lyric editor, the music panel, the logo picker and the
 * export-done dialog. Every close action resets the state that opened it. Callbacks are rebuilt
 * only when the arguments they capture change.
 */
fun EditorOverlays(
    config: LiquidMergeSettings, playing: Boolean, showMusic: Boolean, positionMs: Long, maxLines: Int,
    errors: EditorErrors, music: MusicPageState, library: LiquidMergeLogoState, export: ExportState, logos: LogoLibrary,
    editor: PageStore, importer: ImportController, onConfirm: () -> Any?, onEditLyrics: () -> Any?,
    onPickMusic: () -> Any?, onOpenSheet: () -> Any?, sheetAction: () -> Any?, onErrorDismiss: () -> Any?,
    onSeek: (Any?) -> Any?, onSaveLyrics: () -> Any?, composer: Composer, changed: Int, changed1: Int
) {
    val lyrics = config.musicLyrics
    composer.startRestartGroup(496134120)
    var dirty = changed or (if (composer.changedInstance(config)) 4 else 2) or (if (composer.changed(playing)) 32 else 16)
    dirty = dirty or (if (composer.changed(showMusic)) 256 else 128)
    dirty = dirty or (if (composer.changed(positionMs)) 2048 else 1024)
    dirty = dirty or (if (composer.changed(maxLines)) 16384 else 8192)
    dirty = dirty or (if (composer.changed(errors)) 131072 else 65536)
    dirty = dirty or (if (composer.changed(music)) 1048576 else 524288)
    dirty = dirty or (if (composer.changed(library)) 8388608 else 4194304)
    dirty = dirty or (if (composer.changedInstance(export)) 67108864 else 33554432)
    dirty = dirty or (if (composer.changed(logos)) 536870912 else 268435456)
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = (if (if ((changed1 and 8) == 0) composer.changed(editor) else composer.changedInstance(editor)) 4 else 2) or changed1
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (if ((changed1 and 0x40) == 0) composer.changed(importer) else composer.changedInstance(importer)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onConfirm)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onEditLyrics)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onPickMusic)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onOpenSheet)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(sheetAction)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onErrorDismiss)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed1) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSeek)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSaveLyrics)) 536870912 else 268435456)
    }
    // 306783378 is the "same" pattern for every slot of one flag word. The body runs when either
    // word reports a change or a recomposition is forced.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val error = errors.error.value as String?
        val empty = Composer.Empty
        // The error sheet takes precedence; the message dialog is only considered when no error is
        // set.
        if (error != null) {
            composer.startReplaceGroup(1349909665)
            val errorsFlag = dirty and 0x70000
            val dismissInvalid = errorsFlag == 131072
            var dismiss = composer.rememberedValue()
            if (dismissInvalid || dismiss === empty) {
                dismiss = { errors.error.value = null }
                composer.updateRememberedValue(dismiss)
            }
            val dismissAction = dismiss as () -> Any?
            val retryInvalid = (errorsFlag == 131072) or ((dirty1 and 0x1c00000) == 8388608)
            var retry = composer.rememberedValue()
            if (retryInvalid || retry === empty) {
                // The retry path clears the error before calling onErrorDismiss, so the sheet is
                // gone even if the callback fails.
                retry = { errors.error.value = null; onErrorDismiss() }
                composer.updateRememberedValue(retry)
            }
            Settings.ErrorSheet(error, dismissAction, retry as () -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1350217061)
            val message = errors.message.value as String?
            if (message == null) {
                composer.startReplaceGroup(1350217060)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1350217061)
                val invalid = (dirty and 0x70000) == 131072
                var dismiss = composer.rememberedValue()
                if (invalid || dismiss === empty) {
                    dismiss = { errors.message.value = null }
                    composer.updateRememberedValue(dismiss)
                }
                MembershipWidgets.ErrorDialog(message, dismiss as () -> Any?, composer, 0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        // The confirm dialog is dismissed by clearing confirmVisible, and its content gets errors
        // and onConfirm.
        if (errors.confirmVisible.value as Boolean) {
            composer.startReplaceGroup(43560023)
            val invalid = (dirty and 0x70000) == 131072
            var dismiss = composer.rememberedValue()
            if (invalid || dismiss === empty) {
                dismiss = { errors.confirmVisible.value = false }
                composer.updateRememberedValue(dismiss)
            }
            Dialogs.show(
                dismiss as () -> Any?, null, null, false,
                composableLambda(composer, -952840364, true, ConfirmDialogContent(15, errors, onConfirm)),
                composer, 24576, 14
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1350836410)
            composer.endReplaceGroup()
        }
        val lyricEdit = music.pendingEdit.value as String?
        if (lyricEdit == null) {
            composer.startReplaceGroup(1350870540)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1350870541)
            val saveInvalid = ((dirty1 and 0xe) == 4 || (dirty1 and 8) != 0 && composer.changedInstance(editor)) or
                composer.changedInstance(lyricEdit)
            var save = composer.rememberedValue()
            if (saveInvalid || save === empty) {
                // Saving keeps the current title and artist, replaces only the lyrics with the
                // edited text, and then closes the editor by clearing pendingEdit.
                save = { text: Any? ->
                    val current = editor.currentSettings()
                    editor.setSongInfo(current.musicTitle, current.musicArtist, text as String)
                    music.pendingEdit.value = null
                }
                composer.updateRememberedValue(save)
            }
            val saveAction = save as (Any?) -> Any?
            val cancelInvalid = (dirty and 0x380000) == 1048576
            var cancel = composer.rememberedValue()
            if (cancelInvalid || cancel === empty) {
                cancel = { music.pendingEdit.value = null }
                composer.updateRememberedValue(cancel)
            }
            Visuals.LyricEditor(lyricEdit, maxLines, saveAction, cancel as () -> Any?, composer, 8 or ((dirty shr 9) and 0x70))
            composer.endReplaceGroup()
        }
        if (showMusic) {
            composer.startReplaceGroup(1351112279)
            val track = music.currentTrack
            val remaining: Long
            if (track != null) {
                // Remaining playback time, floored at 0. Example: a 30000 ms track at position
                // 12000 leaves 18000, and a position past the end gives 0.
                val left = track.durationMs - positionMs
                remaining = if (left < 0L) 0L else left
            } else {
                remaining = 0L
            }
            val isPlaying = playing || music.isPlaying()
            // The saved audio start is clamped into [0, remaining], so with 18000 remaining a
            // saved 25000 is shown as 18000.
            val start = config.musicAudioStartMs.coerceIn(0L, remaining)
            val lineCount = MiscUtils.splitLines(lyrics).take(maxLines).size
            val hasStarts = !config.musicLyricStarts.isEmpty()
            val firstLine = MiscUtils.splitLines(lyrics).take(maxLines).firstOrNull() as String?
            val errorsFlag = dirty and 0x70000
            val editInvalid = ((dirty1 and 0x1c00) == 2048) or (errorsFlag == 131072)
            var edit = composer.rememberedValue()
            if (editInvalid || edit === empty) {
                edit = { errors.message.value = null; onEditLyrics() }
                composer.updateRememberedValue(edit)
            }
            val editAction = edit as () -> Any?
            val sheetFlag = dirty1 and 0x70000
            val editorFlag = dirty1 and 0xe
            val removeLyricsInvalid = (sheetFlag == 131072) or
                !(editorFlag != 4 && ((dirty1 and 8) == 0 || !composer.changedInstance(editor)))
            var removeLyrics = composer.rememberedValue()
            if (removeLyricsInvalid || removeLyrics === empty) {
                // Removing lyrics keeps the title and artist, blanks the lyrics, and then opens
                // the sheet.
                removeLyrics = {
                    val current = editor.currentSettings()
                    editor.setSongInfo(current.musicTitle, current.musicArtist, "")
                    onOpenSheet()
                }
                composer.updateRememberedValue(removeLyrics)
            }
            val removeLyricsAction = removeLyrics as () -> Any?
            val pickInvalid = (errorsFlag == 131072) or ((sheetFlag == 131072) or ((dirty1 and 0xe000) == 16384))
            var pick = composer.rememberedValue()
            if (pickInvalid || pick === empty) {
                pick = { errors.message.value = null; onPickMusic() }
                composer.updateRememberedValue(pick)
            }
            val pickAction = pick as () -> Any?
            val sheetInvalid = ((dirty1 and 0x380000) == 1048576) or (sheetFlag == 131072)
            var sheet = composer.rememberedValue()
            if (sheetInvalid || sheet === empty) {
                sheet = { sheetAction() }
                composer.updateRememberedValue(sheet)
            }
            val sheetOpen = sheet as () -> Any?
            val removeInvalid = !(editorFlag != 4 && ((dirty1 and 8) == 0 || !composer.changedInstance(editor)))
            var remove = composer.rememberedValue()
            if (removeInvalid || remove === empty) {
                remove = { editor.removeMusic() }
                composer.updateRememberedValue(remove)
            }
            val removeAction = remove as () -> Any?
            val seekInvalid = (dirty1 and 0xe000000) == 67108864
            var seek = composer.rememberedValue()
            if (seekInvalid || seek === empty) {
                seek = { position: Any? -> onSeek(position) }
                composer.updateRememberedValue(seek)
            }
            val seekAction = seek as (Any?) -> Any?
            val saveInvalid = ((dirty1 and 0x70000000) == 536870912) or composer.changedInstance(track) or
                (editorFlag == 4 || (dirty1 and 8) != 0 && composer.changedInstance(editor)) or
                composer.changed(remaining)
            var save = composer.rememberedValue()
            if (saveInvalid || save === empty) {
                // A new start is clamped to the remaining time before it is stored, then
                // onSaveLyrics runs. The action is rebuilt when the track or remaining changes so
                // the clamp stays current.
                val created = { startMs: Any? -> editor.setStart((startMs as Long).coerceIn(0L, remaining)); onSaveLyrics() }
                composer.updateRememberedValue(created)
                save = created
            }
            val saveAction = save as (Any?) -> Any?
            val kindInvalid = sheetFlag == 131072
            var kind = composer.rememberedValue()
            if (kindInvalid || kind === empty) {
                kind = { onOpenSheet() }
                composer.updateRememberedValue(kind)
            }
            Visuals.MusicPanel(
                track, isPlaying, start, remaining, positionMs, lineCount, hasStarts, firstLine, editAction,
                removeLyricsAction, pickAction, sheetOpen, removeAction, seekAction, saveAction, kind as () -> Any?,
                composer, 8 or ((dirty shl 3) and 0xe000)
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1352683514)
            composer.endReplaceGroup()
        }
        // The logo picker lists logos.items. Picking one imports it through the importer, and
        // closing clears showMenu.
        if (library.showMenu.value as Boolean) {
            composer.startReplaceGroup(43636258)
            val items = logos.items.value as List<*>
            val importInvalid = !((dirty1 and 0x70) != 32 && ((dirty1 and 0x40) == 0 || !composer.changedInstance(importer)))
            var import = composer.rememberedValue()
            if (importInvalid || import === empty) {
                val created = { logo: Any? -> importer.importLibraryLogo(logo as LogoDetail) }
                composer.updateRememberedValue(created)
                import = created
            }
            val importAction = import as (Any?) -> Any?
            val closeInvalid = (dirty and 0x1c00000) == 8388608
            var close = composer.rememberedValue()
            if (closeInvalid || close === empty) {
                close = { library.showMenu.value = false }
                composer.updateRememberedValue(close)
            }
            LogoPickerDialog(items, importAction, close as () -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1352871994)
            composer.endReplaceGroup()
        }
        if (export.showDone.value as Boolean) {
            composer.startReplaceGroup(1352926616)
            // This flag is remembered inside the branch, so it resets each time the export-done
            // dialog reappears.
            var flagValue = composer.rememberedValue()
            if (flagValue === empty) {
                flagValue = mutableStateOf(false)
                composer.updateRememberedValue(flagValue)
            }
            val confirmed = flagValue as MutableState<Any?>
            val invalid = composer.changedInstance(context) or
                ((dirty and 0xe000000) == 67108864 || composer.changedInstance(export))
            var dismiss = composer.rememberedValue()
            if (invalid || dismiss === empty) {
                dismiss = { export.showDone.value = false }
                composer.updateRememberedValue(dismiss)
            }
            val dismissAction = dismiss as () -> Any?
            Dialogs.show(
                dismissAction, null, null, false,
                composableLambda(composer, 310128791, true, ConfirmContent(dismissAction, confirmed, 1)),
                composer, 24576, 14
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1353574330)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = EditorOverlaysRestart(
            config, playing, showMusic, positionMs, maxLines, errors, music, library, export, logos, editor, importer,
            onConfirm, onEditLyrics, onPickMusic, onOpenSheet, sheetAction, onErrorDismiss, onSeek, onSaveLyrics,
            changed, changed1
        )
    }
}

/**
 * Shows the import result sheet and the image-picker dialog. Both close by resetting the state
 * that opened them.
 */
fun ImportOverlays(
    errors: EditorErrors, library: LiquidMergeLogoState, importer: ImportController, onPicked: () -> Any?,
    composer: Composer, changed: Int
) {
    composer.startRestartGroup(1097800222)
    val dirty = changed or (if (composer.changed(errors)) 4 else 2) or (if (composer.changed(library)) 32 else 16) or
        (if (composer.changed(importer)) 256 else 128) or (if (composer.changedInstance(onPicked)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val result = errors.result.value as String?
        val empty = Composer.Empty
        if (result == null) {
            composer.startReplaceGroup(-1609349734)
        } else {
            composer.startReplaceGroup(-1609349733)
            val invalid = (dirty and 0xe) == 4
            var dismiss = composer.rememberedValue()
            if (invalid || dismiss === empty) {
                dismiss = { errors.result.value = null }
                composer.updateRememberedValue(dismiss)
            }
            MiscUtils.ResultSheet(result, dismiss as () -> Any?, composer, 8)
        }
        composer.endReplaceGroup()
        if (library.showDialog.value as Boolean) {
            composer.startReplaceGroup(-1609228771)
            val options = PickerOptions(1, false, false, null, false, 28)
            val libraryFlag = dirty and 0x70
            val closeInvalid = libraryFlag == 32
            var close = composer.rememberedValue()
            if (closeInvalid || close === empty) {
                close = { library.showDialog.value = false }
                composer.updateRememberedValue(close)
            }
            val closeAction = close as () -> Any?
            val pickInvalid = ((dirty and 0x380) == 256) or (libraryFlag == 32)
            var pick = composer.rememberedValue()
            if (pickInvalid || pick === empty) {
                // A pick closes the dialog first, then navigates to the first Uri if there is one.
                // An empty selection only closes.
                pick = { uris: Any?, _: Any? ->
                    library.showDialog.value = false
                    val uri = (uris as List<*>).firstOrNull() as Uri?
                    if (uri != null) {
                        importer.navigate(uri)
                    }
                }
                composer.updateRememberedValue(pick)
            }
            val pickAction = pick as (Any?, Any?) -> Any?
            val pickedFlag = dirty and 0x1c00
            val errorsFlag = dirty and 0xe
            val firstInvalid = (libraryFlag == 32) or (pickedFlag == 2048) or (errorsFlag == 4)
            var first = composer.rememberedValue()
            if (firstInvalid || first === empty) {
                // Both alternative picker callbacks open the file picker through openFilePicker,
                // and both are rebuilt on the same argument changes.
                first = { _: Any? -> openFilePicker(library, onPicked, errors) }
                composer.updateRememberedValue(first)
            }
            val firstAction = first as (Any?) -> Any?
            val secondInvalid = (errorsFlag == 4) or ((libraryFlag == 32) or (pickedFlag == 2048))
            var second = composer.rememberedValue()
            if (secondInvalid || second === empty) {
                second = { _: Any? -> openFilePicker(library, onPicked, errors) }
                composer.updateRememberedValue(second)
            }
            Widgets.ImagePicker(options, closeAction, pickAction, firstAction, second as (Any?) -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1608699260)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = MultiArgContent(errors, library, importer, onPicked, changed, 4)
    }
}

/**
 * Hides the picker dialog and then runs open. A failure shows a message instead of crashing; only
 * errors that LogUtil.fatalCause returns are rethrown.
 */
fun openFilePicker(library: LiquidMergeLogoState, open: () -> Any?, errors: EditorErrors) {
    library.showDialog.value = false
    var result: Result<Any?>
    try {
        open()
        result = Result.success(Unit)
    } catch (e: Throwable) {
        val unwrapped = LogUtil.fatalCause(e)
        if (unwrapped != null) {
            throw unwrapped
        }
        result = Result.failure<Any?>(e)
    }
    if (result.exceptionOrNull() != null) {
        errors.showMessage("\u5f53\u524d\u7cfb\u7edf\u65e0\u6cd5\u6253\u5f00\u6587\u4ef6\u9009\u62e9\u5668")
    }
}

/**
 * Reads a cover frame time from a file's XMP text. It looks for the extension marker, parses the
 * JSON object that follows it, and returns coverFramePts when desc matches the expected value and
 * the time is non-negative. Any other outcome gives null. A failure is logged with the file name
 * and also gives null.
 */
fun readCoverTimestamp(file: File): Long? {
    var outcome: Result<Long?>
    try {
        val text: String? = ByteMatcher.readXmpLines(file)?.joinToString("\n")
        var timestamp: Long? = null
        if (text != null) {
            var index = text.indexOf("LivePhotoExtension")
            if (index >= 0) {
                // 18 is the length of the marker word, so the brace search starts right after the
                // marker.
                index += 18
                val brace = text.indexOf('{', index)
                if (brace >= 0) {
                    val json = JSONObject(text.substring(brace))
                    if (json.optString("desc").equals("OppoMotionVideoExt", true)) {
                        val cover = if (json.has("coverFramePts")) json.optLong("coverFramePts") else null
                        if (cover != null && cover >= 0L) {
                            timestamp = cover
                        }
                    }
                }
            }
        }
        outcome = Result.success(timestamp)
    } catch (e: Throwable) {
        val unwrapped = LogUtil.fatalCause(e)
        if (unwrapped != null) {
            throw unwrapped
        }
        outcome = Result.failure(e)
    }
    val error = outcome.exceptionOrNull()
    if (error != null) {
        LogUtil.w("motion oplus lpex cover timestamp read failed file=" + file.name, error)
    }
    return outcome.getOrNull()
}

/**
 * Label for the selected footprint point. No selection gives null. An index outside the list, or
 * invalid coordinates, gives an empty string. A valid point returns its non-blank label, or a text
 * built from its formatted latitude and longitude when the label is blank.
 */
fun locationLabel(points: List<*>, selected: Int?): String? {
    if (selected != null) {
        val index = selected
        if (index != null) {
            val point = points.getOrNull(index) as FootprintPoint?
            if (point != null) {
                val longitude = point.longitude
                val latitude = point.latitude
                if (ExceptionUtils.isValidLatLng(latitude, longitude)) {
                    var label = point.label.takeIf { it.isNotBlank() }
                    if (label == null) {
                        val parts: List<String>
                        if (!ExceptionUtils.isValidLatLng(latitude, longitude)) {
                            parts = listOf("")
                        } else {
                            val locale = Locale.US
                            parts = listOf(
                                String.format(locale, "", *arrayOf<Any?>(Math.abs(latitude), if (latitude < 0.0) "" else "")),
                                String.format(locale, "", *arrayOf<Any?>(Math.abs(longitude), if (longitude < 0.0) "" else ""))
                            )
                        }
                        label = parts.joinToString("")
                    }
                    return label
                }
            }
            return ""
        }
    }
    return null
}

/** The status of a footprint frame over its stops: the stop it shows (第 N 站), else null (TripMapOverlay.drawStatusChip then names the phase). */
fun formatRangeLabel(stops: List<*>, story: FootprintStoryFrame): String? {
    val stop = story.activeStop ?: return null
    // Stops are 1-based in the label, so activeStop 2 on a three-stop list shows stop 3, while
    // activeStop 3 or a negative value gives null.
    return if (stop in stops.indices) "第 ${stop + 1} 站" else null
}
