@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One class carries ten separate suspend bodies selected by switchId; resumeLabel 0 means not yet
 * started, and savedState holds the single argument until the body first runs.
 */
class MapTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    var resumeLabel: Int = 0

    @JvmField
    var savedState: Any? = null

    @JvmField
    val switchId: Int

    @JvmField
    val appContext: Context

    constructor(appContext: Context, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.appContext = appContext
        this.switchId = switchId
    }

    /**
     * Every branch is identical because create already picks the body; the switch only keeps the
     * instance type explicit. The p2 cast assumes the second argument is always the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val gl = Result.success<Any?>(Unit)
        return when (this.switchId) {
            6 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            7 -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }

            else -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutine).invokeSuspend(gl)
            }
        }

    }

    /**
     * A fresh instance is made per call so resumeLabel and savedState are never shared between
     * runs; the first argument becomes savedState.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any id outside 0..8 falls back to the last task
        val m = MapTaskCoroutine(
            this.appContext,
            completion as Continuation<Any?>,
            if (this.switchId in 0..8) this.switchId else 9
        )
        m.savedState = value
        return m as Continuation<Unit>
    }

    /**
     * The returned value is either the finished result or COROUTINE_SUSPENDED, in which case this
     * object is resumed later with result holding the outcome of the awaited call.
     */
    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        when (this.switchId) {
            6 -> {
                val g = this.savedState as String?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel == 1) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    } else {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                val c = Dispatchers.IO
                val wt = ProfileCacheTask(this.appContext, g, null, 3)
                this.savedState = null
                this.resumeLabel = 1
                val o3 =
                    suspend { withContext(c, wt as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                return if (o3 == suspended) suspended else o3
            }

            7 -> {
                val g = this.savedState as String?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                    // This task only waits for completion; whatever the IO work returns is dropped
                    // and Unit is returned.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val c = Dispatchers.IO
                    val wt = ProfileCacheTask(g, this.appContext, null)
                    this.savedState = null
                    this.resumeLabel = 1
                    if (suspend { withContext(
                            c,
                            wt as suspend CoroutineScope.() -> Any?
                        ) }.startCoroutineUninterceptedOrReturn(
                            this
                        ) == suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                val g = this.savedState as String?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    val a = (result as Result<Any?>).value
                    ResultChecks.throwOnFailure(a)
                    return a
                }
                ResultChecks.throwOnFailure(result)
                val eu = WechatLoginCallback(g, 10)
                this.savedState = null
                this.resumeLabel = 1
                val a =
                    suspend { CloudApi.request(this.appContext, "/v1/account/map-membership", callback = eu) }.startCoroutineUninterceptedOrReturn(this)
                if (a == suspended) {
                    return suspended
                }
                ResultChecks.throwOnFailure((a as Result<Any?>).value)
                return (a as Result<Any?>).value
            }
        }
    }
}
