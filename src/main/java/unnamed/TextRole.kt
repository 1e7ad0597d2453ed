// TextRole: the text styles MediaSelectionScreen names (its title and its item name).
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextRole {
    @JvmField val strong: TextStyle = TextStyle(fontWeight = FontWeight.SemiBold)
    @JvmField val regular: TextStyle = TextStyle.Default
}
