package unnamed

import android.content.Context

class ExportFilterContinuation(
    private val exporter: Any,
    private val item: Any,
    private val mode: Int,
) {
    constructor(exporter: Any, item: Any, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(exporter, item, mode)

    suspend fun invokeSuspend(filter: Any?, style: Any, redFactor: Float, greenFactor: Float, blueFactor: Int) {
        if (mode == 0) {
            (exporter as MapCreationExports).single.export(item as PhotoItem, filter as CardState2, style as LiveMode, redFactor, greenFactor, blueFactor)
        }
    }
}
