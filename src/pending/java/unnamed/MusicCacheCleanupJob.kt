/*
 * Clears the music audio cache while holding the store's lock, but only if the store's timestamp
 * still equals this job's generation; the loading flag is then reset for that same generation.
 */
package unnamed

import android.content.Context
import java.io.File

class MusicCacheCleanupJob(
    private val viewModel: PageStore,
    private val generation: Long,
) {
    suspend fun run() {
        try {
            val gateState = viewModel.lock
            gateState.lock()
            try {
                // 代际已变说明本任务已过期，不再删除音频缓存
                if (generation == viewModel.timestamp) {
                    val context: Context = viewModel.cacheEntry.context
                    // The liquid_merge/music_audio directory under filesDir is the file-lock
                    // target for the clear.
                    FileLocks.runLocked(File(File(context.filesDir, "liquid_merge"), "music_audio")) {
                        clearMusicAudioCache(context)
                    }
                }
            } finally {
                gateState.unlock()
            }
        } finally {
            // 仅当前代际的任务复位加载态
            if (generation == viewModel.timestamp) {
                viewModel.owner.setLoading(false)
            }
        }
    }
}
