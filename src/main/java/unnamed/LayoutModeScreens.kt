// LayoutModeScreens: the Theme page (主题与外观) with the home layout switch, and the settings page frame the page objects share.
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda

object LayoutModeScreens {
    @JvmStatic
    @Composable
    fun EMPTY_SLOT(onBack: () -> Unit, waterfall: Boolean, onWaterfallChange: (Boolean) -> Unit) {
        val appearance = rememberComposableLambda(-87727028, true, LambdaDispatcher2(4, ThemeKt.themeTypography.current))
        val layout = remember(waterfall) { mutableStateOf(waterfall) }
        settingsPage("主题与外观", onBack) { _, composer ->
            sectionTitle("外观", composer, 6)
            cardColumn(null, appearance, composer, 48, 1)
            sectionTitle("主页风格", composer, 6)
            ComponentsKt.switchRow("瀑布流", "", layout.value, true, { on: Boolean -> layout.value = on; onWaterfallChange(on) }, composer, 0)
        }
    }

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
