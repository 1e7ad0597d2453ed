// DialogLambda: PrivacyConsentUi.consentDialog's dialog body (the message, a confirm button running action and a cancel button running onDismiss) and its restart lambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DialogLambda(@JvmField val message: String, @JvmField val onDismiss: () -> Any?, @JvmField val action: () -> Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    /** The dialog body. */
    constructor(message: String, action: () -> Any?, onDismiss: () -> Any?) : this(message, onDismiss, action, 0, 0)

    /** The restart lambda of consentDialog. */
    constructor(message: String, onDismiss: () -> Any?, action: () -> Any?, changed: Int) : this(message, onDismiss, action, changed, 1)

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    override fun invoke(composer: Composer, force: Int) {
        if (kind == 1) {
            PrivacyConsentUi.consentDialog(message, onDismiss, action, composer, updateChangedFlags(changed or 1))
            return
        }
        compose(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Column(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(20.dp)).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                AppControls.bodyText(message)
                AppControls.button("继续", onClick = { action() })
                AppControls.button("取消", secondary = true, onClick = { onDismiss() })
            }
        }
    }
}
