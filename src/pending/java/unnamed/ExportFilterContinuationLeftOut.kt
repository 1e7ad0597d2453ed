// ExportFilterContinuation.invokeSuspend (mode 1: the footprint map export), which nothing in the tree calls (MapCreationScreens takes MapCreationExports but starts no export); kept out of the build.
package unnamed

import android.content.Context

internal suspend fun exportFilterContinuationInvokeSuspend(exporter: Any, item: Any, mode: Int, filter: Any?, style: Any, redFactor: Float, greenFactor: Float, blueFactor: Int) {
        // Mode 0 casts its arguments for the single exporter; any other mode treats item as a
        // Context and filter as a FrameTable, so a mismatched mode fails with a cast error.
        run {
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
