// Flags of the map-export upgrade prompts: ExportController raises them on a failed export (retryable, dismissible); the main window shows their panels (enabled, visible).
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class MapWatermarkState {
    @JvmField val retryable: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val dismissible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val enabled: MutableState<Boolean> = retryable
    @JvmField val visible: MutableState<Boolean> = dismissible
    @JvmField val counter: MutableIntState = mutableIntStateOf(0)
}
