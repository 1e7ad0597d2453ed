/*
 * Builds a magazine Live motion photo by handing the cached layer's bitmap, plus the processing
 * and metadata settings, to MotionPhotoUtils.processMotionPhoto, which forwards progress through
 * onProgress.
 */
package unnamed

import android.content.Context
import java.io.File

suspend fun saveLiveFrame(
    context: Context,
    request: PhotoRequest,
    imageLayer: CachedImage,
    sourceFile: File,
    outputFile: File,
    processingInfo: ProcessingInfo,
    metadata: MediaMetadata,
    onProgress: suspend (Float) -> Unit
) {
    val imageBitmap = imageLayer.bitmap
    // Throws IllegalArgumentException before any processing starts if the layer has no bitmap.
    requireNotNull(imageBitmap) { "杂志 Live 视频缺少图层" }

    MotionPhotoUtils.processMotionPhoto(
        context,
        request,
        imageBitmap,
        sourceFile,
        outputFile,
        metadata.title,
        metadata.addDeviceInfo,
        processingInfo.showTimestamp,
        processingInfo.isMagazine,
        metadata.useCustomInfo,
        processingInfo.useCustomTimestamp,
        processingInfo.shadow,
        processingInfo.highQuality,
        true,
        processingInfo.textLayout,
        processingInfo.timestamp,
        metadata.textSizeMultiplier,
        onProgress
    )
}
