/*
 * Exports an image request: bitmap-sourced requests are wrapped with their scale and layer config
 * and sent through HDR video transcoding, other requests go through default photo processing, and
 * both paths then apply rotation if needed.
 */
package unnamed

import android.content.Context

import java.io.File

suspend fun saveImage(
    request: Settings2,
    context: Context,
    shareInfo: File,
    applyCanvasRegion: File,
    originalToCanvasCrop: Boolean,
    isDone: Boolean,
    extraFlag: Boolean,
    linkTrigger: String,
    marketingPromotionModel: Function2<Any?, Any?, Any?>?,
    edges: ColorSpace2,
) {
    if (request.isBitmapSource()) {
        val bitmapImage = request.source.bitmap
        val cropRectangle = request.scale
        // Without a layer config the function logs and returns early, so rotation is skipped as
        // well.
        val photoCanvasStateParameters = request.layer?.config ?: run {
            Logger.warn("not a 参数边框 request")
            return
        }
        // run returns the receiver itself, so photoSettingBitmapModel is the configured
        // WatermarkSource.
        val photoSettingBitmapModel = WatermarkSource().run {
            bitmap = bitmapImage
            scale = cropRectangle
            config = photoCanvasStateParameters
            this
        }
        val videoTranscodingArgumentsModel = EncodeSettings(null)
        HdrVideoUtils.transcodeHdrVideo(
            context,
            photoSettingBitmapModel,
            shareInfo,
            applyCanvasRegion,
            videoTranscodingArgumentsModel,
            originalToCanvasCrop,
            isDone,
            extraFlag,
            false,
            false,
            marketingPromotionModel,
            true,
            linkTrigger
        )
    } else {
        HdrVideoUtils.processPhotoWithDefaults(
            context,
            request,
            shareInfo,
            applyCanvasRegion,
            originalToCanvasCrop,
            isDone,
            extraFlag,
            linkTrigger,
            marketingPromotionModel
        )
    }
    // Runs after either branch, with the same output files.
    applyRotationIfNeeded(
        request,
        shareInfo,
        applyCanvasRegion,
        edges
    )
}
