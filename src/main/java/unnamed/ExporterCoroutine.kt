/*
 * Runs an export through the exporter continuation and reports ordinary failures to a navigator
 * callback as a message.
 */
package unnamed

import java.util.concurrent.CancellationException

class ExporterCoroutine(
    val exporter: ExportFilterContinuation,
    val frameTable: FrameTable,
    val liveMode: LiveMode,
    val quality: Float,
    val options: ExportOptions,
    val format: Int,
    val errorCallback: Navigator
) {
    suspend fun run() {
        try {
            exporter.invokeSuspend(
                frameTable,
                liveMode,
                quality,
                options.scale,
                format
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of being reported as an
            // export error.
            throw e
        } catch (e: Exception) {
            // Uses a fixed export-failed text when the exception carries no message.
            val msg = e.message ?: "导出失败"
            errorCallback.onResult(msg)
        }
    }
}
