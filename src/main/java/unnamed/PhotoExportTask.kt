/*
 * Runs one export built from the constructor values. It deletes sourceFile, packs outputSize and
 * startTimeMs into a MediaConfig, and hands these with a new CacheStore to ExportParams, then
 * returns the File that runExport gives.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.coroutineScope
import java.io.File

// 先刪除來源檔，再於 coroutineScope 中執行匯出
internal class PhotoExportTask(
    private val sourceFile: File,
    private val outputSize: Int,
    private val startTimeMs: Float,
    private val block: suspend SliderViewScope.() -> Unit,
    private val outputFile: SurfaceManager,
    private val context: Context,
    private val atLeast: String,
    private val theme: Boolean,
    private val promptNickname: File,
    private val startTime: Long,
    private val audioPlayer: List<*>,
    private val intent: Int,
    private val audioFile: Int,
    private val exportFlag: Boolean
) {
    suspend operator fun invoke(): File {
        sourceFile.delete()
        // Only the size and the start time are set here; each other MediaConfig slot gets -1.
        val spec = MediaConfig(outputSize, -1, -1, startTimeMs, -1, -1, -1)
        val holder = CacheStore()
        // sourceFile is still passed on after its delete, so ExportParams receives the path rather
        // than the old contents.
        val export = ExportParams(
            holder,
            block,
            outputFile,
            context,
            atLeast,
            spec,
            theme,
            promptNickname,
            startTime,
            audioPlayer,
            intent,
            sourceFile,
            audioFile,
            exportFlag
        )
        // coroutineScope suspends invoke until the block and any coroutines started in it
        // complete, and a failure in them is rethrown from invoke.
        return coroutineScope { export.runExport() }
    }
}
