// MergedActionParts: what MergedActions' cases over classes no file holds call, written from those lines: a holder's use count
// (0), a stream opened for its owner (2), a suspend block launched as a job (13), the status cards' dismissals (20), a magazine map
// export of a photo (26) and the editor's preset and style choice (27, 28).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.io.FilterInputStream
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class CounterHolder {
    @JvmField val counter = AtomicInteger()
}

fun interface StreamSupplier {
    fun open(): Any?
}

class StreamOwner

/** The supplier's stream, read through as is, kept with the owner it was opened for. */
class OwnedStream(@JvmField val owner: StreamOwner, stream: InputStream) : FilterInputStream(stream)

/** Runs a suspend block (a Function1 over its continuation) as the launched job's body. */
class ReportJob(private val callback: Function1<Any?, Any?>, completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as ReportJob).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReportJob(callback, completion) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        ResultChecks.throwOnFailure(result.value)
        if (label == 0) {
            label = 1
            val outcome = callback.invoke(this)
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}

/** The status cards behind Controller.blockingState: the queue keeps the ids the user dismissed. */
class CardRepository {
    @JvmField val queue = CardQueue()
}

class CardQueue {
    private val dismissed = HashSet<String?>()

    fun dismiss(id: String?) {
        dismissed.add(id)
    }
}

class MagazineExport(@JvmField val item: PhotoItem, @JvmField val live: Boolean, @JvmField val effect: Enum<*>)

/** The editor's chosen preset and style. */
class EditorController {
    @JvmField val preset = mutableStateOf<Any?>(null)
    @JvmField val style = mutableStateOf<Any?>(null)

    fun select(value: Any?, isStyle: Boolean) {
        if (isStyle) style.value = value else preset.value = value
    }
}

class PresetSelection(@JvmField val value: Any?)

class StyleSelection(@JvmField val value: Any?)
