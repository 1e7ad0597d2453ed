/*
 * Runs one of two account actions as a resumable coroutine body, chosen by kind: kind 0 posts an
 * email unbind request, and any other kind closes a pay order and then checks its status. Each
 * constructor fills the same generic slots for its kind, create rebuilds a fresh instance from
 * those slots for a new completion, invoke creates and starts it, and invokeSuspend dispatches on
 * kind. The label field records which suspending call to resume after: a path stores the next
 * label, returns COROUTINE_SUSPENDED, and is re-entered later with that call's result. Outcomes go
 * into Compose state objects shared with the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AccountActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Suspension point to resume at: 0 before the first call
    var label: Int = 0
    /**
     * 0 selects unbindEmail and any other value selects closePayOrder; each constructor fixes it,
     * and create keeps it by choosing the matching constructor.
     */
    val kind: Int
    val appContext: Context
    /**
     * The four numbered slots and fifthRef change meaning with kind, so every read casts them back
     * to the type that kind's constructor stored.
     */
    val firstRef: Any?
    val accountId: String
    val secondRef: Any?
    val thirdRef: Any?
    val fourthRef: Any?
    var targetState: MutableState<Any?>?
    val accountState: MutableState<Any?>
    val pendingState: MutableState<Any?>
    val errorText: MutableState<Any?>
    val noticeText: MutableState<Any?>
    val fifthRef: Any?
    val statusState: MutableState<Any?>

    /**
     * Kind 1 setup: firstRef holds the order, secondRef the token, thirdRef the payment context,
     * fourthRef the account session and fifthRef the payment int state.
     */
    constructor(
        appContext: Context,
        order: Order,
        accountId: String,
        token: String,
        paymentContext: VersionGate,
        accountInfo: UserAccountSession,
        targetState: MutableState<Any?>?,
        accountState: MutableState<Any?>,
        pendingState: MutableState<Any?>,
        errorText: MutableState<Any?>,
        noticeText: MutableState<Any?>,
        paymentState: MutableIntState,
        statusState: MutableState<Any?>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        kind = 1
        this.appContext = appContext
        firstRef = order
        this.accountId = accountId
        secondRef = token
        thirdRef = paymentContext
        fourthRef = accountInfo
        // Kind 1 takes the target state from the caller, while kind 0 starts with null and fills
        // it in just before suspending.
        this.targetState = targetState
        this.accountState = accountState
        this.pendingState = pendingState
        this.errorText = errorText
        this.noticeText = noticeText
        fifthRef = paymentState
        this.statusState = statusState
    }

    constructor(
        payload: JSONObject,
        callback: Function0<Unit>,
        token: String,
        appContext: Context,
        accountState: MutableState<Any?>,
        pendingState: MutableState<Any?>,
        errorText: MutableState<Any?>,
        noticeText: MutableState<Any?>,
        statusState: MutableState<Any?>,
        failedState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // Kind 0 reuses the same slots differently: fourthRef is the request body, fifthRef the
        // callback, firstRef to thirdRef are the failed, message and busy states, and accountId holds
        // the session token.
        kind = 0
        fourthRef = payload
        fifthRef = callback
        this.accountId = token
        this.appContext = appContext
        this.accountState = accountState
        this.pendingState = pendingState
        this.errorText = errorText
        this.noticeText = noticeText
        this.statusState = statusState
        firstRef = failedState
        secondRef = messageState
        thirdRef = busyState
        targetState = null
    }

    /**
     * Builds a fresh copy bound to the given continuation and starts it at label 0 with a Unit
     * result, so the receiving instance's own label never advances.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val done = Unit
        val scopeHandle = scope as CoroutineScope?
        val handle = continuation as Continuation<Any?>?
        return when (kind) {
            0 -> (create(scopeHandle, handle!!) as AccountActionCoroutine).invokeSuspend(Result.success(done))
            else -> (create(scopeHandle, handle!!) as AccountActionCoroutine).invokeSuspend(Result.success(done))
        }
    }

    /**
     * The scope argument is not used; the slots are cast back to their kind's types and handed to
     * the matching constructor, which gives a new instance whose label starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> AccountActionCoroutine(
                fourthRef as JSONObject,
                fifthRef as Function0<Unit>,
                accountId,
                appContext,
                accountState,
                pendingState,
                errorText,
                noticeText,
                statusState,
                firstRef as MutableState<Any?>,
                secondRef as MutableState<Any?>,
                thirdRef as MutableState<Any?>,
                continuation
            )
            else -> AccountActionCoroutine(
                appContext,
                firstRef as Order,
                accountId,
                secondRef as String,
                thirdRef as VersionGate,
                fourthRef as UserAccountSession,
                targetState,
                accountState,
                pendingState,
                errorText,
                noticeText,
                fifthRef as MutableIntState,
                statusState,
                continuation
            )
        } as Continuation<Unit>
    }

    /**
     * The raw result value holds either the value of the last suspended call or its failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> unbindEmail(result.value)
            else -> closePayOrder(result.value)
        }
    }

    /**
     * Label 0 starts the request and label 1 resumes after postJson. Cleanup of the body and busy
     * state runs on every completed exit, but not when the call suspends, because the run
     * continues on resume.
     */
    private fun unbindEmail(result: Any?): Any? {
        val callback = fifthRef as Function0<Unit>
        val messageState = secondRef as MutableState<Any?>
        val failedState = firstRef as MutableState<Any?>
        val busyState = thirdRef as MutableState<Any?>
        val body = fourthRef as JSONObject
        when (label) {
            0 -> ResultChecks.throwOnFailure(result)
            1 -> {}
            else -> {
                // Any other label is a state this body never stores; error throws
                // IllegalStateException.
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            val target: MutableState<Any?>?
            val response: Any?
            if (label == 0) {
                // Saved before suspending so that the label 1 branch can read back where the
                // response goes.
                targetState = accountState
                label = 1
                // Starts postJson with this instance as its continuation. If it suspends, the
                // later resume calls invokeSuspend again with label 1 and the response or its
                // failure.
                response = (suspend { ApiHelper.postJson(accountId, appContext, "/v1/account/email-unbind", body) }).startCoroutineUninterceptedOrReturn(this as Continuation<JSONObject>)
                if (response === COROUTINE_SUSPENDED) {
                    return response
                }
                target = accountState
            } else {
                target = targetState
                // A failed response throws here and goes through the same catch blocks as a direct
                // failure.
                ResultChecks.throwOnFailure(result)
                response = result
            }
            // A null response is stored as null, while a value that is not a JSONObject fails the
            // cast and takes the Exception path.
            target!!.value = response as JSONObject?
            pendingState.value = null
            // On success the error, notice and status texts are cleared before the success message
            // is set.
            errorText.value = ""
            noticeText.value = ""
            statusState.value = ""
            ApiHelper.setFailed(failedState, false)
            // The message says the email is unbound and can be bound again, and that the account,
            // membership benefits and used trial count stay unchanged.
            messageState.value = "邮箱已解绑，可重新绑定。账号和会员权益保留，已用试用次数不重置。"
            // The callback runs after the states are set, on both the success path and the handled
            // failure path.
            callback.invoke()
        } catch (e: CancellationException) {
            // Caught before Exception so that a cancelled run sets no failure message; it only
            // cleans up and rethrows.
            clearUnbindRequest(body, busyState)
            throw e
        } catch (e: Exception) {
            try {
                ApiHelper.setFailed(failedState, true)
                messageState.value = e.message ?: "解绑失败，请重试"
                if (e is AccountException) {
                    val statusCode = e.statusCode
                    // Only an AccountException with status 409 also clears the pending and account
                    // states; other failures keep them.
                    if (statusCode != null && statusCode == 409) {
                        pendingState.value = null
                        accountState.value = null
                    }
                }
                callback.invoke()
            } catch (t: Throwable) {
                // If reporting the failure throws, the body and busy state are still cleaned up
                // before that error propagates.
                clearUnbindRequest(body, busyState)
                throw t
            }
        } catch (e: Throwable) {
            clearUnbindRequest(body, busyState)
            throw e
        }
        // Reached after success or a handled failure, so each finished run calls
        // clearUnbindRequest exactly once.
        clearUnbindRequest(body, busyState)
        return Unit
    }

    // Drops the credentials from the request body and ends the busy state.
    private fun clearUnbindRequest(body: JSONObject, busyState: MutableState<Any?>) {
        // JSONObject.remove changes the caller's body object in place, so these keys are gone for
        // any later use of it.
        body.remove("password")
        body.remove("code")
        ApiHelper.setBusy(busyState, false)
    }

    /**
     * Label 0 sends the close request, label 1 resumes after CloudApi.request and label 2 resumes
     * after checkOrderStatus. statusState is set to false on every completed exit.
     */
    private fun closePayOrder(result: Any?): Any? {
        val order = firstRef as Order
        val token = secondRef as String
        when (label) {
            0 -> ResultChecks.throwOnFailure(result)
            1, 2 -> {}
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // The labelled block lets a changed session leave early with return@confirm and still
            // reach the final status reset without setting the notice.
            run confirm@{
                val closed: Any?
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    closed = result
                } else {
                    val response: Any?
                    if (label == 0) {
                        val request = JSONObject().put("outTradeNo", order.outTradeNo)
                        // The account id is captured in a check that the request calls with the
                        // current token, so a changed session fails the request.
                        val tokenProvider = TokenCheck(accountId)
                        // Set before the call so that a resume lands in the label 1 branch.
                        label = 1
                        val sent = (suspend { CloudApi.request(
                            appContext,
                            "/v1/account/pay-order-close",
                            request,
                            callback = tokenProvider
                        ) }).startCoroutineUninterceptedOrReturn(this as Continuation<Result<JSONObject>>)
                        if (sent === COROUTINE_SUSPENDED) {
                            return sent
                        }
                        // CloudApi.request yields a Result; its inner value is unwrapped here, and
                        // on resume the incoming result is unwrapped the same way.
                        response = (sent as Result<*>).value
                    } else {
                        ResultChecks.throwOnFailure(result)
                        response = (result as Result<*>).value
                    }
                    // A failed Result throws here, which sends the run into the error handling
                    // with its session check.
                    ResultChecks.throwOnFailure(response)
                    val json = response as JSONObject?
                    // Nothing more to confirm once the session has changed
                    if (!SessionChecks.matches(accountId, token, AccountRepository.current())) {
                        return@confirm
                    }
                    val paymentContext = thirdRef as VersionGate
                    val accountInfo = fourthRef as UserAccountSession
                    val paymentState = fifthRef as MutableIntState
                    // Set before checkOrderStatus so that its Boolean comes back through the label
                    // 2 branch.
                    label = 2
                    closed = (suspend { checkOrderStatus(
                        paymentContext,
                        accountId,
                        accountInfo,
                        targetState!!,
                        appContext,
                        accountState,
                        pendingState,
                        errorText,
                        noticeText,
                        paymentState,
                        order,
                        json!!
                    ) }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    if (closed === COROUTINE_SUSPENDED) {
                        return closed
                    }
                }
                // False means the close could not be confirmed, so a notice asks the user to check
                // later instead of reporting an error.
                if (!(closed as Boolean)) {
                    noticeText.value = "暂未确认订单关闭，请稍后查询。"
                }
            }
        } catch (e: CancellationException) {
            // Cancellation only resets the status and rethrows, without any error text.
            statusState.value = false
            throw e
        } catch (e: Exception) {
            try {
                // The error is shown only while the session that started the request is still
                // current, so a failure from an earlier account stays hidden.
                if (SessionChecks.matches(accountId, token, AccountRepository.current())) {
                    errorText.value = e.message ?: "暂时无法取消订单，请稍后查询。"
                }
            } catch (t: Throwable) {
                statusState.value = false
                throw t
            }
        } catch (e: Throwable) {
            statusState.value = false
            throw e
        }
        // Normal exits, including the early session exit and a handled Exception, all reset the
        // status here.
        statusState.value = false
        return Unit
    }
}
