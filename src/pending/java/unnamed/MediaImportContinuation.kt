/*
 * Decides whether a pending media import should proceed, and if so checks the session's frame
 * sources and plays them through a LivePlayer. run() stops early unless keepAlive is false,
 * pendingState holds true, a session and config exist and isLive is false; forceClear instead
 * clears navigatorRef and pendingState. The check result chooses between playing, playing and then
 * closing an opened handle, or taking the failure path. Both play() and the failure path lower
 * pendingState, and play() also clears progressState once playback ends, whatever the outcome.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

class MediaImportContinuation(
    private val keepAlive: Boolean,
    private val session: FrameTable?,
    private val config: PageTimeline?,
    private val isLive: Boolean,
    private val forceClear: Boolean,
    private val pendingState: MutableState<Any?>,
    private val navigatorRef: MutableState<Any?>,
    private val context: Context,
    private val logger: PlaybackOwner,
    private val progressState: MutableState<Any?>,
    private val navigator: Navigator
) {

    suspend fun run(scope: CoroutineScope): Any {
        // The cast needs pendingState to hold a Boolean; null or any other value throws here.
        if (keepAlive || !(pendingState.value as Boolean)) {
            return Unit
        }
        if (this.session == null) {
            return Unit
        }
        val map = session.frames
        if (config == null || isLive) {
            return Unit
        }
        if (forceClear) {
            navigatorRef.value = null
            pendingState.value = false
            return Unit
        }

        try {
            // One entry per frame, null where a frame has no video.
            val uris = map.values.map { it.video?.uri }.toTypedArray()
            // Each frame adds its own source and its video's source, with nulls dropped.
            val sources = map.values.flatMap { listOfNotNull(it.source, it.video?.source) }
            when (val result = SourceChecker.check(uris, sources)) {
                SourceReady -> play(LivePlayer(context))
                is SourceOpened -> try {
                    play(LivePlayer(context))
                } finally {
                    result.handle.close()
                }
                SourceMissing -> throw CancelledImport()
            }
            return Unit
        } catch (e: CancelledImport) {
            return finishWithFailure(scope)
        }
    }

    private suspend fun play(player: LivePlayer) {
        try {
            coroutineScope(PlayLiveBlock(player, config, logger, progressState, session, navigatorRef, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            navigator.showMessage("Live \u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u5bfc\u5165\u7167\u7247\u539f\u56fe\u53ca\u914d\u5957\u89c6\u9891\u3002")
        } finally {
            // The player is released on IO even when the coroutine was cancelled
            withContext(NonCancellable + Dispatchers.IO, ReleasePlayerBlock(player, null, 0))
            progressState.value = null
            StateHelpers.setBoolean(pendingState, false)
        }
    }

    /**
     * Shows a message and lowers pendingState; nothing is retried here.
     */
    private fun finishWithFailure(scope: CoroutineScope): Any {
        navigator.showMessage("\u7d20\u6750\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9")
        pendingState.value = false
        return Unit
    }
}
