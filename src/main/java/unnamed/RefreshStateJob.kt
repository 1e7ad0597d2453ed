/*
 * Refreshes one account's membership status for the UI. run does nothing unless a key is given and
 * a refresh is forced, and it skips the network when the repository already holds a status for
 * that key stamped within the last 15 seconds. Otherwise fetchAccountState loads the plans, caches
 * the catalog in the repository's data source and builds the status. That status is stored back
 * and pushed to resultFlow only if the signed-in account still has the same id.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import org.json.JSONObject
import java.util.concurrent.CancellationException

class RefreshStateJob(
    private val cacheKey: String?,
    private val forceRefresh: Boolean,
    private val memoryCache: Function0<*>?,
    private val repository: WarningState,
    private val context: Context,
    private val networkMonitor: MutableIntState,
    private val resultFlow: MutableState<MembershipStatus?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (cacheKey == null || !forceRefresh) return
        // Nanoseconds, to match System.nanoTime: 15 seconds.
        val recentTime = 15_000_000_000L
        // Keep the cached item for this key while it is at most 15 seconds old
        if (memoryCache == null && networkMonitor.intValue == 0) {
            val now = System.nanoTime()
            val repo = repository
            if (repo.ownerId == cacheKey) {
                val cachedState = repo.membership
                val ts = repo.cachedAt
                // A cachedAt of 0 counts as no timestamp, so it falls through to a fetch.
                if (cachedState != null && ts > 0L) {
                    val diff = now - ts
                    // For example, a status stamped 4 s ago gives a diff of 4,000,000,000 and
                    // returns, while a timestamp later than now gives a negative diff and
                    // refetches.
                    if (diff in 0..recentTime) return
                }
            }
        }
        try {
            val token = cacheKey
            val state = fetchAccountState(context, token, repository.dataSource)
            val current = AccountRepository.currentAccount()
            // The account may have changed while the request was in flight, so a result for
            // another id is dropped.
            if (current?.account?.optString("id") == token) {
                WarningState.store(repository, token, state)
                resultFlow.value = state
            }
        } catch (c: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; any other failure is ignored and
            // the previous status stays.
            throw c
        } catch (_: Exception) {
        }
    }
}

/** The signed-in account's membership for the profile card: pay-plans (and map-membership when the plans carry none); the catalog is kept in cache. */
suspend fun fetchAccountState(context: Context, accountId: String, cache: MembershipCache): MembershipStatus {
    val catalog = PayCatalog.parsePlans(
        CloudApi.request(context, "/v1/account/pay-plans", callback = TokenCheck(accountId)).getOrThrow() as JSONObject
    )
    // The second request runs only when the catalog carries no purchase; a null from that parse
    // ends in an IllegalStateException with a user-facing message.
    val membership = catalog.purchase ?: PayCatalog.parseMembership(
        CloudApi.request(context, "/v1/account/map-membership", callback = TokenCheck(accountId)).getOrThrow() as JSONObject
    ) ?: throw IllegalStateException("暂时无法确认会员状态，请刷新后重试")
    cache.cached = Pair(accountId, PayCatalog.copy(catalog, null, membership, null, 57))
    val plan = catalog.plans.firstOrNull() as PayPlan?
    val pricing = plan?.let { MembershipPricing(it.amountFen, it.standardAmountFen, it.months, it.label) }
    val promotion = catalog.promotion?.let { MembershipPromotion(it.title, it.endTime) }
    // An expiry of 0 or below is reported as null.
    return MembershipStatus(membership.active, membership.permanent, membership.expiresAt.takeIf { it > 0L }, pricing, promotion)
}
