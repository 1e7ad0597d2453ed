/*
 * Resolves address text in up to two tries. A first attempt uses the cached resolver when the flag
 * is true and the full resolver otherwise. A null result triggers a fallback resolve with false.
 * invoke builds a fresh instance per call, and invokeSuspend tracks its progress on label 1 to 3.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class TextResolver(@JvmField val context: Context, completion: Continuation<Any?>?) :
    SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var label = 0
    @JvmField
    var input: Pair<Any?, Any?>? = null
    @JvmField
    var preferCache = false

    /**
     * Expects a Pair, a Boolean and a continuation, and runs a new instance so each call starts at
     * label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val p = o as Pair<Any?, Any?>
        val f = o1 as Boolean
        val c = o2 as Continuation<Any?>
        val t = TextResolver(context, c)
        t.input = p
        t.preferCache = f
        return t.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val f = input
        val g = preferCache
        val ra = CoroutineSingletons.COROUTINE_SUSPENDED
        val s: String?
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label == 3) {
                        ResultChecks.throwOnFailure(o)
                        return o as String?
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(o)
                s = o as String?
            } else {
                ResultChecks.throwOnFailure(o)
                s = o as String?
            }
        } else {
            ResultChecks.throwOnFailure(o)
            if (!g) {
                label = 2
                val r = AddressTextUtils.resolve(context, f, true, PipelineStageAction(1, null, 1), this, 16)
                if (r == ra) return ra
                s = r as String?
            } else {
                label = 1
                val r = AddressTextUtils.resolveCached(context, f, this, 16)
                if (r == ra) return ra
                s = r as String?
            }
        }
        // A non-null first result ends the call. Only null goes on to the fallback.
        if (s != null) return s
        // Fields are reset before the last suspension. The local f still carries the pair, and the
        // label 3 resume does not read them.
        input = null
        preferCache = g
        label = 3
        val r = AddressTextUtils.resolve(context, f, false, PipelineStageAction(1, null, 0), this, 24)
        if (r == ra) return ra
        return r as String?
    }
}
