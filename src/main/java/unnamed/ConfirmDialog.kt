// ConfirmDialog: the tools item of the configurations list (MultiScreenComposable 2), shown while the page is not locked: 新建配置
// (the list's tools action, the one StampContent 2's 新建配置 takes), enabled while no batch choice is open. Its other two actions
// (StateSetterAction 19, which ends the batch choice, and ConfirmAction) are handed in, but no line gives their buttons' labels or
// when they show, so the row draws none for them.
package unnamed

import androidx.compose.runtime.Composable

object ConfirmDialog {
    @JvmStatic
    @Composable
    fun show(visible: Boolean, onCreate: () -> Unit, onCancel: () -> Unit, onConfirm: () -> Unit, enabled: Boolean) {
        if (!visible) return
        AppControls.button("新建配置", enabled, secondary = true, compact = true) { onCreate() }
    }
}
