/*
 * Reads a photo from a content URI and passes it to the handler's loader, but only if the import
 * request is still current. A boolean tracks whether ownership passed to the loader. When the mode
 * is Daylight and the photo lacks a location or a capture time, the routine raises either a
 * permission flag (for picker-style URIs) or an error message. Load errors are filtered in order:
 * fatal causes are rethrown, stale requests are ignored, ServiceException marks the request
 * failed, and anything else shows a message. The finally block closes streams and recycles bitmaps
 * only when the item was not handed over, then ends loading for the request.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class PhotoLoadRoutine(
    private val handler: UriRequestHandler,
    private val canvas: ImportRequest,
    private val sourceUri: Uri,
    private val isLive: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    private suspend fun run(scope: CoroutineScope) {
        var closed = false
        var loaded: PhotoItem? = null
        var failure: Throwable? = null
        var thrown: Throwable? = null
        val loaderLocal = handler
        loaderLocal.uiState.setSubtitle("正在读取…")
        val canvasLocal = canvas
        val uri = sourceUri
        val live = isLive
        try {
            try {
                val device = loaderLocal.prefs
                val item = PhotoImport.load(device.context, uri) ?: throw java.io.IOException("unreadable " + uri)
                loaded = item
                val q = item
                // A cancellation here leaves closed false, so the finally block frees the loaded
                // item.
                scope.coroutineContext.ensureActive()
                val b = loaderLocal.loader
                val c = loaderLocal.uiState
                // A request that is no longer current returns with closed still false, so cleanup
                // releases the item instead of the loader.
                val handled = if (!b.isCurrent(canvasLocal)) {
                    0
                } else {
                    b.addNode(q, uri, live)
                    1
                }
                if (handled != 0) {
                    // From here the loader owns the item, and none of the cleanup helpers touch
                    // it.
                    closed = true
                } else return
                if ((loaderLocal.settings.value as ModifierHolder).modeConditionSupplier.invoke() == MediaKind2.Daylight && (q.location == null || q.dateTime == null)) {
                    if (q.location == null) {
                        val authority = uri.authority
                        val pathSegments = uri.pathSegments
                        val last = pathSegments.lastOrNull()
                        // Only a "media" authority with a picker path segment, or an authority
                        // containing "picker" in any case, sets the permission flag and returns.
                        // Null, ".documents" and all other authorities fall through to the error
                        // message.
                        if (authority == null) {
                            // no-op
                        } else if (authority == "media") {
                            if (pathSegments.contains("picker") || last == "picker") {
                                c.permissionDenied.value = true
                                return
                            }
                        } else if (authority.endsWith(".documents", false)) {
                            // no-op
                        } else if (authority.contains("picker", true)) {
                            c.permissionDenied.value = true
                            return
                        }
                    }
                    // Also reached when the location is present but the capture time is missing.
                    c.setErrorMessage("这张照片没有位置信息或拍摄时间，算不出当时的日光；请换一张带定位的照片或 Live")
                }
                return
            } catch (e: Exception) {
                failure = e
                LogUtil.fatalCause(e)?.let { throw it }
                // A request that has gone stale gets no error UI.
                if (!loaderLocal.loader.isCurrent(canvasLocal)) {
                    return
                }
                if (e is ServiceException) {
                    val b = loaderLocal.loader
                    if (!b.isCurrent(canvasLocal)) {
                        return
                    }
                    b.markFailed(canvasLocal.uri, e)
                    return
                }
                val message = e.message
                // Messages containing either of those two substrings are shown verbatim. Any other
                // message, including null, is replaced with the generic text.
                val text = if (message != null && (message.contains("视频", false) || message.contains("仅支持", false))) {
                    message
                } else {
                    "读取失败，请换一张照片、Live 或视频"
                }
                handler.uiState.setErrorMessage(text)
                LogUtil.w("photo load failed: " + uri, e)
            }
        } catch (e: Throwable) {
            // Records the escaping throwable so the finally block can attach cleanup errors to it.
            val primary = LogUtil.fatalCause(e) ?: e
            thrown = primary
            throw primary
        } finally {
            try {
                ExceptionUtils.runCleanup(
                    thrown ?: failure,
                    { releaseStream(closed, loaded) },
                    { closeStream(closed, loaded) },
                    { recycleBitmap(closed, loaded) },
                    { recycleThumbnail(closed, loaded) },
                    { loaderLocal.finishLoading(canvasLocal) }
                )
            } catch (e: Throwable) {
                val cleanupError = LogUtil.fatalCause(e) ?: e
                // When nothing is escaping (a handled failure or success), a cleanup error is
                // thrown. Otherwise it is suppressed onto the primary throwable, unless it is the
                // same object.
                val primary = thrown ?: throw cleanupError
                if (cleanupError !== primary) {
                    primary.addSuppressed(cleanupError)
                }
            }
        }
    }

    companion object {
        // The item's resources are released only when it was not handed over to the scope.
        fun releaseStream(closed: Boolean, loaded: PhotoItem?) {
            if (!closed) {
                val item = loaded ?: return
                val source = item.sourceLease ?: return
                if (source === item.sourceLease) {
                    return
                }
                source.close()
            }
        }

        /**
         * Closes the source lease only when the item was not handed over.
         */
        fun closeStream(closed: Boolean, loaded: PhotoItem?) {
            if (!closed) {
                val item = loaded ?: return
                item.sourceLease?.close()
            }
        }

        /**
         * The isRecycled check makes a repeat call harmless.
         */
        fun recycleBitmap(closed: Boolean, loaded: PhotoItem?) {
            if (!closed) {
                val item = loaded ?: return
                val bitmap: Bitmap = item.bitmap ?: return
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }

        fun recycleThumbnail(closed: Boolean, loaded: PhotoItem?) {
            if (!closed) {
                val item = loaded ?: return
                val bitmap: Bitmap = item.customIcon ?: return
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
    }
}
