/*
 * Runs one account request as a suspend lambda of one argument: invoke builds a fresh instance of
 * the same kind around the given continuation and starts it, and invokeSuspend steps a two-state
 * machine kept in label. Each kind reads the context from wechatLogin, starts its request with
 * this object as continuation, and returns the request's raw result wrapped in Result, either at
 * once or after being resumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import android.content.Context

import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Unbind request whose kind picks the target: 0 posts the qq unbind endpoint, 1 the wechat unbind
 * endpoint, and any other value exchanges a WeChat code through CloudApi.wechatLogin. The same binder string is passed
 * every time.
 */
class UnbindAccountAction(
    val wechatLogin: QqWechatLogin,
    val binder: String,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * 0 until the request has been started, then 1; invokeSuspend uses it to tell a first run from
     * a resume.
     */
    var label = 0

    /**
     * p is the completion continuation. A new instance is made per call so label starts at 0 and
     * no state is shared between runs; kinds other than 0 and 1 become 2.
     */
    override fun invoke(p: Any?): Any? {
        val completion = p as Continuation<Any?>?
        return when (this.kind) {
            0 -> {
                UnbindAccountAction(this.wechatLogin, this.binder, completion, 0)
            }
            1 -> {
                UnbindAccountAction(this.wechatLogin, this.binder, completion, 1)
            }
            else -> {
                UnbindAccountAction(this.wechatLogin, this.binder, completion, 2)
            }
        }.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val result: Any? = `$result`.value
        val ra = COROUTINE_SUSPENDED
        return when (this.kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val context: Context = this.wechatLogin.context
                        // label is set before the call so that, if the call suspends, the resume
                        // lands in branch 1 instead of starting the request again.
                        this.label = 1
                        // runCatching keeps an exception from postJson inside the result, so a
                        // failed post comes back wrapped rather than thrown.
                        val a = (suspend { runCatching { ApiHelper.postJson(this.binder, context, "/v1/account/qq-unbind", JSONObject()) }.value }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too;
                        // any other value means the result is already available.
                        if (a == ra) {
                            return ra
                        }
                        Result<Any?>(a)
                    }
                    1 -> {
                        // The resumed value is the raw request result and is wrapped again.
                        Result<Any?>(result)
                    }
                    else -> {
                        // Any label other than 0 or 1 means invokeSuspend ran on an instance that
                        // invoke never started.
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val context: Context = this.wechatLogin.context
                        this.label = 1
                        val a = (suspend { runCatching { ApiHelper.postJson(this.binder, context, "/v1/account/wechat-unbind", JSONObject()) }.value }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                        if (a == ra) {
                            return ra
                        }
                        Result<Any?>(a)
                    }
                    1 -> {
                        Result<Any?>(result)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            else -> {
                when (this.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val context: Context = this.wechatLogin.context
                        this.label = 1
                        // This call is not wrapped in runCatching, so how a failure arrives
                        // depends on what wechatLogin returns.
                        val a = (suspend { CloudApi.wechatLogin(context, this.binder).value }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                        if (a == ra) {
                            return ra
                        }
                        Result<Any?>(a)
                    }
                    1 -> {
                        Result<Any?>(result)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
