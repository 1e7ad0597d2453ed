/*
 * Loads a community share's configuration into the shared preview cache while holding that cache's
 * lock for the whole check-fetch-store sequence, so routines sharing one cache run one at a time,
 * network call included. A fresh cached entry ends the routine early. Otherwise the routine posts
 * a detail request for the share code, parses the returned configuration and builds the preview on
 * the IO dispatcher. It stores the preview only while detailHolder still lists a visible product
 * with that code. Any non-cancellation failure stores an Unavailable placeholder instead.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class CommunityConfigRoutine(
    private val stateHolder: SearchState,
    private val shareCode: String,
    private val requestHook: () -> Any?,
    private val pendingState: State<Any?>,
    private val authState: MutableState<Any?>,
    private val appContext: Context,
    private val userState: MutableState<Any?>,
    private val actions: ViewStateHolder,
    private val responseHook: (Any?) -> Any?,
    private val headerState: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val detailHolder: SearchState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    private suspend fun run() {
        val holder = stateHolder
        val lock = holder.previewCache.lock
        lock.lock()
        try {
            val now = System.currentTimeMillis()
            val cached = holder.previewCache.entries[shareCode]
            if (cached != null) {
                // Unavailable entries expire after 20 s, others after 10 min.
                val ttl = if (cached.preview.kind == PreviewKind.Unavailable) 20_000L else 600_000L
                // The now >= loadedAt check makes an entry with a future timestamp count as stale;
                // e.g. an Unavailable entry loaded at 1000 is still fresh at 15000 (14000 < 20000)
                // but refetched at 25000.
                if (now >= cached.loadedAt && now - cached.loadedAt < ttl) {
                    return
                }
            }
            // The version is read before the request, and that value is what both store calls
            // receive.
            val version = holder.previewCache.version
            try {
                val json = JSONObject()
                    .put("shareCode", shareCode)
                    .put("hdIcon", true)
                val response = fetchRemoteShare(
                    holder, Runnable { requestHook() }, authState, appContext, userState, actions, responseHook,
                    headerState, progressState, statusState, messageState,
                    "/v1/community/detail", json, true
                )
                val configuration = (response as JSONObject).getJSONObject("configuration")
                val config = ConfigParser.parse(configuration)
                val preview = withContext(Dispatchers.IO) {
                    CommunityPreviews.build(appContext, config)
                }
                // If the coroutine was cancelled during the IO build, this stops it before
                // anything is written to the cache.
                coroutineContext.ensureActive()
                // The preview is kept only if the share is still present and not hidden in the
                // detail list; otherwise the result is dropped and nothing is stored.
                if ((detailHolder.getItems() as List<ProductEntry>).any { it.code == shareCode && !it.hidden }) {
                    ConfigCache.store(holder.previewCache, shareCode, preview, version, config, 8)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than being cached as an Unavailable placeholder.
                throw e
            } catch (_: Exception) {
                // A failed fetch or parse is cached as Unavailable with a null config, so the 20 s
                // expiry above governs when the next attempt happens.
                ConfigCache.store(
                    holder.previewCache, shareCode, CommunityPreview(null, PreviewKind.Unavailable, null), version, null, 24
                )
            }
        } finally {
            // Runs on every path, including the early return for a fresh entry.
            lock.unlock()
        }
    }
}
