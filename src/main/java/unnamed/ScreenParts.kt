// ScreenParts: handlePickedUri, a picker's answer (LambdaWrapper 5): the picked file, its name, no error, and the picker closed.
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

object ScreenParts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun handlePickedUri(context: Context, uri: MutableState<*>, name: MutableState<*>, error: MutableState<*>, pickerOpen: MutableState<*>, picked: Uri?) {
        (pickerOpen as MutableState<Any?>).value = false
        if (picked == null) return
        (uri as MutableState<Any?>).value = picked
        (name as MutableState<Any?>).value = ObjectSource.of(context, picked).name
        (error as MutableState<Any?>).value = null
    }
}
