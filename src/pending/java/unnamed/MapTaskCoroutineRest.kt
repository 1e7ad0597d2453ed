@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// MapTaskCoroutine's body 9 of the first commit (the map quota parsed from /v1/account/map-membership after the saved token is
// checked against the current account), kept out of the build: the build's id 9 gives the raw JSON (the same request as body 3),
// which MapCreationScreens, SaveEffectTask and MapExportTrialTest parse themselves. Bodies 0-5 stand in MapTaskCoroutine.
/**
 * One class carries ten separate suspend bodies selected by switchId; resumeLabel 0 means not yet
 * started, and savedState holds the single argument until the body first runs.
 */
class MapTaskCoroutineRest : SuspendLambda, Function2<Any?, Any?, Any?> {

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
            else -> {
                (this.create(p1, p2 as Continuation<Any?>) as MapTaskCoroutineRest).invokeSuspend(gl)
            }
        }

    }

    /**
     * A fresh instance is made per call so resumeLabel and savedState are never shared between
     * runs; the first argument becomes savedState.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any id outside 0..8 falls back to the last task
        val m = MapTaskCoroutineRest(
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
            else -> {
                // The fallback task checks that the saved token still matches the current account
                // before fetching, so quota data is never parsed for a different account.
                val g = this.savedState as String?
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        error("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    val a = (result as Result<Any?>).value
                    ResultChecks.throwOnFailure(a)
                    return PayCatalog.parseMembership(a as JSONObject?)
                }
                ResultChecks.throwOnFailure(result)
                val an =
                    AccountRepository.currentAccount()
                // A null current account only passes when the saved token is also null.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(an?.token, g)) {
                    error("配额账号已变化")
                    return null
                }
                this.savedState = null
                this.resumeLabel = 1
                val a =
                    CloudApi.fetchJson(CloudApi.INSTANCE, this.appContext, "/v1/account/map-membership", null, null, this, 60)
                if (a == suspended) {
                    return suspended
                }
                ResultChecks.throwOnFailure(a)
                return PayCatalog.parseMembership(a as JSONObject?)
            }
        }
    }
}
