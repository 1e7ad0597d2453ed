/*
 * Exports a photo item as a still image: it fails unless a live video URI is present, then passes
 * CloseableUtils.exportImage a copy of the item with that URI cleared.
 */
package unnamed

import android.content.Context
import java.io.File

suspend fun exportStaticImage(
    account: PhotoItem,
    context: Context,
    fetcher: NetworkFetcher,
    mode: Int,
    onProgress: suspend (CharSequence?, Number) -> Unit,
    onDone: suspend (Map<String, File>?, Boolean?, String?) -> Unit
): Map<String, File>? {
    // Export is refused unless a live video URI is present.
    if (account.liveVideoUri == null) {
        error("未读取到 Live 视频，不能将地图 Live 导出为静态图片")
    }

    return CloseableUtils.exportImage(
        context, account.copy(liveVideoUri = null), fetcher, mode, onProgress, onDone, { }, { }
    )
}
