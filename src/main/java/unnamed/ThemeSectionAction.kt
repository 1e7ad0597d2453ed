// ThemeSectionAction: the Theme page's 主页风格 card (ScreenContent 1): the 瀑布流 switch over the page's layout state; a change is kept in the state and handed to onStyleChange.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ThemeSectionAction(@JvmField val state: MutableState<Any?>, @JvmField val onStyleChange: Function1<Any?, Any?>) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            ComponentsKt.switchRow("瀑布流", "", state.value as Boolean, true, { checked: Boolean ->
                state.value = checked
                onStyleChange.invoke(checked)
            }, composer, 54)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
