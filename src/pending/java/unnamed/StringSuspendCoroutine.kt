/*
 * Wraps one call to FileHolder.handle with a nullable String into a suspend lambda that completes
 * with Unit. invoke builds a fresh instance through create, which stores the string in value, and
 * runs invokeSuspend with Unit as its input. State 0 clears value, moves to 1 and calls handle. If
 * handle suspends, the later resume arrives in state 1 and only checks the result for failure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StringSuspendCoroutine(
    val holder: FileHolder,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?>
{
    var state = 0
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val text = p1 as String?
        val completion = p2 as Continuation<*>
        return (create(completion, text) as StringSuspendCoroutine).invokeSuspend(Unit)
    }

    /**
     * The parameter order is completion first, then value, as the call in invoke passes them.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val instance = StringSuspendCoroutine(this.holder, completion, this.kind)
        instance.value = value
        return instance
    }

    override fun invokeSuspend(result: Any?): Any? {
        val text = this.value as String?

        when (this.state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // value is cleared once its text is read into a local, so the instance holds no
                // string while handle runs.
                this.value = null
                this.state = 1

                // Any result other than COROUTINE_SUSPENDED is discarded, and the lambda completes
                // with Unit.
                if (this.holder.handle(text, this) != COROUTINE_SUSPENDED) {
                    return Unit
                }

                return COROUTINE_SUSPENDED
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                ExceptionUtils.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
