// StateHelper: the Configurations page (配置库与分享码), drawn over the page of the Configurations mode.
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object StateHelper {
    /** After a share item's action the share page shows its list again (PhotoImportTask 2): the layout goes back to mode, the open item's settings close, and a narrow page leaves its detail. */
    @JvmStatic
    fun applyLayout(isWide: Boolean, layout: androidx.compose.runtime.MutableState<Any?>, settings: androidx.compose.runtime.MutableState<Any?>, onShare: Function1<Any?, Any?>, onClose: Function1<Any?, Any?>, mode: LayoutMode) {
        layout.value = mode
        settings.value = null
        if (!isWide) onClose.invoke(null)
    }

    /** The list's visibility set and told (TransitionStateEffect 2), with the mode it shows. */
    @JvmStatic
    fun commitState(animated: Boolean, visible: MutableState<Any?>, mode: MutableState<Any?>, onCommit: (Any?) -> Unit, onState: (Any?) -> Unit, value: Boolean) {
        visible.value = value
        onState(value)
        onCommit(mode.value)
    }

    /** The list switched to the given mode (TransitionStateEffect 2). */
    @JvmStatic
    fun switchMode(animated: Boolean, mode: MutableState<Any?>, visible: MutableState<Any?>, onCommit: (Any?) -> Unit, onState: (Any?) -> Unit, viewMode: ViewMode) {
        mode.value = viewMode
        onCommit(viewMode)
    }

    @JvmStatic
    @Composable
    fun showConfigurations(configurations: SyncWorker, avatars: AvatarLoader, showAccount: Boolean, premium: Boolean) {
        val viewModel = remember(configurations) { ConfigurationsViewModel(configurations.context, configurations) }
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            pageHeader("配置库与分享码", null, true, currentComposer, 0, 0)
            val message = configurations.errorMessage.value as String?
            if (message != null) {
                AppControls.hintText(message, true)
            }
            ScreenContent2(
                configurations.resultMessage.value as String?, viewModel.isLocked, viewModel.importCode, viewModel::importShareCode, viewModel.reporter as Function4<*, *, *, *, *>, viewModel::cancel,
                viewModel.codeInput, viewModel.messageVisible, viewModel.clipboardHasNoCode, viewModel.context, viewModel.reportDialog, viewModel.reportInput,
            ).invoke(currentComposer, 0)
            val reportCode = viewModel.importCode
            if (viewModel.reportInput.value == true && reportCode != null) {
                ScreenContentLambda(
                    reportCode, viewModel.isLocked, viewModel.reportDialog.value as String?, { reason: Any?, detail: Any? -> viewModel.submitReport(reportCode, reason as String, detail as String) },
                    { viewModel.reportInput.value = false }, viewModel.reportReasons, ThemeKt.themeColors.current as AppThemeColors, viewModel.reportReason, viewModel.reportDetail,
                ).invoke(currentComposer, 0)
            }
            // The local library: the first commit's SharesContentBuilder (its tools item, MultiScreenComposable 2 with 新建配置; its header,
            // ShareListContent 2, whose 批量分享 opens the batch share sheet; with an empty library StampContent's empty item, whose 新建配置
            // and 水印设置 open the 水印设置 page; a row per configuration, IndexedItemContent, whose tap opens its menu below; then its
            // shares block, 我的分享). The empty item's 输入分享码 tab state (codeTab) is the builder's header and load state, as the page
            // handed it to StampContent before.
            val library = configurations.localConfigs.value as List<*>
            val batch = remember(configurations) { mutableStateOf<Any?>(false) }
            val codeTab = remember(configurations) { mutableStateOf<Any?>(false) }
            val menu = remember(configurations) { mutableStateOf<Any?>(null) }
            val pinned = remember(configurations) { mutableStateOf<Any?>(null) }
            val removing = remember(configurations) { mutableStateOf<Any?>(false) }
            val shareBundle = remember(configurations) { DispatchFunction3(2, configurations, SyncWorker::class.java, "shareBundle", "shareBundle(Ljava/util/List;Ljava/lang/String;)V", 0, 0, 13) }
            val apply = remember(configurations) { ActionHandler3(1, configurations, SyncWorker::class.java, "applyConfiguration", "applyConfiguration(Lunnamed/ShareItem;)V", 0, 0, 4) }
            val open = { item: Any? -> menu.value = item }
            // My shares, the builder's shares block over a SharesState (SharesHeader, a ShareRow per two shares, SharesFooter): reloaded
            // with the page's revision (我的分享 bumps it); signed out, its login notice; a share's 删除分享 is the block's second action.
            val signedIn = AccountRepository.rememberCurrentAccount(viewModel.context, currentComposer) != null
            val fetching = remember(configurations) { mutableStateOf(true) }
            LaunchedEffect(viewModel, signedIn, configurations.revision.intValue) {
                fetching.value = true
                runCatching { viewModel.loadShares() }
                fetching.value = false
            }
            val sharesSnapshot = ShareSnapshot(false, false)
            sharesSnapshot.signedIn = signedIn
            sharesSnapshot.primaryReady = !fetching.value
            sharesSnapshot.canFetch = signedIn
            sharesSnapshot.fetching = fetching.value
            val shareActions = remember(viewModel) { ComposeNode(null, null) }
            shareActions.secondaryAction = { entry: Any? -> viewModel.deleteShare(entry as ProductEntry) }
            LazyColumn(Modifier.requiredHeightIn(max = 360.dp)) {
                SharesContentBuilder(
                    library, SharesState(sharesSnapshot, viewModel.shares, shareActions), viewModel.isLocked, { configurations.notices.tryEmit(ProfileSwitchEvent.INSTANCE); Unit }, apply,
                    { item: Any? -> viewModel.shareConfiguration(item as ShareItem) }, false, codeTab, pinned, pinned, codeTab, shareBundle,
                    { batch.value = batch.value != true }, batch, open, open, menu, pinned, AccountRepository.isLoggedIn(), configurations::requestLogin,
                ).invoke(this)
            }
            (viewModel.sharesMessage.value as String?)?.let { AppControls.hintText(it, true) }
            // A row's menu (the sheet that IndexedItemContent's ShareItemAction opens; no file holds it): 应用 (ActionHandler3 4),
            // 生成分享码, then the first commit's menu rows, ShareListContent 1: 删除本机配置 asks to confirm (DeleteConfirmDialog), then
            // ConfigActionJob.Delete runs on the worker. Its 举报来源分享 row needs a report function over the imported source that
            // the page does not have, so it does not show.
            val opened = menu.value as ShareItem?
            if (opened != null) {
                Card.card({ menu.value = null }) {
                    pageHeader(opened.name, null, false, currentComposer, 0, 6)
                    AppControls.button("应用", !viewModel.isLocked) { menu.value = null; apply.invoke(opened) }
                    AppControls.button("生成分享码", !viewModel.isLocked, secondary = true) { menu.value = null; viewModel.shareConfiguration(opened) }
                    ShareListContent(null as String?, null as Function5<Any?, Any?, Any?, Any?, Any?, Any?>?, viewModel.isLocked, pinned, pinned, removing).invoke(this, currentComposer, 0)
                }
            }
            if (opened != null && removing.value == true) {
                Card.card({ removing.value = false }) {
                    DeleteConfirmDialog(configurations.isBusy(), {
                        removing.value = false
                        menu.value = null
                        configurations.runTask("配置删除失败", false, ConfigJobTask(ConfigActionJob.Delete, configurations, opened) as Function2<Any?, Any?, Any?>)
                    }, { removing.value = false }, "删除本机配置？", "“${opened.name}”将从本机配置库删除。", "云端备份与已生成的分享码不受影响。", null, null).invoke(this, currentComposer, 0)
                }
            }
            // The batch share sheet (the first commit's ShareAccountContent 0): the choice of 2 to 10 configurations and the bundle's name,
            // generated by DispatchFunction3 13 (BundleShareUploader); then the made code (the uploader's CreatedBundle) to copy or share.
            // With failed uploads, 仅打包已成功的 packs the others (ActionHandler3 1 over SyncWorker.selectedState).
            if (batch.value == true) {
                val selection = remember { mutableStateOf<Any?>(emptySet<String>()) }
                val bundleName = remember { mutableStateOf<Any?>("") }
                val made = configurations.resultState.value as CreatedBundle?
                val errors = configurations.errorsState.value as List<*>
                val pack = remember(configurations) { ActionHandler3(1, configurations, SyncWorker::class.java, "shareSelected", "shareSelected(Ljava/lang/String;)V", 0, 0, 1) }
                val dismiss = {
                    batch.value = false
                    configurations.resultState.value = null
                    configurations.errorsState.value = emptyList<Any?>()
                }
                Card.card(dismiss) {
                    ShareAccountContent(
                        made?.let { BatchShareConfig(it.code, bundleName.value as String, it.count) }, ThemeKt.themeColors.current as AppThemeColors,
                        { config: Any? -> configurations.repository.copyText((config as BatchShareConfig).value) },
                        { config: Any? ->
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, ShareCodes.format((config as BatchShareConfig).value))
                            viewModel.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        },
                        dismiss, configurations.progress.value != null, message, errors, null, (configurations.itemsState.value as List<*>).size,
                        { name: Any? ->
                            val chosen = configurations.selectedState.value as List<*>
                            configurations.selectedState.value = chosen.filter { item -> errors.none { (it as String).startsWith((item as ShareItem).config.name + "：") } }
                            pack.invoke(name)
                        },
                        library, { items: Any?, name: Any? -> configurations.selectedState.value = items; shareBundle.invoke(items, name) }, selection, bundleName,
                    ).invoke(this, currentComposer, 0)
                }
            }
            (configurations.shareCode.value as String?)?.let { AppControls.infoRow("分享码", ShareCodes.format(it)) }
            (configurations.progress.value as String?)?.let { AppControls.hintText(it, true) }
            val notice = remember(configurations) { mutableStateOf<String?>(null) }
            LaunchedEffect(configurations) { configurations.notices.collect { if (it is Notice2) notice.value = it.message else configurations.events.invoke(it) } }
            notice.value?.let { AppControls.hintText(it) }
            // A bundle code waits for the choice of its items and of overwrite (ImportConflictContent); the import runs ConfigBundleImport.
            val bundle = configurations.pendingImport.value as? ResolvedConfigurationBundle
            if (bundle != null) {
                val picked = remember(bundle) { mutableStateOf<Any?>(bundle.availableItems.map { (it as ResolvedBundleItem).shareCode }.toSet()) }
                val overwrite = remember(bundle) { mutableStateOf<Any?>(false) }
                Card.card({ configurations.pendingImport.value = null }) {
                    ImportConflictContent(
                        ThemeKt.themeColors.current as AppThemeColors, viewModel.isLocked, overwrite, configurations.progress.value as String?, message,
                        { items: Any?, replace: Any? -> viewModel.importBundle(bundle, items as Set<*>, replace as Boolean) }, picked, { configurations.pendingImport.value = null },
                        bundle, bundle.availableItems.size,
                    ).invoke(this, currentComposer, 0)
                }
            }
            val scope = rememberCoroutineScope()
            LaunchedEffect(viewModel) {
                configurations.showError(null)
                viewModel.refreshCloud()
            }
            val cloud = viewModel.cloud
            // Cloud sync needs a signed-in account; signed out, the section shows its login cards.
            val local = configurations.localConfigs.value as List<*>
            BackupSettingsContent(
                cloud, signedIn, viewModel.fallbackTitle, cloud, cloud, configurations.localConfigs, viewModel.cloudConfigState, configurations::requestLogin, viewModel.autoBackup,
                local, cloud, viewModel.syncing, cloud, viewModel.backup, viewModel.context, viewModel.navigator, viewModel.restoreState, false, scope,
                viewModel.uploadAllowed, viewModel.restoreAllowed, viewModel.syncBusy, viewModel.uploadClick, viewModel.restoreClick, viewModel.uploadAllClick, viewModel.importLocal,
            ).invoke(this, currentComposer, 0)
            LaunchedEffect(viewModel.uploadAllClick.value) { if (viewModel.uploadAllClick.value == true) viewModel.uploadAll(scope) }
            // A cloud row's sheet (BackupSectionContent variant 0): restore it to the local library, or delete it after a confirmation.
            val row = viewModel.importLocal.value as? CloudConfigEntry
            if (row != null) {
                Card.card({ viewModel.importLocal.value = null }) {
                    BackupSectionContent(row, local, viewModel.syncBusy, viewModel.importLocal, cloud, cloud, viewModel.cloudDelete, cloud, cloud, cloud).invoke(this, currentComposer, 0)
                }
            }
            val deleting = viewModel.cloudDelete.value as CloudConfigEntry?
            if (deleting != null) {
                Card.card({ viewModel.cloudDelete.value = null }) {
                    DeleteConfirmDialog(viewModel.syncBusy.value == true, {
                        Animations.runJob(
                            cloud, false, scope, viewModel.syncBusy, viewModel.restoreState, viewModel.cloudConfigState, viewModel.autoBackup, viewModel.cloudMessage,
                            viewModel.uploadAllowed, viewModel.restoreAllowed, viewModel.navigator, viewModel.importLocal, false,
                            deleteCloudBackup(deleting, viewModel.context, viewModel.navigator, cloud, viewModel.cloudDelete, viewModel.cloudMessage),
                        )
                    }, { viewModel.cloudDelete.value = null }, "删除云端备份？", "“${deleting.name}”的云端备份将被删除，无法撤销。", "本机配置保留。", null, null).invoke(this, currentComposer, 0)
                }
            }
            val cloudMessage = viewModel.cloudMessage.value as String?
            if (cloudMessage != null) {
                AppControls.hintText(cloudMessage)
            }
            // The section's dialogs: 上传本机配置 picks one local configuration, whose upload the confirm dialog runs; 一键恢复.
            // The picker is the first commit's ImportFeedbackContent 0: a row per local configuration with its backup status; a pick becomes the pending share.
            val target = cloud.pendingShare.value as ShareItem?
            if (viewModel.uploadClick.value == true && target == null) {
                Card.card({ viewModel.uploadClick.value = false }) {
                    ImportFeedbackContent(local, cloud, viewModel.syncBusy, cloud, cloud.pendingShare, cloud, cloud).invoke(this, currentComposer, 0)
                }
            }
            if (target != null) {
                LaunchedEffect(target) { viewModel.uploadClick.value = false }
                Card.card({ cloud.setPendingShare(null) }) {
                    UploadConfirmDialog(
                        CloudRows.findEntry(cloud.items.value as List<*>, target.id), target, viewModel.autoBackup, cloud, cloud, cloud, configurations.localConfigs,
                        viewModel.cloudConfigState, viewModel.context, viewModel.navigator, viewModel.uploadAllowed, cloud, viewModel.uploaded, cloud, cloud,
                        viewModel.cloudMessage, false, scope, viewModel.syncBusy, viewModel.restoreAllowed, viewModel.importLocal, viewModel.restoreState,
                    ).invoke(this, currentComposer, 0)
                }
            }
            val restoring = cloud.pendingCloud.value as CloudConfigEntry?
            if (viewModel.restoreClick.value == true || restoring != null) {
                val backups = if (restoring != null) listOf(restoring) else cloud.items.value as List<*>
                val overwrite = backups.count { CloudRows.findLocal((it as CloudConfigEntry).name, local) != null }
                val dismiss = { viewModel.restoreClick.value = false; cloud.setPendingCloud(null) }
                Card.card(dismiss) {
                    RestoreBackupDialog(
                        backups, backups.size - overwrite, overwrite, viewModel.cloudConfigState, cloud, configurations.localConfigs, false, viewModel.syncBusy,
                        scope, viewModel.context, viewModel.importLocal, dismiss, viewModel.autoBackup, cloud, viewModel.restoreClick, viewModel.restoreState,
                        viewModel.navigator, viewModel.cloudMessage, viewModel.uploadAllowed, viewModel.restoreAllowed,
                    ).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
