// HomeLayouts: the layouts the home content (ComposableScreenContent) calls under these names: PagedLayout.render (its two pages side by side, each as wide as the width it is given, scrolled sideways) and Labels.label (the promotion's label under the content).
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PagedLayout {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(width: Float, first: Function2<Composer, Int, Any?>, second: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                Box(Modifier.width(width.dp)) { first.invoke(currentComposer, 0) }
                Column(Modifier.width(width.dp)) { second.invoke(this, currentComposer, 0) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

object Labels {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun label(text: String, muted: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { AppControls.hintText(text, muted) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
