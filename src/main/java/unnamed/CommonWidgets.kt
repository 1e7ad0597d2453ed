// CommonWidgets: the plain divider line and loading spinner that the first commit's small content lambdas (ComposeLambdaImpl 12, 16) draw.
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object CommonWidgets {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** A line of the color, horizontal unless vertical; defaults bit 4 means the default thickness (1dp), bit 8 no modifier. */
    @JvmStatic
    fun divider(color: Long, vertical: Boolean, thickness: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults and 8 != 0) Modifier else modifier ?: Modifier
        val t = if (defaults and 4 != 0) 1f else thickness
        val line = if (vertical) m.fillMaxHeight().width(t.dp) else m.fillMaxWidth().height(t.dp)
        compose(composer) {
            Box(line.background(Color(color.toULong())))
        }
    }

    /** A spinner's ring beside a text (LocationPickerContent's 正在加载地图…); defaults bit 1 means no modifier. */
    @JvmStatic
    fun loadingText(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String) {
        val m = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        compose(composer) {
            androidx.compose.foundation.layout.Row(m, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Canvas(Modifier.size(16.dp)) {
                    drawArc(Color.Gray, 0f, 270f, false, style = Stroke(2.dp.toPx()))
                }
                androidx.compose.foundation.text.BasicText(text, Modifier.padding(start = 8.dp))
            }
        }
    }

    /** A spinner's ring (a three-quarter arc). */
    @JvmStatic
    fun loadingIndicator(changed: Int, composer: Composer) {
        compose(composer) {
            Canvas(Modifier.size(24.dp)) {
                drawArc(Color.Gray, 0f, 270f, false, style = Stroke(2.dp.toPx()))
            }
        }
    }
}
