package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class WorkspaceBadgeCache(
    private val services: BadgeServices,
    private val versionProvider: Workspace,
) : AutoCloseable {
    // A late result is rejected before it can mutate a replaced workspace session.
    private val badges = mutableStateOf(emptyMap<BadgeType, LiquidMergeQuota>())
    private val selectedBadge = mutableStateOf<MembershipInfo?>(null)
    @JvmField internal val lock = mutableIntStateOf(0)
    @JvmField internal var closed = false
    private var version = 0L
    private var lastQuery: String? = null

    /** Returns the loaded badge only while the current query is still confirmed by both providers. */
    fun badgeFor(badge: BadgeType): LiquidMergeQuota? {
        val query = lastQuery.takeUnless { closed || it != versionProvider.current() || it != (services.workspace as Workspace).current() }
        return if (query == null) null else badges.value[badge]
    }

    /** Marks the cache closed and clears every cached value. */
    override fun close() {
        closed = true
        // Raising the version makes every refresh still running fail its next isCurrent check.
        version += 1
        lastQuery = null
        badges.value = emptyMap()
        selectedBadge.value = null
    }

    /** Reloads the badge of every type and then the map badge, publishing only current-session results. */
    suspend fun refresh(query: String?, force: Boolean) {
        if (closed) {
            return
        }
        // Each refresh claims a new generation; any older refresh still running fails isCurrent
        // and stops publishing.
        val token = ++version
        // Without force or a query the cache is emptied instead of reloaded.
        if (!force || query == null) {
            lastQuery = null
            badges.value = emptyMap()
            selectedBadge.value = null
            return
        }
        // Only a different query discards earlier results; the same query keeps them while the
        // types reload one by one.
        if (lastQuery != query) {
            lastQuery = query
            badges.value = emptyMap()
            selectedBadge.value = null
        }
        listOf(BadgeType.Merge, BadgeType.Music, BadgeType.Menu, BadgeType.Column).forEach { type ->
            coroutineContext.ensureActive()
            // Checked both before and after each call, since close or a newer refresh can happen
            // while the call is suspended.
            if (!isCurrent(token, query)) return
            val quota = try {
                (services.apiCall as ApiCallCoroutine).invoke(query, type)
            } catch (e: Throwable) {
                // Fatal errors are rethrown; other failures become a Failure3, which is not a
                // LiquidMergeQuota, so that type is left out.
                LogUtil.fatalCause(e)?.let { throw it }
                Failure3(e)
            }
            coroutineContext.ensureActive()
            if (!isCurrent(token, query)) return
            if (quota is LiquidMergeQuota) {
                // Builds a new map, so each type shows up in the state as soon as its call
                // finishes.
                badges.value = badges.value + (type to quota)
            }
        }
        coroutineContext.ensureActive()
        if (!isCurrent(token, query)) return
        val mapBadge = try {
            (services.mapTask as suspend (String) -> MembershipInfo?).invoke(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.w("workspace map badge read failed", e)
            null
        }
        coroutineContext.ensureActive()
        if (isCurrent(token, query)) {
            // A null map badge leaves the previous selection as it is.
            mapBadge?.let { selectedBadge.value = it }
        }
    }

    /** Cheap generation guard shared by both the read and publication phases. */
    private fun isCurrent(token: Long, query: String): Boolean =
        !closed && token == version && query == lastQuery && query == versionProvider.current() && query == (services.workspace as Workspace).current()
}
