// Lines of ThumbnailTask.kt kept out of the build (ThumbnailTask's loadThumbnail and revealWhenActive are in it): nothing calls them
// and each needs classes the tree lacks: ThumbnailTask.exportJpeg (ThumbnailSource.loadBitmap: the tree's ThumbnailSource is a
// type-only stand-in of a footprint map's failed load), publishPreview (PreviewController), handleGestures (GestureScope,
// GestureController, repeatWhileHeld), transformBitmap (CropSpec, CropMode, cropBitmap), reloadLocalConfig (LocalConfigModel).
package unnamed

class ThumbnailTaskRest {
    suspend fun exportJpeg() {
        val bitmap = source.loadBitmap(width, height)
        try {
            // The bitmap is recycled even when opening the file or compressing fails, so the task
            // never leaks it; a false result from compress becomes an IllegalStateException.
            FileOutputStream(file).use { stream ->
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, 96, stream))
            }
        } finally {
            bitmap.recycle()
        }
    }

}

/**
 * Ownership passes to bitmapState only after the assignment; any failure before that, cancellation
 * included, recycles the rendered bitmap and rethrows.
 */
suspend fun publishPreview(controller: PreviewController) {
    var bitmap: Bitmap? = null
    try {
        withContext(controller.dispatcher) {
            bitmap = controller.renderBitmap()
        }
        // Waiting for readiness happens after rendering, so a cancelled wait still reaches the
        // catch with the bitmap set.
        controller.awaitReady()
        controller.bitmapState.value = bitmap
    } catch (error: Throwable) {
        // The bitmap never reached the state, so release it here.
        bitmap?.takeIf { !it.isRecycled }?.recycle()
        throw error
    }
}

suspend fun GestureScope.handleGestures(controller: GestureController, key: Int) {
    val scope = this
    repeatWhileHeld(
        { controller.onGesture(scope) },
        key,
        100,
        controller.settings.value.dispatchContext,
    )
}

suspend fun transformBitmap(bitmap: Bitmap, spec: CropSpec, width: Int, height: Int) =
    cropBitmap(bitmap, spec.scale, spec.offset, width, height, spec.mode == CropMode.FIXED)

suspend fun reloadLocalConfig(model: LocalConfigModel, generation: Int) {
    try {
        val items = model.store.loadAll()
        model.awaitSettled()
        // Ignore results from a reload that has been superseded.
        if (model.generation == generation) {
            model.applyItems(items)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Exception) {
        // No error is shown for a disposed model or a reload another generation has replaced.
        if (!model.isDisposed && model.generation == generation) {
            model.showError(e.message ?: "读取本地配置失败，请重试")
        }
    }
}
