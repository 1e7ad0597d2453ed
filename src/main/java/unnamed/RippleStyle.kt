// Stands for material-ripple's ripple(radius = radius.dp, color = color) (not served by the registry): a pressed overlay in the colour.
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

class RippleStyle(val radius: Float, val color: Long) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode = PressOverlayNode(interactionSource, Color(color.toULong()))

    override fun equals(other: Any?): Boolean = other is RippleStyle && other.radius == radius && other.color == color

    override fun hashCode(): Int = radius.hashCode() * 31 + color.hashCode()

    private class PressOverlayNode(val interactionSource: InteractionSource, val overlay: Color) : Modifier.Node(), DrawModifierNode {
        private var pressed = 0

        override fun onAttach() {
            coroutineScope.launch {
                interactionSource.interactions.collect {
                    when (it) {
                        is PressInteraction.Press -> pressed++
                        is PressInteraction.Release, is PressInteraction.Cancel -> if (pressed > 0) pressed--
                    }
                    invalidateDraw()
                }
            }
        }

        override fun ContentDrawScope.draw() {
            drawContent()
            if (pressed > 0) drawRect(overlay)
        }
    }
}
