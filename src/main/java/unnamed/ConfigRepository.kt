// List of cloud copies held for the configuration library (newest first), the session it belongs to and the shown position.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ConfigRepository {
    val entries: MutableState<Any?> = mutableStateOf(emptyList<CloudConfig>())
    var session: CloudSession? = null
    var index: Int = 0

    fun isCurrent(session: CloudSession): Boolean = this.session === session
}
