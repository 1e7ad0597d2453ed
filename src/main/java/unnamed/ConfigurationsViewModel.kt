// ConfigurationsViewModel: the Configurations page's share-code import panel (its inputs, and the import of a 9-digit code through ConfigActionJob.Import) and the states of its cloud backup section.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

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
    // The message of the section's dialogs' jobs (the local library they upload from and restore into is the page's SyncWorker.localConfigs).
    val cloudMessage: MutableState<Any?> = mutableStateOf(null)
    val uploaded = UploadCallback { backup.launchRefresh(worker.scope, cloud, cloud, cloud, cloud, cloud, syncing) }

    // A cloud row's delete waiting for its confirmation (UploadLauncher).
    val cloudDelete: MutableState<Any?> = mutableStateOf(null)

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

    /** Makes (or finds) a local configuration's share code (ShareCodeGenerator): shown, copied and posted as a notice. */
    fun shareConfiguration(item: ShareItem): Boolean {
        val block: suspend CoroutineScope.() -> Unit = { ShareCodeGenerator(worker, item).invokeSuspend() }
        @Suppress("UNCHECKED_CAST")
        return worker.runTask("分享码生成失败", true, block as (Any?, Any?) -> Any?) != null
    }

    /** Imports the chosen items of a bundle (ConfigBundleImport): over same-named local configurations, or beside them as 名称 (2). */
    fun importBundle(bundle: ResolvedConfigurationBundle, chosen: Set<*>, overwrite: Boolean): Boolean {
        val items = ArrayList(bundle.availableItems.map { it as ResolvedBundleItem }.filter { it.shareCode in chosen })
        val block: suspend CoroutineScope.() -> Unit = { worker.importConfigurationBundle(items, overwrite) }
        @Suppress("UNCHECKED_CAST")
        return worker.runTask("批量导入失败", true, block as (Any?, Any?) -> Any?) != null
    }

    /** 一键导入云端: each configuration of the local library saved as its private cloud copy (CloudSyncJob), in turn. */
    fun uploadAll(scope: CoroutineScope) {
        uploadAllClick.value = false
        Animations.runJob(cloud, false, scope, syncBusy, restoreState, cloudConfigState, autoBackup, cloudMessage, uploadAllowed, restoreAllowed, navigator, importLocal, false) { job ->
            for (item in worker.items.value) {
                CloudSyncJob(item, cloud, cloud, cloudConfigState, autoBackup, context, navigator, uploadAllowed, cloud, uploaded, cloud, cloud, cloud, cloudMessage, null).invoke(job)
            }
        }
    }

    // The report form (ScreenContentLambda kind 1 around ViolationReportForm): the reasons offered (key to label), the chosen key and the detail.
    val reportReasons = listOf("infringement" to "侵权（未授权的图片、商标或肖像）", "advertising" to "广告或引流", "illegal" to "色情、暴力或其他违法内容", "other" to "其他")
    val reportReason: MutableState<Any?> = mutableStateOf("")
    val reportDetail: MutableState<Any?> = mutableStateOf("")

    /** The import panel's reporter: reports the shared configuration behind the code over /v1/community/report. */
    val reporter: suspend (String, String, String) -> String = { code, reason, detail -> worker.repository.submitReport(code, reason, detail).getOrThrow() }

    /** The report form's submit (the page's report, DispatchFunction5): a local copy imported from the code leaves the library; the outcome shows as the form's note. */
    fun submitReport(code: String, reason: String, detail: String) {
        val local = worker.items.value.firstOrNull { worker.repository.prefs.getString("imported_source:" + configKey(it.config), null) == code }
        val report = DispatchFunction5(5, worker, SyncWorker::class.java, "report", "report(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/veltabex/mask/config/UserWatermarkConfiguration;Lkotlin/jvm/functions/Function1;)V", 0, 0, 1)
        report.invoke(code, reason, detail, local, { result: Result<Any?> -> result.onSuccess { reportDialog.value = it }.onFailure { worker.showError("举报提交失败") }; Unit })
    }

    // My shares (/v1/community/mine): the list (SearchState: the single shares and the next page's offset) and a delete's outcome message.
    val shares = worker.shares
    val sharesMessage: MutableState<Any?> = mutableStateOf(null)

    /** Loads the first page of my shares; bundles are left to BundleDeleteCoroutine's list. */
    suspend fun loadShares() {
        val page = CloudApi.request(context, "/v1/community/mine", JSONObject().put("offset", 0)).getOrThrow()
        val items = page.getJSONArray("items")
        val entries = ArrayList<ProductEntry>()
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            if (item.optString("kind") != "single") continue
            val entry = ProductEntry(item.getString("shareCode"), item.optString("name"), item.optLong("createdAt"))
            entries.add(entry)
            shares.shareCache.knownCodes.add(entry.code)
            shares.shareCache.codeIndex[entry.code] = entry
        }
        shares.items.value = entries
        shares.ownerId = AccountRepository.currentUserId()
        shares.setCurrentIndex(if (page.isNull("nextOffset")) null else page.getInt("nextOffset"))
        shares.setLoaded(true)
    }

    /** Deletes one of my shares (deleteShareCode): the code stops working; the local configurations and cloud backups stay. */
    fun deleteShare(entry: ProductEntry): Boolean {
        val block: suspend CoroutineScope.() -> Unit = {
            deleteShareCode(
                entry, shares, mutableStateOf(Runnable { sharesMessage.value = null }), Runnable {}, mutableStateOf(true), mutableStateOf(null), context,
                mutableStateOf(null), shares, { it }, mutableStateOf(false), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), shares, shares, mutableStateOf(false), sharesMessage,
            )
        }
        @Suppress("UNCHECKED_CAST")
        return worker.runTask("删除分享失败", true, block as (Any?, Any?) -> Any?) != null
    }

    // A shared configuration's detail (/v1/community/detail), as ComposableLambda3 1 shows it: its request, loading flag, content and error.
    val detail = ViewStateHolder()

    /** Loads the entry's detail again (DetailAction, 重试加载详情): its content, or its error's message. */
    fun loadDetail(entry: ProductEntry) {
        detail.request = entry
        detail.loading.value = true
        detail.error.value = null
        worker.scope.launch {
            val result = CloudApi.request(context, "/v1/community/detail", JSONObject().put("shareCode", entry.code).put("hdIcon", true))
            if (detail.request !== entry) return@launch
            detail.loading.value = false
            result.onSuccess { detail.content.value = it }.onFailure { detail.error.value = it.message }
        }
    }

    fun cancel() {
        codeInput.value = ""
        messageVisible.value = false
        clipboardHasNoCode.value = false
    }
}
