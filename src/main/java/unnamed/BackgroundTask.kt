// BackgroundTask: kind 11, CoroutineTask 22's cleanup: the gallery entry whose copy failed is deleted (its ContentResolver and uri).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class BackgroundTask(private val resolver: ContentResolver, private val uri: Uri, completion: Continuation<*>?, private val kind: Int) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as BackgroundTask).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BackgroundTask(resolver, uri, completion, kind) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        ResultChecks.throwOnFailure(result.value)
        return resolver.delete(uri, null, null)
    }
}
