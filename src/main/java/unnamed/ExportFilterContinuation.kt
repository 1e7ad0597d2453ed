package unnamed

import android.content.Context

class ExportFilterContinuation(
    private val exporter: Any,
    private val item: Any,
    private val mode: Int,
) {
    constructor(exporter: Any, item: Any, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(exporter, item, mode)
}
