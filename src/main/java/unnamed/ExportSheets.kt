// ExportSheets: the About page (关于软件) with the privacy policy and its withdrawal.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ExportSheets {
    @JvmStatic
    @Composable
    fun showSheet(controller: Controller, premium: Boolean, onOverlay: (Any?) -> Unit, onClose: () -> Unit, onWithdraw: () -> Unit) {
        val privacyShown = remember { mutableStateOf(false) }
        if (privacyShown.value) {
            AboutScreens.showPrivacyConsent({ privacyShown.value = false }, onWithdraw, currentComposer, 0)
            return
        }
        LayoutModeScreens.settingsPage("关于软件", onClose) { _, composer ->
            ComponentsKt.labelWithAction("隐私政策", "撤回隐私政策同意", true, { privacyShown.value = true }, composer, 0, 0)
        }
    }
}
