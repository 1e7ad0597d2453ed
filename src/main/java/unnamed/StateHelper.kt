// StateHelper: the Configurations page (配置库与分享码), drawn over the page of the Configurations mode.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object StateHelper {
    @JvmStatic
    @Composable
    fun showConfigurations(configurations: SyncWorker, avatars: AvatarLoader, showAccount: Boolean, premium: Boolean) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            pageHeader("配置库与分享码", null, true, currentComposer, 0, 0)
            val message = configurations.errorMessage.value as String?
            if (message != null) {
                AppControls.hintText(message, true)
            }
        }
    }
}
