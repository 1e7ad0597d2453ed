// Mode 0 of ExportFilterContinuation (the single exporter), which nothing in the tree constructs; kept out of the build.
package unnamed

internal suspend fun exportFilterContinuationRest(exporter: Any, item: Any, mode: Int, filter: Any?, style: Any, redFactor: Float, greenFactor: Float, blueFactor: Int) {
        if (mode == 0) {
            (exporter as MapCreationExports).single.export(item as PhotoItem, filter as CardState2, style as LiveMode, redFactor, greenFactor, blueFactor)
        }
}
