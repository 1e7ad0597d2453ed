// PhotoExportParts: what PhotoExportTask is written against, in its plainest form: the scope its block runs over, the surface
// holder, the media spec (-1: unset) and ExportParams, whose runExport no line of the tree shapes: the block runs over a new scope
// and the file at the source's path is handed back.
package unnamed

import android.content.Context
import java.io.File

class SliderViewScope

class SurfaceManager

class MediaConfig(
    @JvmField val outputSize: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val startTimeMs: Float,
    @JvmField val endTimeMs: Int,
    @JvmField val rotation: Int,
    @JvmField val frameRate: Int,
)

class ExportParams(
    @JvmField val holder: CacheStore,
    @JvmField val block: suspend SliderViewScope.() -> Unit,
    @JvmField val outputFile: SurfaceManager,
    @JvmField val context: Context,
    @JvmField val atLeast: String,
    @JvmField val spec: MediaConfig,
    @JvmField val theme: Boolean,
    @JvmField val promptNickname: File,
    @JvmField val startTime: Long,
    @JvmField val audioPlayer: List<*>,
    @JvmField val intent: Int,
    @JvmField val sourceFile: File,
    @JvmField val audioFile: Int,
    @JvmField val exportFlag: Boolean,
) {
    suspend fun runExport(): File {
        block.invoke(SliderViewScope())
        return sourceFile
    }
}
