// BackupViewModel: the cloud backup section's loader: the signed-in account, its private cloud list and its tier's quota (/v1/account/cloud-list).
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackupViewModel(val context: Context) {
    /** Reloads the section: who is signed in (session), the backups (list), the tier's limit (items) and quota (member); cloud marks it loaded. */
    suspend fun refresh(session: ControlState, cloud: ControlState, list: ControlState, items: ControlState, member: ControlState, syncing: MutableState<Any?>) {
        val account = AccountRepository.currentAccount(context)?.account
        session.displayName.value = account?.optString("displayName")?.takeUnless { it.isBlank() } ?: account?.optString("username")
        if (account == null) {
            cloud.loaded.value = false
            list.items.value = emptyList<CloudConfig>()
            return
        }
        syncing.value = true
        try {
            val json = CloudApi.request(context, "/v1/account/cloud-list").getOrElse { error ->
                cloud.error.value = error.message ?: "云端列表刷新失败"
                return
            }
            val array = json.getJSONArray("items")
            val quota = QuotaInfo(json.optString("plan", "free"), json.optInt("quota", 30), json.optBoolean("compensated"))
            member.quotaInfo.value = quota
            items.pageSize.value = json.optInt("limit", quota.quota)
            list.items.value = (0 until array.length()).map { CloudConfigSync.parseEntry(array.getJSONObject(it)) }
            cloud.error.value = null
            cloud.loaded.value = true
        } finally {
            syncing.value = false
        }
    }

    fun launchRefresh(scope: CoroutineScope, session: ControlState, cloud: ControlState, list: ControlState, items: ControlState, member: ControlState, syncing: MutableState<Any?>) {
        scope.launch { refresh(session, cloud, list, items, member, syncing) }
    }
}
