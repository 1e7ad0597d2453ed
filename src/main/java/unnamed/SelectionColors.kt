// Java entry to TextSelectionColors, whose constructor takes Color value-class parameters.
package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

object SelectionColors {
    @JvmStatic fun create(handleColor: Long, backgroundColor: Long): TextSelectionColors =
        TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))
}
