// MembershipActions: the click actions, effects and small views of the membership page (ComposeHelpersKt.MembershipScreen).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Kind 27 closes the agreement dialog; 28 and 29 open it. */
class FlagAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = kind != 27
        return Unit
    }
}

/** Kind 15 selects a payment channel, 16 a plan id. */
class SelectAction(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Kind 5 queries the pending order again, 6 reloads the membership. */
class CounterAction(private val counter: MutableIntState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        counter.intValue = counter.intValue + 1
        return Unit
    }
}

class ClearAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}

/** Kind 21: a WeChat Pay callback message; the order is then queried again. */
class PairCallback(private val kind: Int, private val message: MutableState<Any?>, private val counter: MutableIntState) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        message.value = text
        counter.intValue = counter.intValue + 1
        return Unit
    }
}

/** Kind 29: leaving the page withdraws the agreement acceptance. */
class AgreementEffect(private val kind: Int, private val agreement: VersionGate) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            agreement.updateChecked(false)
        }
    }
}

/** The signed-in user of the page is still the current account. */
class WeChatUserCheck(private val userId: String, private val user: UserAccountSession?) : () -> Any? {
    override fun invoke(): Any? = isSameUser(userId, user)
}

/** Kind 2: hands a WeChat Pay callback for this user's pending order to the page. */
class WeChatResultTask(
    private val userId: String,
    private val order: Order?,
    private val isCurrent: () -> Any?,
    private val onResult: (Any?) -> Any?,
    private val results: State<Any?>,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = results.value as PaymentResult? ?: return
        if (order == null || result.userId != userId || result.order != order) return
        if (!(isCurrent() as Boolean)) return
        if (!PaymentHolder.results.compareAndSet(result, null)) return
        onResult(
            when (result.errCode) {
                0 -> "微信支付已返回，正在查询支付结果。"
                -2 -> "已取消微信支付，可查询原订单后继续支付。"
                else -> "微信支付未完成（" + result.errCode + "），请查询原订单。"
            }
        )
    }
}

/** Reads the saved pending order of the user; purchases stay blocked until it is read. */
class OrderRestoreTask(
    private val userId: String,
    private val context: Context,
    private val orderState: MutableState<Any?>,
    private val amountState: MutableState<Any?>,
    private val restored: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        restored.value = false
        if (userId.isBlank()) {
            orderState.value = null
            amountState.value = null
            restored.value = true
            return
        }
        try {
            val order = withContext(Dispatchers.IO) { OrderRepository.getPendingOrder(context, userId) }
            if (orderState.value != order) {
                orderState.value = order
                amountState.value = null
            }
            restored.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.message ?: "无法读取待确认订单，请刷新后重试"
        }
    }
}

class PlansLoader(
    private val user: UserAccountSession?,
    private val active: Boolean,
    private val context: Context,
    private val cache: MembershipCache,
    private val userId: String,
    private val membership: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val loaded: MutableState<Any?>,
    private val detailPlan: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MembershipLoader(
            user, active, context, cache, userId, membership as MutableState<PayCatalog>, loading as MutableState<Boolean>,
            loaded as MutableState<Boolean>, detailPlan as MutableState<PayPlan?>, errorMessage as MutableState<String?>
        ).load()
    }
}

class OrderPoller(
    private val active: Boolean,
    private val orderState: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val submitting: MutableState<Any?>,
    private val userId: String,
    private val user: UserAccountSession?,
    private val checking: MutableState<Any?>,
    private val context: Context,
    private val agreement: VersionGate,
    private val amountState: MutableState<Any?>,
    private val detailPlan: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val toastMessage: MutableState<Any?>,
    private val refreshCounter: MutableIntState,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = user ?: return
        PayOrderPoller(
            userId, session, agreement, refreshCounter, errorMessage as MutableState<String>, toastMessage as MutableState<String>,
            amountState as MutableState<Int?>, toastMessage as MutableState<String>, submitting as MutableState<Boolean>,
            busy as MutableState<Boolean>, checking as MutableState<Boolean>, orderState as MutableState<Order?>, context, active
        ).poll()
    }
}

class ExpiryTicker(
    private val membership: MutableState<Any?>,
    private val clock: MutableLongState,
    private val refreshCounter: MutableIntState,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pollCounter(membership, clock, refreshCounter)
    }
}

/** "Buy" on a plan of the list opens its detail with the agreement unticked. */
class PlanSelectAction(
    private val selectedPlanId: MutableState<Any?>,
    private val canPurchase: Boolean,
    private val method: PaymentChannel?,
    private val agreement: VersionGate,
    private val loading: MutableState<Any?>,
    private val submitting: MutableState<Any?>,
    private val orderState: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val toastMessage: MutableState<Any?>,
    private val detailPlan: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(plan: Any?): Any? {
        val chosen = plan as PayPlan
        if (!canPurchase || method == null || loading.value as Boolean || submitting.value as Boolean || orderState.value != null) {
            return Unit
        }
        selectedPlanId.value = chosen.id
        agreement.updateChecked(false)
        errorMessage.value = null
        toastMessage.value = null
        detailPlan.value = chosen
        return Unit
    }
}

/** Kind 9: back from the plan detail to the list. */
class PlanDetailBackAction(
    private val agreement: VersionGate,
    private val submitting: MutableState<Any?>,
    private val detailPlan: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (submitting.value as Boolean) return Unit
        agreement.updateChecked(false)
        detailPlan.value = null
        errorMessage.value = null
        return Unit
    }
}

/** Pays for the plan of the detail: creates the order, then hands it to WeChat Pay or Alipay. */
class PlanPurchaseAction(
    private val plan: PayPlan,
    private val method: PaymentChannel?,
    private val user: UserAccountSession?,
    private val canPurchase: Boolean,
    private val context: Context,
    private val userId: String,
    private val scope: CoroutineScope,
    private val membership: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val agreement: VersionGate,
    private val submitting: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val orderState: MutableState<Any?>,
    private val toastMessage: MutableState<Any?>,
    private val amountState: MutableState<Any?>,
    private val orderCounter: MutableIntState,
    private val restored: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        if (!ensureMembershipReady(membership, errorMessage)) return Unit
        val channel = method ?: return Unit
        val session = user ?: return Unit
        if (!canPurchase || !(restored.value as Boolean) || submitting.value as Boolean || loading.value as Boolean || orderState.value != null) {
            return Unit
        }
        if (!isSameUser(userId, session)) return Unit
        val token = agreement.current
        if (token == null || !agreement.matches(token)) {
            errorMessage.value = "请先阅读并同意会员购买协议"
            return Unit
        }
        submitting.value = true
        errorMessage.value = null
        toastMessage.value = null
        scope.launch {
            try {
                val created = withContext(NonCancellable + Dispatchers.IO) {
                    createPayOrder(agreement, token, context, userId, plan, channel, membership, userId)
                } ?: return@launch
                coroutineContext.ensureActive()
                if (!isSameUser(userId, session)) return@launch
                orderState.value = created.second
                amountState.value = plan.amountFen
                startPayment(
                    agreement, userId, context, membership, errorMessage, orderState, toastMessage, orderCounter,
                    created.first, created.second, userId, plan.amountFen, token
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!isSameUser(userId, session)) return@launch
                errorMessage.value = e.message ?: "支付未完成，请查询原订单"
                val saved = try {
                    withContext(Dispatchers.IO) { OrderRepository.getPendingOrder(context, userId) }
                } catch (error: Exception) {
                    restored.value = false
                    null
                }
                if (saved != null) orderState.value = saved
            } finally {
                submitting.value = false
            }
        }
        return Unit
    }
}

/** Continues paying the pending order with its own channel (pay-order-resume). */
class OrderCancelAction(
    private val user: UserAccountSession?,
    private val active: Boolean,
    private val context: Context,
    private val userId: String,
    private val scope: CoroutineScope,
    private val membership: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val agreement: VersionGate,
    private val orderState: MutableState<Any?>,
    private val amountState: MutableState<Any?>,
    private val submitting: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val toastMessage: MutableState<Any?>,
    private val detailPlan: MutableState<Any?>,
    private val refreshCounter: MutableIntState,
    private val orderCounter: MutableIntState,
) : () -> Any? {
    override fun invoke(): Any? {
        if (!ensureMembershipReady(membership, errorMessage)) return Unit
        val order = orderState.value as Order? ?: return Unit
        if (user == null || !active || submitting.value as Boolean || busy.value as Boolean || !isSameUser(userId, user)) return Unit
        val token = agreement.current
        if (token == null || !agreement.matches(token)) {
            errorMessage.value = "请先阅读并同意会员购买协议"
            return Unit
        }
        val amountFen = amountState.value as Int?
        if (amountFen == null) {
            errorMessage.value = "暂时无法确认订单金额，请先查询原订单"
            return Unit
        }
        submitting.value = true
        errorMessage.value = null
        scope.launch {
            resumePayOrder(
                agreement, token, context, order, userId, userId, amountFen, orderState, user, amountState, detailPlan,
                errorMessage, toastMessage, refreshCounter, membership, orderCounter, submitting
            )
        }
        return Unit
    }
}

/** Switches the pending Alipay order to WeChat Pay (pay-order-switch) and pays it there. */
class OrderPayAction(
    private val user: UserAccountSession?,
    private val enabled: Boolean,
    private val active: Boolean,
    private val context: Context,
    private val userId: String,
    private val scope: CoroutineScope,
    private val membership: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val agreement: VersionGate,
    private val orderState: MutableState<Any?>,
    private val amountState: MutableState<Any?>,
    private val submitting: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val toastMessage: MutableState<Any?>,
    private val detailPlan: MutableState<Any?>,
    private val selectedMethod: MutableState<Any?>,
    private val refreshCounter: MutableIntState,
    private val orderCounter: MutableIntState,
    private val restored: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        if (!ensureMembershipReady(membership, errorMessage)) return Unit
        val catalog = membershipState(membership)
        val order = orderState.value as Order? ?: return Unit
        if (user == null || !enabled || !active || submitting.value as Boolean || busy.value as Boolean || loading.value as Boolean) return Unit
        if (!catalog.paymentSwitchSupported || order.channel != PaymentChannel.Alipay || !catalog.methods.contains(PaymentChannel.WeChat)) return Unit
        if (!isSameUser(userId, user)) return Unit
        val token = agreement.current
        if (token == null || !agreement.matches(token)) {
            errorMessage.value = "请先阅读并同意会员购买协议"
            return Unit
        }
        val amountFen = amountState.value as Int?
        if (amountFen == null) {
            errorMessage.value = "暂时无法确认订单金额，请先查询原订单"
            return Unit
        }
        submitting.value = true
        errorMessage.value = null
        scope.launch {
            PaymentFlowCoroutine(
                userId, userId, order, amountFen, token, agreement, context, orderState, amountState, detailPlan, selectedMethod,
                user, errorMessage, toastMessage, refreshCounter, orderCounter, membership, restored, submitting
            ).run()
        }
        return Unit
    }
}


/** Texts, buttons and the error dialog of the membership page, for its explicit-composer code (AppControls composables). */
object MembershipWidgets {
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> {
        var state: State<T>? = null
        compose(composer) { state = flow.collectAsState() }
        return state!!
    }

    @JvmStatic
    fun title(text: String, modifier: Modifier?, centered: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val style = TextStyle(color = Color(0xFF111114), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Animations.text(text, (modifier ?: Modifier).padding(vertical = 6.dp), style, 1, true, Int.MAX_VALUE, 1, null, composer, 0, 0)
    }

    @JvmStatic
    fun button(text: String, enabled: Boolean, secondary: Boolean, destructive: Boolean, loading: Boolean, compact: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) { AppControls.button(text, enabled, secondary, destructive, loading, compact) { onClick() } }
    }

    @JvmStatic
    fun hint(text: String, muted: Boolean, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) { AppControls.noticeCard(text, muted) }
    }

    @JvmStatic
    fun label(text: String, muted: Boolean, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) { AppControls.hintText(text, muted) }
    }

    @JvmStatic
    fun toast(text: String, muted: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) { AppControls.noticeCard(text, muted) }
    }

    @JvmStatic
    fun ErrorDialog(text: String, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        compose(composer) {
            Dialog(onDismissRequest = { onDismiss() }) {
                Column(Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    AppControls.noticeCard(text, false)
                    AppControls.button("知道了", true, false, false, false, false) { onDismiss() }
                }
            }
        }
    }
}

/** Pays an Alipay order string with the Alipay SDK (blocking, so run on IO); the answer is resultStatus, memo and result. */
class AlipayTask(
    private val context: Context,
    private val orderStr: String,
    private val stillCurrent: MediaExportTask,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (!BackgroundModifier.isPrivacyAccepted(context)) {
            return StatusResult("", "请先同意隐私政策，再使用支付宝支付", "")
        }
        if (orderStr.isEmpty()) {
            return StatusResult("", "订单信息为空", "")
        }
        val activity = context as? android.app.Activity ?: return StatusResult("", "当前页面无法调起支付宝", "")
        if (!(stillCurrent.invoke() as Boolean)) {
            return StatusResult("", "账号已变化，请返回原账号查询订单", "")
        }
        val answer = try {
            Result.success(com.alipay.sdk.app.PayTask(activity).payV2(orderStr, true))
        } catch (e: Throwable) {
            LogUtil.fatalCause(e)?.let { throw it }
            Result.failure(e)
        }
        val map = answer.getOrNull() ?: return StatusResult("", answer.exceptionOrNull()?.message ?: "无法调起支付宝", "")
        return StatusResult(map["resultStatus"] ?: "", map["memo"] ?: "", map["result"] ?: "")
    }
}

/** Kind 0: the paid order of this purchase in the response (the saved pending order is then dropped); kind 1: the final state (paid, closed or refunded) of the order. */
class OrderQuery(
    private val context: Context,
    private val userId: String?,
    private val order: Order,
    private val response: JSONObject,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val user = userId ?: return null
        if (kind == 0) {
            val settled = resolveSettledOrder(response, user, order) ?: return null
            dropPending(user)
            return settled
        }
        if (response.optString("outTradeNo") != order.outTradeNo || response.optString("tradeType") != order.channel.value) return null
        val current = response.optJSONObject("order")
        if (current != null && current.optString("userId") != user) return null
        val state = response.optString("state")
        if (state != "paid" && state != "closed" && state != "refunded") return null
        dropPending(user)
        return state
    }

    private fun dropPending(user: String) {
        synchronized(OrderRepository) {
            if (OrderRepository.getPendingOrder(context, user) == order) {
                OrderRepository.setPendingOrder(context, user, null)
            }
        }
    }
}

/** Content of PaymentComposablesKt.PaymentChannelList: the chosen plan, the payment channel, the agreement and the pay / back buttons. */
class PaymentListLambda(
    private val renewal: Boolean,
    private val option: PayPlan,
    private val options: List<*>,
    private val channel: PaymentChannel?,
    private val purchasable: Boolean,
    private val submitting: Boolean,
    private val orderNo: String,
    private val onOptionSelected: (Any?) -> Any?,
    private val agreed: Boolean,
    private val onAgreedChange: (Any?) -> Any?,
    private val onAgreementClick: () -> Any?,
    private val onConfirm: () -> Any?,
    private val onDismiss: () -> Any?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        PaymentComposablesKt.InfoRow("会员档位", option.label, false, composer, 0, 0)
        PaymentComposablesKt.InfoRow("支付金额", MembershipUi.formatPrice(option.amountFen), true, composer, 0, 0)
        if (orderNo.isNotEmpty()) {
            PaymentComposablesKt.InfoRow("待确认订单", orderNo, false, composer, 0, 0)
        }
        for (item in options) {
            val method = item as PaymentChannel
            MembershipWidgets.button(
                method.label + "支付", !submitting && orderNo.isEmpty(), method != channel, false, false, true,
                { onOptionSelected(method) }, composer, 0, 0
            )
        }
        PaymentComposablesKt.AgreementSection(agreed, !submitting, onAgreedChange, onAgreementClick, composer, 0)
        val title = if (submitting) "处理中…" else (if (renewal && option.months > 0) "续费" else "开通") + option.label + " " + MembershipUi.formatPrice(option.amountFen)
        PaymentComposablesKt.ActionButton(title, purchasable && agreed && channel != null && !submitting, onConfirm, composer, 0)
        MembershipWidgets.button("返回", !submitting, true, false, false, false, onDismiss, composer, 0, 0)
    }
}

/** Content of PaymentComposablesKt.BottomSheetHost: the membership purchase agreement notice. */
class BottomSheetLambda(
    private val sheetState: Any?,
    private val onDismiss: () -> Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val document = LegalDocument.MembershipPurchaseAgreement
        MembershipWidgets.title(document.title, null, false, composer, 0, 0)
        MembershipWidgets.label("付款前请完整阅读《" + document.title + "》，勾选同意后才能开通或续费会员。", true, composer, 0, 0)
        MembershipWidgets.button("我知道了", true, false, false, false, false, onDismiss, composer, 0, 0)
    }
}

/** Kind 23: while the membership page is shown, coming back to it (from the WeChat or Alipay app) reloads the membership and queries the pending order again. */
class SubscriptionEffect(
    private val lifecycle: Lifecycle,
    private val refreshCounter: MutableIntState,
    private val orderCounter: MutableIntState,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        var started = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (started) {
                    refreshCounter.intValue = refreshCounter.intValue + 1
                    orderCounter.intValue = orderCounter.intValue + 1
                }
                started = true
            }
        }
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycle.removeObserver(observer)
            }
        }
    }
}
