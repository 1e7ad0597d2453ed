/*
 * Loads a media item's bitmap keyed by its URI, display name and local flag.
 */
package unnamed

import androidx.media3.common.MediaItem

private suspend fun BitmapLoader.loadByUriKey(request: MediaItem, local: Boolean, keyFactory: MediaPathChecker) =
        keyFactory.runKeyed("${request.uri}:${request.displayName}:$local") { loadBitmap(request, local) }
