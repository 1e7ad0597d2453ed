// ConfirmDialog: the configurations' batch confirm (MultiScreenComposable 2): shown while visible, 确认 (enabled or not) and 取消; the card's dismiss closes it.
package unnamed

import androidx.compose.runtime.Composable

object ConfirmDialog {
    @JvmStatic
    @Composable
    fun show(visible: Boolean, onDismiss: () -> Unit, onCancel: () -> Unit, onConfirm: () -> Unit, enabled: Boolean) {
        if (!visible) return
        Card.card(onDismiss) {
            AppControls.button("确认", enabled) { onConfirm() }
            AppControls.button("取消", true, secondary = true) { onCancel() }
        }
    }
}
