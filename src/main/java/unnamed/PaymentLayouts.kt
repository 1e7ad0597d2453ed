// PaymentLayouts: the column container and the bottom sheet of the membership payment views, for the decompiled explicit-composer code (material3's sheet is not served; a ui Dialog stands in).
@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object PaymentLayouts {
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** A ComposableLambda is a Function2 first, so Kotlin's cast to a 3-argument function type refuses it; it is called through its own invoke. */
    private fun columnContent(content: Any): @Composable ColumnScope.() -> Unit =
        if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0) } } else content as @Composable ColumnScope.() -> Unit

    /** Full-width padded column; `defaults` bit 1 means no modifier was given. */
    @JvmStatic
    fun container(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val body = columnContent(content)
        compose(composer) {
            Column(m.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { body() }
        }
    }

    @JvmStatic
    fun modalBottomSheet(onDismiss: Function0<*>, properties: DialogProperties, containerColor: Any?, flag: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = columnContent(content)
        val color = containerColor as Color? ?: Color.White
        compose(composer) {
            Dialog(onDismissRequest = { onDismiss.invoke() }, properties = properties) {
                Column(
                    Modifier.fillMaxWidth().background(color, RoundedCornerShape(16.dp)).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) { body() }
            }
        }
    }
}
