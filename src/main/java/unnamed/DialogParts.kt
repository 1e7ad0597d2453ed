// DialogParts: the content column of the app's dialogs and sheets (the album sheet's options, ComposeScreenLambda case 13).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DialogParts {
    /** A full-width column (8 dp apart) around [content], a composable ColumnScope lambda. Java passes the composer and one changed word. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(modifier: Modifier?, content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) { content(this, androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
