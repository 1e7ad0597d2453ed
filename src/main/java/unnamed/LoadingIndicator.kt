// LoadingIndicator: the media preview's reading notice (BackupSectionContent 1), its text in the overlay box.
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LoadingIndicator {
    @JvmStatic
    fun show(kind: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String) {
        @Suppress("UNCHECKED_CAST")
        ((@Composable { BasicText(text, modifier ?: Modifier) }) as (Composer, Int) -> Unit)(composer, 1)
    }
}
