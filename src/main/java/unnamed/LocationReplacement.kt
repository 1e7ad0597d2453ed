// LocationReplacement: the current location for a photo's watermark once location may be read (TextureLoader 1, the location dialog's permission result): locating while the fix is looked up; the fix and its coordinates text, and the dialog closed; or the dialog's message.
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object LocationReplacement {
    @JvmStatic
    fun start(
        scope: CoroutineScope,
        locating: MutableState<Any?>,
        message: MutableState<Any?>,
        context: Context,
        result: MutableState<Any?>,
        label: MutableState<Any?>,
        denied: MutableState<Any?>,
        visible: MutableState<Any?>,
    ) {
        locating.value = true
        message.value = null
        scope.launch {
            val manager = context.getSystemService(LocationManager::class.java)
            val location: Location? = try {
                manager?.getProviders(true)?.firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
            } catch (e: SecurityException) {
                denied.value = true
                null
            }
            locating.value = false
            if (location == null) {
                message.value = "无法获取当前定位"
                return@launch
            }
            result.value = location
            label.value = String.format(Locale.US, "%.5f, %.5f", location.latitude, location.longitude)
            visible.value = false
        }
    }
}
