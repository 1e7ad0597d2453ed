// LayoutModeScreens: the settings page frame the page objects share (实验室, 提交适配样本).
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda

object LayoutModeScreens {
    @Composable
    internal fun settingsPage(title: String, onBack: () -> Unit, body: (ColumnScope, Composer) -> Unit) {
        val content = rememberComposableLambda(title.hashCode(), true, PageBody(body))
        SettingsScreens.configItem(title, null, onBack, false, null, null, null, 0.0f, 0.0f, 0.0f, null, null, 0L, false, false, false, content, currentComposer, 0, 100663296, 262138)
    }

    private class PageBody(val body: (ColumnScope, Composer) -> Unit) : (ColumnScope, Composer, Int) -> Unit {
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
            body(scope, composer)
        }
    }
}
