// Settings: helpers for reading saved watermark settings from JSON and checking the signed-in user, and the editor's error sheet (used by ComposeHelpersKt).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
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

    /** An error with 重试 (retry) and 关闭 (dismiss). */
    @JvmStatic
    fun ErrorSheet(error: String, onDismiss: () -> Any?, onRetry: () -> Any?, composer: Composer, changed: Int) {
        val content = @androidx.compose.runtime.Composable {
            androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) {
                androidx.compose.foundation.layout.Column(
                    androidx.compose.ui.Modifier.background(androidx.compose.ui.graphics.Color.White, androidx.compose.foundation.shape.RoundedCornerShape(16.dp)).padding(16.dp),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
                ) {
                    AppControls.noticeCard(error)
                    AppControls.button("重试") { onRetry() }
                    AppControls.button("关闭", true, true) { onDismiss() }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
