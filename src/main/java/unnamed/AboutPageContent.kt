// AboutPageContent: the body of AboutScreens.showAboutDialog's page, with the roles MediaUtils.ProfileSection hands it: the update row (检查更新, MaintenanceAction 1, with the check's status while one runs; the status, when shown, runs the context action) and one row per page that opens from About (LegalPage, set through StateSetter).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AboutPageContent(
    @JvmField val isDownloading: Boolean,
    @JvmField val downloadStatus: String?,
    @JvmField val showDownloadStatus: Boolean,
    @JvmField val onDismissDownload: () -> Any?,
    @JvmField val showLegalPage: MutableState<Any?>,
    @JvmField val onConfirm: () -> Any?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        menuRow("检查更新", if (isDownloading) downloadStatus else "当前 5.5.0", !isDownloading, false, null, { onDismissDownload() }, composer, 0, 24)
        if (showDownloadStatus && downloadStatus != null) {
            composer.startReplaceGroup(-1094415551)
            menuRow(downloadStatus, null, true, false, null, { onConfirm() }, composer, 0, 24)
        } else {
            composer.startReplaceGroup(-1094415550)
        }
        composer.endReplaceGroup()
        menuRow("版本更新日志", null, true, false, null, { StateSetter(showLegalPage, 5).invoke() }, composer, 0, 24)
        menuRow("隐私政策", null, true, false, null, { StateSetter(showLegalPage, 0).invoke() }, composer, 0, 24)
        menuRow("用户服务协议", null, true, false, null, { StateSetter(showLegalPage, 3).invoke() }, composer, 0, 24)
        menuRow("会员购买与服务协议", null, true, false, null, { StateSetter(showLegalPage, 7).invoke() }, composer, 0, 24)
        menuRow("系统权限管理", null, true, false, null, { StateSetter(showLegalPage, 6).invoke() }, composer, 0, 24)
        menuRow("已收集个人信息清单", null, true, false, null, { StateSetter(showLegalPage, 8).invoke() }, composer, 0, 24)
        menuRow("与第三方共享个人信息清单", null, true, false, null, { StateSetter(showLegalPage, 9).invoke() }, composer, 0, 24)
        menuRow("开源项目与许可", null, true, false, null, { StateSetter(showLegalPage, 1).invoke() }, composer, 0, 24)
    }
}
