// RenderCompat: the prompt for a photo without its place, the first commit's LocationWatermarkDialog in a dialog: its states, the
// location permission launcher, and the located place applied to the photo waiting for a fix (SelectionCallback 1).
package unnamed

import android.location.Location
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

object RenderCompat {
    @JvmStatic
    @Composable
    fun showBanner(fixes: Closeable12, importEnabled: Boolean, onImportFile: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val locationResult = remember { mutableStateOf<Any?>(null) }
        val locationLabel = remember { mutableStateOf<Any?>(null) }
        val locating = remember { mutableStateOf<Any?>(false) }
        val errorMessage = remember { mutableStateOf<Any?>(null) }
        val busy = remember { mutableStateOf<Any?>(false) }
        val permissionDenied = remember { mutableStateOf<Any?>(false) }
        val request = remember { Request() }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            val any = granted.values.any { it }
            permissionDenied.value = !any
            errorMessage.value = if (any) null else "没有定位权限"
        }
        // A located place is the fix of the photo waiting for one.
        val located = locationResult.value as Location?
        LaunchedEffect(located) {
            val target = fixes.target
            if (located != null && target != null) {
                SelectionCallback(fixes, target, 1).invoke(PhotoLocationFix(locationLabel.value as String?, Pair(located.latitude, located.longitude)))
            }
        }
        if (!(fixes.enabledState.value as Boolean)) return
        val content = remember(importEnabled, onImportFile) {
            LocationWatermarkDialog(true, context, scope, locationResult, locationLabel, request, null, launcher,
                if (importEnabled) onImportFile else null, {}, "未读取到拍摄坐标", locating, errorMessage, busy, permissionDenied,
                fixes.enabledState as MutableState<Any?>)
        }
        Dialog(onDismissRequest = { fixes.setEnabled(false) }) {
            Column(Modifier.padding(16.dp)) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
