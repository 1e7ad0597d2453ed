// StateHelper: the Configurations page (配置库与分享码), drawn over the page of the Configurations mode.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object StateHelper {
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
            val scope = rememberCoroutineScope()
            LaunchedEffect(viewModel) { viewModel.refreshCloud() }
            val cloud = viewModel.cloud
            // Cloud sync needs a signed-in account; signed out, the section shows its login cards.
            val signedIn = AccountRepository.rememberCurrentAccount(viewModel.context, currentComposer) != null
            val local = configurations.localConfigs.value as List<*>
            BackupSettingsContent(
                cloud, signedIn, viewModel.fallbackTitle, cloud, cloud, configurations.localConfigs, viewModel.cloudConfigState, {}, viewModel.autoBackup,
                local, cloud, viewModel.syncing, cloud, viewModel.backup, viewModel.context, viewModel.navigator, viewModel.restoreState, false, scope,
                viewModel.uploadAllowed, viewModel.restoreAllowed, viewModel.syncBusy, viewModel.uploadClick, viewModel.restoreClick, viewModel.uploadAllClick, viewModel.importLocal,
            ).invoke(this, currentComposer, 0)
            val cloudMessage = viewModel.cloudMessage.value as String?
            if (cloudMessage != null) {
                AppControls.hintText(cloudMessage)
            }
            // The section's dialogs: 上传本机配置 picks one local configuration, whose upload the confirm dialog runs; 一键恢复.
            if (viewModel.uploadClick.value == true) {
                Card.card({ viewModel.uploadClick.value = false }) {
                    for (item in local) {
                        AppControls.button((item as ShareItem).name, true, true) {
                            viewModel.uploadClick.value = false
                            cloud.setPendingShare(item)
                        }
                    }
                }
            }
            val target = cloud.pendingShare.value as ShareItem?
            if (target != null) {
                Card.card({ cloud.setPendingShare(null) }) {
                    UploadConfirmDialog(
                        CloudRows.findEntry(cloud.items.value as List<*>, target.id), target, viewModel.autoBackup, cloud, cloud, cloud, configurations.localConfigs,
                        viewModel.cloudConfigState, viewModel.context, viewModel.navigator, viewModel.uploadAllowed, cloud, viewModel.uploaded, cloud, cloud,
                        viewModel.cloudMessage, false, scope, viewModel.syncBusy, viewModel.restoreAllowed, viewModel.importLocal, viewModel.restoreState,
                    ).invoke(this, currentComposer, 0)
                }
            }
            if (viewModel.restoreClick.value == true) {
                val backups = cloud.items.value as List<*>
                val overwrite = backups.count { CloudRows.findLocal((it as CloudConfigEntry).name, local) != null }
                val dismiss = { viewModel.restoreClick.value = false }
                Card.card({ viewModel.restoreClick.value = false }) {
                    RestoreBackupDialog(
                        backups, backups.size - overwrite, overwrite, viewModel.cloudConfigState, cloud, configurations.localConfigs, false, viewModel.syncBusy,
                        scope, viewModel.context, viewModel.importLocal, dismiss, viewModel.autoBackup, cloud, viewModel.restoreClick, viewModel.restoreState,
                        viewModel.navigator, viewModel.cloudMessage, viewModel.uploadAllowed, viewModel.restoreAllowed,
                    ).invoke(this, currentComposer, 0)
                }
            }
            // My shares (the shares block of the waiting SharesContentBuilder): reloaded with the page's revision (我的分享 bumps it); each share shows its code and its delete.
            LaunchedEffect(viewModel, signedIn, configurations.revision.intValue) { runCatching { viewModel.loadShares() } }
            AccountPageUi.card {
                val shares = if (signedIn) viewModel.shares.getItems() else emptyList<Any?>()
                PanelHeader.Title("我的分享", if (signedIn) "${shares.size} 个分享码" else "未登录")
                for (entry in shares) {
                    entry as ProductEntry
                    AppControls.infoRow(entry.name, ShareCodes.format(entry.code))
                    AppControls.button("删除分享", !viewModel.isLocked, secondary = true, destructive = true, compact = true) { viewModel.deleteShare(entry) }
                }
                (viewModel.sharesMessage.value as String?)?.let { AppControls.hintText(it, true) }
            }
        }
    }
}
