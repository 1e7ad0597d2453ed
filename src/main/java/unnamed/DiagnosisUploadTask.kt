package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class DiagnosisUploadTask private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val source: Any?,
    private val detail: Any?,
    private val extra: Any?,
    private val count: Int = 0,
    private val dialogState: Any? = null,
) : suspend (Any?) -> Unit {
    constructor(
        dispatcher: Dispatcher2,
        uri: Uri,
        uri1: Uri?,
        flag: Boolean,
        diagnosisType: ProfileMode,
    ) : this(4, flag, dispatcher, uri, uri1, diagnosisType)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // The kind set by each public constructor picks the branch, and the untyped fields are
        // cast back to the types that constructor took.
        when (kind) {
            else -> {
                val exporter = target as Dispatcher2
                exporter.openPhoto(receiver as CoroutineScope, source as Uri, detail as Uri?, flag, extra as ProfileMode)
            }
        }
    }
}
