@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.json.JSONObject

/**
 * Effect of visibility.TaskEffect: on the map watermark page, the map membership of the signed-in token is (re)loaded
 * whenever the page's counters change (MapTaskCoroutine 9, as the map page does), tickets an interrupted save left sent first.
 */
class SaveEffectTask(
    @JvmField val show: Boolean,
    @JvmField val active: Boolean,
    @JvmField val token: String?,
    @JvmField val target: MembershipState,
    @JvmField val counter: Int,
    @JvmField val refCount: Int,
    @JvmField val appContext: Context?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as SaveEffectTask).invokeSuspend(Result.success(Unit))

    override fun create(o: Any?, g: Continuation<*>): Continuation<Unit> =
        SaveEffectTask(show, active, token, target, counter, refCount, appContext, g) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o: Any? = result.value
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                val app = appContext?.applicationContext
                if (!active || token == null || app == null) {
                    return Unit
                }
                label = 1
                val loaded = suspend { load(app, token) }.startCoroutineUninterceptedOrReturn(this)
                if (loaded == COROUTINE_SUSPENDED) {
                    return loaded
                }
                apply(loaded)
            }
            1 -> {
                ResultChecks.throwOnFailure(o)
                apply(o)
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun apply(json: Any?) {
        if (json is JSONObject) {
            target.ownerToken = token
            target.membership.value = PayCatalog.parseMembership(json)
        }
    }

    private suspend fun load(appContext: Context, token: String): Any? {
        resumeMapExportTickets(appContext)
        return try {
            suspendCoroutineUninterceptedOrReturn<Any?> { MapTaskCoroutine(appContext, null, 9).invoke(token, it) }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
