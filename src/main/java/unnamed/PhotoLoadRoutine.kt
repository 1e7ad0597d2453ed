package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class PhotoLoadRoutine(
    private val handler: UriRequestHandler,
    private val canvas: CanvasHandle,
    private val sourceUri: Uri,
    private val isLive: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    private suspend fun run(scope: CoroutineScope) {
        var closed = false
        var loaded: ExportItem? = null
        var failure: Throwable? = null
        var thrown: Throwable? = null
        val loaderLocal = handler
        loaderLocal.uiState.setStatus("正在读取…")
        val canvasLocal = canvas
        val uri = sourceUri
        val live = isLive
        try {
            try {
                val device = loaderLocal.settings
                val item = PhotoItem.load(device.uri, uri, live)
                loaded = item
                val q = item
                ExceptionUtils.requireNonNull(scope.coroutineContext)
                val b = loaderLocal.scope
                val c = loaderLocal.uiState
                // A stale canvas means a newer load replaced this one, so the result is dropped
                // instead of added.
                val handled = if (!b.isCurrent(canvasLocal)) {
                    0
                } else {
                    b.addNode(ItemSource.of(b.getCount(), PreviewFactory.from(q), null, null, 4))
                    1
                }
                // Once the item is added to the scope it owns the item, so cleanup must skip
                // releasing it; when the canvas is no longer current the item stays unowned and is
                // released in finally.
                if (handled != 0) {
                    closed = true
                } else return
                // In Daylight mode an item without a usable location cannot give the light at
                // capture time, so the user is told why.
                if (loaderLocal.prefs.get().kind.get() == MediaKind.Daylight && ThrowableUtils.check(q) == null) {
                    if (q.location == null) {
                        val authority = uri.authority
                        val pathSegments = uri.pathSegments
                        val last = CollectionUtils.lastOf(pathSegments)
                        if (authority == null) {
                            // no-op
                        } else if (authority == "media") {
                            // Media and picker URIs may have had their location stripped by the
                            // system, so the error flag is set instead of the message.
                            if (BackgroundModifier.check(authority, last)) {
                                c.errorHolder.value = true
                                return
                            }
                        } else if (LongParser.endsWith(authority, ".documents", false)) {
                            // no-op
                        } else if (StringUtils.contains(authority, "picker", true)) {
                            c.errorHolder.value = true
                            return
                        }
                    }
                    c.setErrorMessage("这张照片没有位置信息或拍摄时间，算不出当时的日光；请换一张带定位的照片或 Live")
                }
                return
            } catch (e: Exception) {
                failure = e
                // Wrapped exceptions that unwrap to an inner cause are rethrown rather than
                // reported as a read failure.
                LogUtil.fatalCause(e)?.let { throw it }
                if (!loaderLocal.scope.isCurrent(canvasLocal)) {
                    return
                }
                if (e is SessionError) {
                    val b = loaderLocal.scope
                    if (!b.isCurrent(canvasLocal)) {
                        return
                    }
                    b.markFailed(canvasLocal.source as Uri, e)
                    return
                }
                val message = e.message
                // Messages naming video or "only supported" are shown as they are; any other
                // failure gets the generic prompt to pick another photo, Live or video.
                val text = if (message != null && (StringUtils.contains(message, "视频", false) || StringUtils.contains(message, "仅支持", false))) {
                    message
                } else {
                    "读取失败，请换一张照片、Live 或视频"
                }
                handler.uiState.setErrorMessage(text)
                PhotoItem.log(handler.settings.uri, uri, e)
            }
        } catch (e: Throwable) {
            val primary = LogUtil.fatalCause(e) ?: e
            thrown = primary
            throw primary
        } finally {
            try {
                // Each cleanup step runs with the pending error, if any, so a failing step does
                // not hide the load failure; the last step always tells the handler loading for
                // this canvas is finished.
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
                // With no primary error a cleanup failure is rethrown; otherwise it is attached as
                // suppressed, unless it is the very same throwable.
                val primary = thrown ?: throw cleanupError
                if (cleanupError !== primary) {
                    primary.addSuppressed(cleanupError)
                }
            }
        }
    }

    companion object {
        // The item's resources are released only when it was not handed over to the scope.
        fun releaseStream(closed: Boolean, loaded: ExportItem?) {
            if (!closed) {
                val item = loaded ?: return
                val source = item.photo?.source ?: return
                // When the photo's source is the lease itself, it is left for closeStream so it is
                // not closed twice.
                if (source === item.sourceLease) {
                    return
                }
                source.close()
            }
        }

        fun closeStream(closed: Boolean, loaded: ExportItem?) {
            if (!closed) {
                val item = loaded ?: return
                item.sourceLease?.close()
            }
        }

        fun recycleBitmap(closed: Boolean, loaded: ExportItem?) {
            if (!closed) {
                val item = loaded ?: return
                val bitmap: Bitmap = item.photo?.bitmap ?: return
                // Recycling is skipped for a bitmap already recycled elsewhere.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }

        fun recycleThumbnail(closed: Boolean, loaded: ExportItem?) {
            if (!closed) {
                val item = loaded ?: return
                val bitmap: Bitmap = item.thumbnail
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
    }
}
