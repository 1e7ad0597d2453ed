// The system bars' insets as the pages read them (bottom padding under the navigation bar).
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

object SystemBars {
    /** The navigation bar's bottom inset in dp. */
    @JvmStatic
    @Composable
    fun bottomInset(): Float = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
}
