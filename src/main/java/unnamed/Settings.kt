// Settings: helpers for reading saved watermark settings from JSON and checking the signed-in user (used by ComposeHelpersKt).
package unnamed

import org.json.JSONObject

object Settings {
    @JvmStatic
    fun <T : Enum<T>> optEnum(json: JSONObject, key: String, entries: List<T>, default: T): T {
        val name = json.optString(key, "")
        for (entry in entries) {
            if (entry.name == name) {
                return entry
            }
        }
        return default
    }

    @JvmStatic
    fun optFloat(json: JSONObject, key: String, default: Float, range: ClosedFloatingPointRange<Float>): Float {
        if (!json.has(key)) {
            return default
        }
        val value = json.optDouble(key, default.toDouble()).toFloat()
        if (value.isNaN() || value.isInfinite()) {
            return default
        }
        return value.coerceIn(range)
    }

    @JvmStatic
    fun isCurrentUser(userId: String?, expectedUserId: String?, session: UserAccountSession?): Boolean {
        if (userId == null || userId.length == 0 || userId != expectedUserId || session == null) {
            return false
        }
        val account = session.account
        return account != null && userId == account.optString("id")
    }
}
