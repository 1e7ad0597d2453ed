/*
 * Saves a photo through the GPU export path. It resolves a layout type from the scope and builds a
 * frame renderer for the target file, then returns the File that exportWithGpu produces.
 */
package unnamed

import android.content.Context
import java.io.File

// 以 "photo-surface" 標籤交給 exportWithGpu 匯出
internal class PhotoSurfaceSaver(
    private val context: Context,
    private val scope: LayoutScope,
    private val file: File,
    private val block: suspend String.() -> Unit,
    private val width: Int,
    private val height: Int,
    private val quality: Int,
    private val options: GlassInput
) {
    suspend operator fun invoke(): File {
        // 把尺寸、品質與選項傳給 VideoFrameRenderer
        val layoutType = rememberViewTypeOrDefault(scope)
        val frameRenderer = VideoFrameRenderer(file, width, height, quality, options, block as Function2<Any?, Any?, Any?>, null)

        // The same block is given both to the renderer and to exportWithGpu.
        val tempFile = exportWithGpu(context, layoutType, file, "photo-surface", block, frameRenderer)
        return tempFile
    }
}
