// ConsentCardBody: the body of AboutScreens.showPrivacyConsent's withdraw dialog: withdrawing runs onAgree (the caller's withdraw action), cancelling closes the dialog (checked = false).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ConsentCardBody(@JvmField val onAgree: () -> Any?, @JvmField val checked: MutableState<Any?>, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    override fun invoke(composer: Composer, force: Int) {
        compose(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Column(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(20.dp)).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                AppControls.bodyText("撤回隐私政策同意")
                AppControls.bodyText("撤回后应用将退出，下次打开时重新选择。", true)
                AppControls.button("撤回", destructive = true, onClick = {
                    checked.value = false
                    onAgree()
                })
                AppControls.button("取消", secondary = true, onClick = { checked.value = false })
            }
        }
    }
}
