/*
 * Keeps a decoded avatar bitmap for the session that userSource currently returns, and keeps that
 * session refreshed through config.refresh. fetchAvatar decodes the avatar string from the session
 * account on the given dispatcher and caches it in Compose state, keyed by that string. loadAvatar
 * polls every 30 seconds while the session token matches config.currentToken. syncAvatar runs one
 * refresh when membership is not yet known. Both refresh paths take the same Mutex, so refresh
 * calls never overlap, and both call retain when a refresh succeeds for the still-current user.
 * close cancels both jobs and clears the cache, after which every getter returns null.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class AvatarLoader(
    @JvmField val config: WorkspaceAccountServices,
    private val userSource: SessionSource
) : AutoCloseable {

    private val state = mutableStateOf(AvatarState())
    private var job: Job? = null
    private var refreshJob: Job? = null
    private var closed = false
    /**
     * Only retain changes this count, and retain does nothing once closed; no code here lowers it.
     */
    @JvmField val refCount = mutableIntStateOf(0)
    private var lastUserId: String? = null
    private val sessionSignal = Mutex()

    fun retain() {
        if (!closed) {
            refCount.value += 1
        }
    }

    /**
     * Checked again after each suspension point because the session or token can change while
     * waiting; a null scopeJob skips the job-activity check.
     */
    fun isCurrentUser(userId: String, scopeJob: Job?): Boolean {
        val tokenMatches = !closed &&
            (scopeJob == null || scopeJob.isActive) &&
            getCurrentUser()?.token == userId &&
            config.currentToken.get() == userId
        return tokenMatches
    }

    private data class AvatarState(
        val userId: String? = null,
        val loaded: Boolean = false,
        val bitmap: Bitmap? = null
    )

    /**
     * membershipKnown comes from account.has("member"), so a missing key is told apart from an
     * explicit false.
     */
    fun toUserInfo(): AccountProfileSnapshot? {
        val currentUser = getCurrentUser() ?: return null
        val account = currentUser.account
        return AccountProfileSnapshot(
            account.optString("id"),
            account.optString("username"),
            account.optString("avatar"),
            account.optBoolean("member"),
            account.has("member"),
            account.extractAccountId(),
            account.optString("displayName")
        )
    }

    /**
     * Returns the cache only when it was built for the avatar the session has now: if the avatar
     * changes from "a" to "b", this returns null until fetchAvatar loads "b".
     */
    fun getAvatar(): Bitmap? {
        val value = state.value
        if (closed) return null
        val avatar = toUserInfo()?.avatar
        return if (value.loaded && value.userId == avatar) value.bitmap else null
    }

    fun getCurrentUser(): UserAccountSession? {
        if (closed) return null
        return userSource.get() as UserAccountSession?
    }

    suspend fun fetchAvatar(dispatcher: CoroutineDispatcher) {
        if (closed) return
        val avatar = toUserInfo()?.avatar
        val currentValue = state.value
        if (currentValue.loaded && currentValue.userId == avatar) return
        // A null or blank avatar is stored as loaded with no bitmap, so it is never decoded and
        // later calls return early.
        if (avatar.isNullOrBlank()) {
            state.value = AvatarState(userId = avatar, loaded = true, bitmap = null)
            return
        }
        val loaded = withContext(dispatcher) {
            config.decodeAvatar(avatar) as Bitmap?
        }
        // The session may have changed during the decode, so cancellation, closed and the avatar
        // string are all checked again before the stale result could be cached.
        coroutineContext.ensureActive()
        if (closed) return
        val result = toUserInfo()
        if (result?.avatar == avatar) {
            state.value = AvatarState(userId = avatar, loaded = true, bitmap = loaded)
        }
    }

    suspend fun loadAvatar(
        enabled: Boolean,
        activeFlag: () -> Boolean
    ) {
        if (closed || !enabled) return
        val scopeJob = coroutineContext[Job]
        val previousJob = job
        // Only one polling loop should run, so an older loop from another job is cancelled; a
        // repeat call from the same job keeps it.
        if (previousJob !== scopeJob) {
            previousJob?.cancel()
        }
        job = scopeJob
        try {
            while (!closed) {
                coroutineContext.ensureActive()
                val userId = getCurrentUser()?.token
                // The loop does not end when the user is inactive or the tokens differ; it waits
                // 30 seconds and checks again.
                if (!activeFlag() || userId == null || config.currentToken.get() != userId) {
                    (config.pause as suspend (Long) -> Unit)(30_000L)
                    continue
                }
                // The callback passed to refresh checks the user again before retaining, because
                // it may run after the session has changed.
                sessionSignal.withLock {
                    if (isCurrentUser(userId, scopeJob)) {
                        config.refresh.invoke(userId, { if (isCurrentUser(userId, scopeJob)) retain() })
                    }
                }
                coroutineContext.ensureActive()
                // Stop polling once the current token has been cleared for this user
                if (!closed && getCurrentUser()?.token == userId && config.currentToken.get() == null) {
                    retain()
                    return
                }
                (config.pause as suspend (Long) -> Unit)(30_000L)
            }
        } finally {
            // A newer call may already have replaced job, so it is cleared only when it still
            // belongs to this call.
            if (job === scopeJob) {
                job = null
            }
        }
    }

    suspend fun syncAvatar(enabled: Boolean) {
        val userId = getCurrentUser()?.token ?: return
        if (closed || !enabled) return
        val userInfo = toUserInfo() ?: return
        // The refresh is skipped when membership is already present or this user was already
        // synced.
        if (userInfo.membershipKnown) return
        if (lastUserId == userId) return
        val scopeJob = coroutineContext[Job]
        refreshJob = scopeJob
        try {
            try {
                sessionSignal.withLock {
                    if (!isCurrentUser(userId, scopeJob)) return
                    // Set before the refresh, so other calls for the same user return early while
                    // this one waits.
                    lastUserId = userId
                    val result = config.refresh.invoke(userId, {}) as Result<*>
                    coroutineContext.ensureActive()
                    if (result.isSuccess && isCurrentUser(userId, scopeJob)) {
                        retain()
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the marker is reset so the next call retries; this is skipped if
                // a newer call has taken over.
                if (refreshJob === scopeJob && lastUserId == userId) {
                    lastUserId = null
                }
                throw e
            }
        } finally {
            if (refreshJob === scopeJob) {
                refreshJob = null
            }
        }
    }

    override fun close() {
        // Repeated calls do nothing, and afterwards retain and every getter are no-ops.
        if (closed) return
        closed = true
        job?.cancel()
        refreshJob?.cancel()
        job = null
        refreshJob = null
        state.value = AvatarState()
    }
}
