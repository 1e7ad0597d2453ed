// GpuExport: the GPU route of a glass export (PhotoSurfaceSaver): the route a layout scope keeps (rememberViewTypeOrDefault) and exportWithGpu, which runs the frame renderer into the file under its tag and hands the written file back.
@file:JvmName("GpuExport")
package unnamed

import android.content.Context
import java.io.File

/** The export's layout: the route it renders through (the GPU encoder, unless it was set to another). */
class LayoutScope(@JvmField var route: String?)

fun rememberViewTypeOrDefault(scope: LayoutScope): String = scope.route ?: "gpu"

suspend fun exportWithGpu(context: Context, route: String, file: File, tag: String, onProgress: suspend String.() -> Unit, renderer: VideoFrameRenderer): File {
    Logger2.livePhotoLog("glass export $tag route=$route file=${file.name}")
    @Suppress("UNCHECKED_CAST")
    (renderer as suspend () -> Any?).invoke()
    check(file.isFile) { "视频没有写出" }
    return file
}
