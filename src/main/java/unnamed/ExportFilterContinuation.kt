/*
 * Runs one export call chosen by mode. Mode 0 passes the item, filter and style with the three
 * colour factors to MapCreationExports' single exporter. Any other mode wraps the same values in a
 * SaveRequestAction and a GlassFusionRenderer for ExportController. Arguments arrive untyped and
 * are cast only when used, so their runtime types must match the branch.
 */
package unnamed

import android.content.Context

class ExportFilterContinuation(
    private val exporter: Any,
    private val item: Any,
    private val mode: Int,
) {
    /**
     * The completion argument is accepted but dropped, and only exporter, item and mode are kept.
     */
    constructor(exporter: Any, item: Any, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(exporter, item, mode)

    suspend fun invokeSuspend(filter: Any?, style: Any, redFactor: Float, greenFactor: Float, blueFactor: Int) {
        if (mode == 0) {
            (exporter as MapCreationExports).single.export(item as PhotoItem, filter as CardState2, style as LiveMode, redFactor, greenFactor, blueFactor)
        } else {
            (exporter as ExportController).collectWithScope(
            SaveRequestAction(
                item as Context,
                filter as FrameTable,
                style as LiveMode,
                redFactor,
                greenFactor,
                blueFactor,
            ),
            GlassFusionRenderer(
                item,
                filter,
                style,
                redFactor,
                greenFactor,
                blueFactor,
                null,
            ),
            )
        }
    }
}
