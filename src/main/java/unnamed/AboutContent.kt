// The release-notes page's sections, header colours and section header (LambdaDispatcher2 case 1); the tree holds no release notes, so sections is empty.
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AboutContent {
    /** (section title, its lines) in page order. */
    @JvmField
    val sections: List<Pair<String, List<String>>> = emptyList()

    /** Header colours, cycled by section index. */
    @JvmField
    val sectionColors: List<Color> = listOf(Color(0xFF3478F6), Color(0xFF34C759), Color(0xFFFF9500))

    /** A section's title in its colour. */
    @JvmStatic
    @Composable
    fun sectionHeader(title: String, color: Long, modifier: Modifier) {
        BasicText(title, modifier, style = TextStyle(color = Color(color.toULong()), fontSize = 13.sp, lineHeight = 18.sp, fontWeight = FontWeight.SemiBold))
    }
}
