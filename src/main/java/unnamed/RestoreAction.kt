// RestoreAction: the confirm button of the restore-all dialog (RestoreBackupDialog): brings the listed cloud copies (/v1/account/cloud-list) into the local library, over the local ones of the same id.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class RestoreAction(
    private val backups: List<*>,
    private val onDismiss: () -> Any?,
    private val cloudControl: MutableState<Any?>,
    private val restoreStateRef: MutableState<Any?>,
    private val controlState: ControlState,
    private val sessionState: MutableState<Any?>,
    private val localConfigState: MutableState<Any?>,
    private val context: Context,
    private val counter: MutableIntState,
    private val importLocalState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val isRestoring: Boolean,
    private val scope: CoroutineScope,
    private val restoreCancelled: MutableState<Any?>,
    private val dismissState: MutableState<Any?>,
    private val syncBusyState: MutableState<Any?>,
    private val finishState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        Animations.runJob(
            controlState, isRestoring, scope, restoreCancelled, syncBusyState, sessionState, localConfigState, errorState,
            dismissState, finishState, counter, importLocalState, false,
        ) { restoreAll() }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun restoreAll() {
        val generation = counter.intValue
        val json = CloudApi.request(context, "/v1/account/cloud-list").getOrThrow()
        if (counter.intValue != generation) {
            throw CancellationException("Discarding an old cloud response")
        }
        val names = backups.map { (it as CloudConfigEntry).name }
        val items = json.getJSONArray("items")
        val local = (localConfigState.value as List<ShareItem>).toMutableList()
        var count = 0
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            val name = item.getString("name")
            if (name !in names) continue
            val configuration = item.getJSONObject("configuration")
            val restored = ShareItem(name, configuration.optString("name", name), ConfigParser.parse(configuration), item.optLong("updatedAt"))
            // A local configuration of the same id is replaced; the others stay.
            local.removeAll { it.id == name }
            local.add(restored)
            count++
        }
        localConfigState.value = local
        WatermarkHelper.saveUserWatermarkConfigs(context, local)
        cloudControl.value = false
        errorState.value = "已恢复 $count 份到本机配置库，可在「我的配置」中应用"
        onDismiss()
    }
}
