// State of the private-cloud page: the account, the sync switch, the cloud copies, the selection and a pending upload.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CloudStore {
    val account: MutableState<CloudAccount?> = mutableStateOf(null)
    val syncEnabled: MutableState<Boolean> = mutableStateOf(false)
    val backups: MutableState<List<CloudBackup>> = mutableStateOf(emptyList())
    val selectedBackup: MutableState<CloudBackup?> = mutableStateOf(null)
    val pending: MutableState<Any?> = mutableStateOf(null)

    fun setPending(value: Any?) {
        pending.value = value
    }

    fun reset() {
        account.value = null
        backups.value = emptyList()
        selectedBackup.value = null
        pending.value = null
    }
}
