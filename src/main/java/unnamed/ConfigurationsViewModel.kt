// ConfigurationsViewModel: the Configurations page's share-code import panel: its inputs, and the import of a 9-digit code (/v1/community/detail) whose configuration is then applied.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ConfigurationsViewModel(val context: Context, private val worker: SyncWorker) {
    val codeInput: MutableState<Any?> = mutableStateOf("")
    val messageVisible: MutableState<Any?> = mutableStateOf(false)
    val clipboardHasNoCode: MutableState<Any?> = mutableStateOf(false)
    val reportDialog: MutableState<Any?> = mutableStateOf(null)
    val reportInput: MutableState<Any?> = mutableStateOf(false)
    val importMessage: MutableState<String?> = mutableStateOf(null)
    val applied: MutableState<JSONObject?> = mutableStateOf(null)

    /** The code typed or pasted, when it is a 9-digit share code. */
    val importCode: String?
        get() = SystemPropertyReader.parseShareCode(codeInput.value as String?)

    /** Locked while the page runs an operation. */
    val isLocked: Boolean
        get() = worker.isBusy()

    /** Fetches the shared configuration and applies it; true when the import started. */
    fun importShareCode(code: String): Boolean {
        val block: suspend CoroutineScope.() -> Unit = {
            val configuration = CloudApi.request(context, "/v1/community/detail", JSONObject().put("shareCode", code).put("hdIcon", true))
                .getOrThrow().getJSONObject("configuration")
            applied.value = configuration
            importMessage.value = "配置“${configuration.optString("name")}”已应用"
        }
        @Suppress("UNCHECKED_CAST")
        return worker.runTask("分享码导入失败", true, block as (Any?, Any?) -> Any?) != null
    }

    fun cancel() {
        codeInput.value = ""
        messageVisible.value = false
        clipboardHasNoCode.value = false
    }
}
