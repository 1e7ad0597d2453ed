/*
 * Runs three suspend flows that write their results into Compose state holders. guard runs a cloud
 * operation and turns failures into an error message and a busy-state reset, but only while the
 * tracker still owns that request. sendOrConfirm posts either an email-send or an email-confirm
 * request and stores the challenge, the retry deadline and a status message. toggleOwner fetches
 * or syncs a workspace profile and rechecks isCurrent after each suspension. Each flow rethrows
 * CancellationException and turns other exceptions into state.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

private class EmailVerifyCoroutine() {

    private suspend fun guard(
        request: CloudOperation,
        tracker: CloudOperationTracker,
        ignoreError: Boolean,
        token: State<*>,
        member: State<*>,
        onError: MutableState<String>,
        onThrowable: MutableIntState,
        onFinish: MutableState<Boolean>,
        onCleanup: MutableState<Boolean>,
        baseUrl: MutableState<Any?>,
        onNavigate: State<(Boolean) -> Unit>,
        navigate: suspend (CloudOperation) -> Unit,
    ) {
        try {
            navigate(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error is shown only if the policy allows it and the tracker still owns this
            // request, so a request that was superseded stays silent.
            if (CloudSyncPolicy.shouldReport(tracker, token, member) && tracker.owns(request)) {
                onError.value = e.message ?: "\u4e91\u7aef\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
                // For rate limits, reset runs here, while ownership is confirmed, and before
                // tracker.clear(); then the counter is bumped.
                if (e is RateLimitException) {
                    if (!ignoreError) {
                        this.reset(onFinish, baseUrl, onNavigate)
                    }
                    tracker.clear()
                    onThrowable.intValue = onThrowable.intValue + 1
                }
            }
        } finally {
            // With ignoreError only onCleanup is lowered; otherwise only the owning request resets
            // busy state, so newer requests keep theirs.
            if (ignoreError) {
                onCleanup.value = false
            } else if (tracker.owns(request)) {
                this.reset(onFinish, baseUrl, onNavigate)
            }
        }
    }

    /**
     * Lowers the busy flag, drops the selection, then notifies onNavigate with false.
     */
    private fun reset(busy: MutableState<Boolean>, selection: MutableState<Any?>, onNavigate: State<(Boolean) -> Unit>) {
        busy.value = false
        selection.value = null
        onNavigate.value(false)
    }

    /**
     * member carries the challenge id, elapsedRealtime the entered code and onReset the email;
     * confirm picks the endpoint and body.
     */
    private suspend fun sendOrConfirm(onCleanup: () -> Unit, member: MutableState<String>, elapsedRealtime: MutableState<String>, onReset: MutableState<String>, account: MutableState<JSONObject?>, retryAt: androidx.compose.runtime.MutableLongState, loading: MutableState<Boolean>, host: String, context: Context, onFinish: MutableState<Boolean>, message: MutableState<String>, confirm: Boolean) {
        try {
            val path: String
            val jSONObject: JSONObject
            if (confirm) {
                path = "/v1/account/email-confirm"
                jSONObject = JSONObject()
                    .put("challengeId", member.value)
                    .put("code", elapsedRealtime.value)
            } else {
                path = "/v1/account/email-send"
                jSONObject = JSONObject().put("email", onReset.value.trim())
            }
            val jSONObject2 = ApiHelper.postJson(host, context, path, jSONObject)
            ApiHelper.setFailed(onFinish, false)
            if (confirm) {
                // On confirm success the response becomes the account and code, email and
                // challenge id are emptied, so the next verification starts clean.
                account.value = jSONObject2
                elapsedRealtime.value = ""
                onReset.value = ""
                member.value = ""
                message.value = "\u90ae\u7bb1\u9a8c\u8bc1\u6210\u529f\u3002"
                onCleanup()
            } else {
                member.value = jSONObject2.getString("challengeId")
                elapsedRealtime.value = ""
                // retryAfterSeconds defaults to 60 and is clamped to 1..300: 600 gives now+300000
                // ms, 0 gives now+1000 ms. elapsedRealtime keeps wall-clock changes from moving
                // the deadline.
                retryAt.longValue = (SystemClock.elapsedRealtime() +
                    jSONObject2.optInt("retryAfterSeconds", 60).coerceIn(
                        1,
                        300) * 1000L)
                message.value = "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\u81f3 " + jSONObject2.optString("maskedEmail") + "\uff0c10 \u5206\u949f\u5185\u6709\u6548\u3002"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure marks onFinish failed and shows the exception message or a fallback; the
            // finally below clears loading on every path.
            ApiHelper.setFailed(onFinish, true)
            message.value = e.message ?: "\u90ae\u7bb1\u9a8c\u8bc1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
            onCleanup()
        } finally {
            loading.value = false
        }
    }

    /**
     * All three checks must hold: the owner holds this exact toggle, reports the same identity,
     * and still accepts it.
     */
    private fun isCurrent(owner: Owner, toggle: ToggleState, profile: WorkspaceProfileIdentity): Boolean {
        return owner.current === toggle &&
            owner.currentIdentity() == profile &&
            owner.accepts(profile)
    }

    private suspend fun toggleOwner(
        owner: WorkspaceProfileIdentity,
        profile: Owner,
        toggle: ToggleState,
        enabled: Boolean,
    ) {
        try {
            // With no owner key only the pages fetch runs, under the mutex and if still current;
            // the finally block still clears state.
            val key = owner.owner
            if (key == null) {
                profile.mutex.withLock {
                    coroutineContext.ensureActive()
                    if (isCurrent(profile, toggle, owner)) {
                        profile.services.pages.fetchProfile(owner.token)
                    }
                }
                return
            }
            // When enabled, counts are fetched under the mutex and published below only if the
            // toggle is still current.
            val remoteCounts = if (enabled) {
                profile.mutex.withLock {
                    profile.services.profiles.fetchProfile(key)
                }
            } else {
                null
            }

            coroutineContext.ensureActive()
            if (!isCurrent(profile, toggle, owner)) {
                return
            }
            if (remoteCounts != null) {
                profile.statusState.value = remoteCounts
                return
            }

            val token = owner.token
            if (token != null) {
                // A pending dirty mark is folded into enabled before being cleared, so it is not
                // lost by this sync.
                toggle.enabled = toggle.enabled || profile.dirty
                profile.dirty = false
                // syncRemote runs outside the mutex; isCurrent is checked again inside the lock
                // because ownership can change while waiting for it.
                val counts = profile.services.remote.syncRemote(key, token)
                coroutineContext.ensureActive()
                if (isCurrent(profile, toggle, owner)) {
                    profile.mutex.withLock {
                        coroutineContext.ensureActive()
                        if (isCurrent(profile, toggle, owner)) {
                            profile.services.cache.save(key, token, counts)
                        }
                    }
                    coroutineContext.ensureActive()
                    if (isCurrent(profile, toggle, owner)) {
                        profile.statusState.value = counts
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are dropped; the owner's pending state is cleared below.
        } finally {
            // Cleanup runs on success, failure or cancellation, but only if this toggle is still
            // current, so a newer toggle's state is left alone.
            if (profile.current === toggle) {
                profile.current = null
                profile.clearPending(null)
                profile.reset()
            }
        }
    }
}
