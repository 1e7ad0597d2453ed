// DrawModifiers: Modifier.drawBehind for the decompiled code's drawWith (a draw lambda over the node's DrawScope).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawModifiers {
    @JvmStatic
    fun drawWith(modifier: Modifier, onDraw: Function1<DrawScope, Any?>): Modifier = modifier.drawBehind { onDraw.invoke(this) }
}
