// Base for Java shapes: Shape.createOutline takes a Size (a value class Java cannot override), so it is forwarded with the size as its packed long.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

abstract class ShapeAdapter : Shape {
    final override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline(size.packedValue, layoutDirection, density)

    abstract fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    companion object {
        /** shape.createOutline for any Shape, with the size as its packed long. */
        @JvmStatic
        fun outline(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
            shape.createOutline(Size(size), layoutDirection, density)
    }
}
