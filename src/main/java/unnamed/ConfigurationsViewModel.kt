// ConfigurationsViewModel: the Configurations page's share-code import panel (its inputs, and the import of a 9-digit code through ConfigActionJob.Import) and the states of its cloud backup section.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class ConfigurationsViewModel(val context: Context, private val worker: SyncWorker) {
    val codeInput: MutableState<Any?> = mutableStateOf("")
    val messageVisible: MutableState<Any?> = mutableStateOf(false)
    val clipboardHasNoCode: MutableState<Any?> = mutableStateOf(false)
    val reportDialog: MutableState<Any?> = mutableStateOf(null)
    val reportInput: MutableState<Any?> = mutableStateOf(false)

    // The cloud backup section (BackupSettingsContent): one ControlState holds the account name, the backups, the
    // tier's limit and quota; the flags and click states it reads and sets.
    val backup = BackupViewModel(context)
    val cloud = ControlState()
    val fallbackTitle: MutableState<Any?> = mutableStateOf(null)
    val localConfigState: MutableState<Any?> = mutableStateOf(emptyList<ShareItem>())
    val cloudConfigState: MutableState<Any?> = mutableStateOf(null)
    val autoBackup: MutableState<Any?> = mutableStateOf(false)
    val syncing: MutableState<Any?> = mutableStateOf(false)
    val navigator: MutableIntState = mutableIntStateOf(0)
    val restoreState: MutableState<Any?> = mutableStateOf(null)
    val uploadAllowed: MutableState<Any?> = mutableStateOf(false)
    val restoreAllowed: MutableState<Any?> = mutableStateOf(false)
    val syncBusy: MutableState<Any?> = mutableStateOf(false)
    val uploadClick: MutableState<Any?> = mutableStateOf(false)
    val restoreClick: MutableState<Any?> = mutableStateOf(false)
    val uploadAllClick: MutableState<Any?> = mutableStateOf(false)
    val importLocal: MutableState<Any?> = mutableStateOf(null)
    // The local library's configurations (ShareItem) the section uploads from and restores into, and the message of its dialogs' jobs.
    val cloudMessage: MutableState<Any?> = mutableStateOf(null)
    val uploaded = UploadCallback { backup.launchRefresh(worker.scope, cloud, cloud, cloud, cloud, cloud, syncing) }

    /** Loads the cloud section when the page opens. */
    suspend fun refreshCloud() = backup.refresh(cloud, cloud, cloud, cloud, cloud, syncing)

    /** The code typed or pasted, when it is a 9-digit share code. */
    val importCode: String?
        get() = SystemPropertyReader.parseShareCode(codeInput.value as String?)

    /** Locked while the page runs an operation. */
    val isLocked: Boolean
        get() = worker.isBusy()

    /** Imports the shared configuration and applies it (ConfigActionJob.Import); true when the import started. */
    fun importShareCode(code: String): Boolean {
        val block: suspend CoroutineScope.() -> Unit = { ConfigActionJob.Import(worker, code) }
        @Suppress("UNCHECKED_CAST")
        return worker.runTask("分享码导入失败", true, block as (Any?, Any?) -> Any?) != null
    }

    fun cancel() {
        codeInput.value = ""
        messageVisible.value = false
        clipboardHasNoCode.value = false
    }
}
