// IconDefaults: the default 18 dp trailing icon (SwitchLambda2 16), a plain placeholder outline like the app's other icons.
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object IconDefaults {
    private val chevron by lazy { Icons.outline("chevron", "M9 6l6 6l-6 6") }

    @JvmStatic fun icon(): ImageVector = chevron
}
