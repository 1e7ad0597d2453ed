/*
 * Loads the account's pay plans and membership for one session and publishes them into Compose
 * states. The plans request runs first, and a second membership request is made only when the
 * plans carry none. A membership that is still missing, or any failure, ends in errorState.
 * Results are written only if the session still matches accountKey, then cached in repository, and
 * loadingState is cleared on every exit from the try.
 */
package unnamed

import android.content.Context

import kotlin.coroutines.cancellation.CancellationException

import org.json.JSONObject
import androidx.compose.runtime.MutableState

class MembershipLoader(
    private val session: UserAccountSession?,
    private val enabled: Boolean,
    private val context: Context,
    private val repository: MembershipCache,
    private val accountKey: String,
    private val membershipState: MutableState<PayCatalog>,
    private val loadingState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val planState: MutableState<PayPlan?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        val activeSession = session ?: return
        if (!enabled) return
        // When plans are already shown, a refresh runs without the spinner or reset, so the cached
        // catalog stays visible until new data arrives.
        val hadCachedPlans = membershipState.value.plans.isNotEmpty()
        if (!hadCachedPlans) {
            loadingState.value = true
            membershipState.value = PayCatalog.copy(membershipState.value, emptyList<Any?>(), null, null, 60)
        }
        try {
            val plans = PayCatalog.parsePlans(
                CloudApi.request(context, "/v1/account/pay-plans", callback = TokenCheck(accountKey))
                    .getOrThrow() as JSONObject
            )
            // The plans response may already carry the membership; only ask separately when it doesn't.
            val nextMembership = plans.purchase ?: PayCatalog.parseMembership(
                CloudApi.request(context, "/v1/account/map-membership", callback = TokenCheck(accountKey))
                    .getOrThrow() as JSONObject
            ) ?: throw IllegalStateException("暂时无法确认会员状态，请刷新后重试")
            // If the session no longer matches accountKey, the fetched data is dropped, and
            // finally still clears loading.
            if (!isSameUser(accountKey, activeSession)) return
            membershipState.value = PayCatalog.copy(plans, null, nextMembership, null, 57)
            successState.value = true
            repository.cached = Pair(accountKey, membershipState.value)
            if (nextMembership.expired) {
                planState.value = null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not shown as an error message.
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: "无法读取会员档位"
        } finally {
            loadingState.value = false
        }
    }
}
