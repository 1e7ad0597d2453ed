/*
 * Gates each feature's export behind a quota kept by a remote service, tracked per signed-in
 * account. loadEntitlement checks the session, opens a SharedPreferences marker store for the
 * feature and calls syncStatus. syncStatus replays any unfinished commit or cancel only if the
 * feature's mutex is free, then reads and validates the status. runWithLock holds that mutex while
 * it replays the marker and runs consumeReceipt. consumeReceipt checks the quota, records a cancel
 * marker, consumes, runs the action, and then commits or cancels before clearing the marker.
 */
package unnamed

import android.content.Context
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

object EntitlementManager {
    // 维护独立的授权状态
    val entitlementStates = mutableMapOf<BadgeType, Mutex>().apply {
        // Every BadgeType entry gets its own Mutex, so getValue in loadEntitlement finds a lock
        // for any type.
        BadgeType.entries.forEach { this[it] = Mutex() }
    }

    /**
     * Keys come from requestFeatureAccess's accountId argument, which the lambda in
     * loadEntitlement fills with the action name such as "status" or "consume".
     */
    val lastResponses = mutableMapOf<String, JSONObject>()

    fun cacheResponse(response: JSONObject, key: String) {
        lastResponses[key] = response
    }

    fun buildAccountPath(type: BadgeType, accountId: String) =
        "/v1/account/${type.pathSegment}-$accountId"

    fun createActiveStore(
        context: Context, accountId: String, type: BadgeType
    ): EntitlementMarkerStore {
        // Each type writes to its own preferences file, so one feature's pending marker is never
        // replayed against another feature's endpoint.
        val prefName = when (type) {
            BadgeType.Merge -> "liquid-merge-recovery"
            BadgeType.Menu -> "liquid-menu-recovery"
            BadgeType.Column -> "liquid-column-recovery"
            BadgeType.Music -> "music-cover-recovery"
        }
        val prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        return PreferenceStore(
            prefs, accountId, System::currentTimeMillis, "无法记录${type.label}导出状态，请重试"
        ).let { s -> EntitlementMarkerStore(s::readActive, s::write) }
    }

    fun parseStatus(json: JSONObject, type: BadgeType): LiquidMergeQuota {
        // A response is rejected unless its policy version is 1, its freeLimit equals this type's
        // limit, and it carries remaining. For example, freeLimit 5 for a type whose limit is 3
        // throws.
        if (json.optInt("policyVersion") != 1 || json.optInt("freeLimit") != type.freeLimit || !json.has("remaining")) {
            throw EntitlementException("${type.label}服务暂未开通，请稍后再试")
        }
        return LiquidMergeQuota(
            json.optBoolean("member"),
            json.optInt("remaining").coerceIn(0, type.freeLimit),
            type,
            type.isLifetime && json.optBoolean("lifetime")
        )
    }

    suspend fun resumePendingOperation(store: EntitlementMarkerStore, call: suspend (String, String?) -> JSONObject) {
        // With no marker stored, the method returns without writing anything.
        val pending = store.read() ?: return
        // Only "commit:<id>" or "cancel:<id>" with an id of 16 to 80 letters, digits or hyphens is
        // replayed. A 36-character UUID fits. Malformed markers skip the call but are still
        // cleared.
        pending.split(':').takeIf { p ->
            p.size == 2 && p[0] in listOf("commit", "cancel") && Pattern.compile("[A-Za-z0-9-]{16,80}")
                .matcher(p[1]).matches()
        }?.let { p -> Pair(p[0], p[1]) }?.let { call(it.first, it.second) }
        // This line is reached only after the call returns, so a throwing replay leaves the marker
        // for the next attempt.
        store.writer(null)
    }

    suspend fun <T> runWithLock(
        store: EntitlementMarkerStore, lock: Mutex, call: suspend (String, String?) -> JSONObject, type: BadgeType,
        action: suspend () -> T
    ): T {
        // This is the same mutex syncStatus tries, so a replay cannot run while a consume on this
        // feature is in flight.
        lock.withLock {
            resumePendingOperation(store, call)
            return consumeReceipt(call, store.writer, type, action)
        }
    }

    suspend fun syncStatus(
        store: EntitlementMarkerStore, lock: Mutex, call: suspend (String, String?) -> JSONObject, type: BadgeType
    ): LiquidMergeQuota {
        // 仅在锁空闲时补处理上次未完成的操作
        if (lock.tryLock()) {
            try {
                resumePendingOperation(store, call)
            } finally {
                lock.unlock()
            }
        }

        // Status is fetched even when the lock is busy, so reading the quota does not wait for a
        // running export.
        val responseJson = call("status", null) as JSONObject
        return parseStatus(responseJson, type)
    }

    suspend fun loadEntitlement(context: Context, type: BadgeType): LiquidMergeQuota {
        val session = requireAccount(context, type)
        val accountId = session.account.optString("id")
        val store = createActiveStore(context, accountId, type)

        return syncStatus(
            store,
            entitlementStates.getValue(type),
            { action, operationId -> requestFeatureAccess(context, session, action, operationId, type) },
            type
        )
    }

    fun requireAccount(context: Context, type: BadgeType): UserAccountSession {
        val session = AccountRepository.currentSession(context)
        val error = when {
            // Lifetime types describe 3 free uses in total, and others describe 3 per day.
            session == null -> "请先登录账号。" + (if (type.isLifetime) "${type.label}为会员功能：普通用户共 3 次免费，会员不限次数。" else "${type.label}为会员功能：普通用户每天免费 3 次，会员不限次数。")
            session.token.isBlank() || session.account.optString("id").isBlank() -> "登录已失效，请重新登录账号"
            else -> null
        }
        if (error != null) throw EntitlementException(error, releaseController = true)
        return requireNotNull(session)
    }

    suspend fun requestFeatureAccess(
        context: Context,
        session: UserAccountSession,
        accountId: String,
        operationId: String?,
        type: BadgeType
    ): JSONObject {
        val currentSession = AccountRepository.currentSession(context)
        // Only the token is compared, so a re-login between loadEntitlement and this call aborts
        // the request.
        if (currentSession?.token != session.token) {
            throw EntitlementException("登录状态已变化，请重试")
        }

        try {
            // The path is built from the action name, giving for example
            // "/v1/account/<segment>-consume". operationId is sent only when present, and feature
            // is sent only for Menu and Column.
            return (CloudApi.request(context, buildAccountPath(type, accountId), JSONObject().apply {
                operationId?.let { put("operationId", it) }
                when (type) {
                    BadgeType.Menu -> "menu"
                    BadgeType.Column -> "column"
                    else -> null
                }?.let { put("feature", it) }
            }).getOrThrow() as JSONObject).also { cacheResponse(it, accountId) }
        } catch (error: CancellationException) {
            // 这里的处理，必须单独把任务取消单独处理
            // 因为CancellationException也是Exception的子类
            throw error
        } catch (error: Exception) {
            val apiCode = (error as? AccountException)?.code
            val menuExhausted = apiCode == "LIQUID_MENU_FREE_EXHAUSTED"
            val columnExhausted = apiCode == "LIQUID_COLUMN_FREE_EXHAUSTED"
            // Only the three exhausted codes set isQuotaLimitError. A rate limit and a 404 produce
            // a message but no quota flag.
            val exhausted = apiCode == "LIQUID_MERGE_DAILY_EXHAUSTED"
                || apiCode == "PHOTO_FILTER_DAILY_EXHAUSTED"
            val rateLimited = apiCode == "PHOTO_FILTER_RATE_LIMITED"

            val message = when {
                menuExhausted -> "浮光玻璃 3 次免费已用完，开通会员不限次"
                columnExhausted -> "流体玻璃 3 次试用已用完，开通会员不限次"
                exhausted -> "今日 3 次免费已用完，明天再来或开通会员不限次"
                rateLimited -> "该网络今日音乐封面免费次数已达上限，请明天再试或开通会员"
                (error as? AccountException)?.statusCode == 404 -> "${type.label}服务暂未开通，请稍后再试"
                else -> error.message ?: "${type.label}授权失败"
            }
            throw EntitlementException(
                message,
                releaseController = (error as? AccountException)?.sessionExpired == true,
                isQuotaLimitError = menuExhausted || columnExhausted || exhausted
            )
        }
    }

    suspend fun <T> consumeReceipt(
        call: suspend (String, String?) -> JSONObject,
        fileTracker: (String?) -> Unit,
        type: BadgeType,
        action: suspend () -> T
    ): T {
        val currentStatus = parseStatus(
            call("status", null) as JSONObject,
            type
        )

        // Members pass whatever the remaining count is. Non-members are blocked at 0, with a
        // message chosen by lifetime and feature.
        if (!currentStatus.member && currentStatus.remaining <= 0) {
            val msg = if (currentStatus.lifetime) {
                if (currentStatus.feature == BadgeType.Column) "流体玻璃 3 次试用已用完，开通会员不限次"
                else "浮光玻璃 3 次免费已用完，开通会员不限次"
            } else "今日 3 次免费已用完，明天再来或开通会员不限次"

            throw EntitlementException(msg, isQuotaLimitError = true)
        }

        val id = UUID.randomUUID().toString()
        // The cancel marker is written before consuming, so if the process dies mid-consume, the
        // next replay cancels this id.
        fileTracker("cancel:$id") // 挂起消耗凭证

        val result = try {
            val consumeRes = call("consume", id) as JSONObject
            val receipt = consumeRes.optString("receipt")

            if (consumeRes.optBoolean("authorized") && !receipt.isBlank()) {
                action()
            } else {
                throw EntitlementException("本次${type.label}导出未获得授权")
            }
        } catch (error: Throwable) {
            // Any failure, whether a denied consume, a failing action or cancellation, sends
            // cancel and clears the marker on Main. If cancel throws, the marker stays and that
            // error replaces the original.
            withContext(Dispatchers.Main) {
                call("cancel", id)
                fileTracker(null)
            }
            throw error
        }
        withContext(Dispatchers.Main) {
            // The marker switches to commit before the commit call, so an interruption here is
            // replayed as a commit rather than a cancel.
            fileTracker("commit:$id")
            call("commit", id)
            fileTracker(null)
        }
        return result
    }
}
