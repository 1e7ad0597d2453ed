// Covers a box with a scrim and a message while an account request runs.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object LoadingOverlay {

    @JvmStatic
    @Composable
    fun show(scope: BoxScope, message: String, visible: Boolean) {
        if (visible) {
            with(scope) {
                Box(Modifier.matchParentSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
                    BasicText(message, style = TextStyle(color = Color.White, fontSize = 14.sp))
                }
            }
        }
    }
}
