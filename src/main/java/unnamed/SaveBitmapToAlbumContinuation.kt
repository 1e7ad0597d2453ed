/*
 * Saves a card's bitmap through exportLiveToAlbum, passing an ARGB_8888 copy in a copied state,
 * then sets either a status message or an error message. In every outcome, including cancellation,
 * the copy is recycled and isSavingFlow is cleared.
 */
package unnamed

import android.graphics.Bitmap

import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState

class SaveBitmapToAlbumContinuation(
    private val state: CardState2,
    private val exportLiveToAlbum: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
    private val mode: LiveMode,
    private val secondsPerFrame: Float,
    private val cardSettings: Launcher,
    private val statusMessageFlow: MutableState<String>,
    private val errorMessageFlow: MutableState<String>,
    private val isSavingFlow: MutableState<Boolean>,
) {
    suspend fun invokeSuspend() {
        var tmpBitmap: Bitmap? = null
        try {
            // If Bitmap.copy returns null, requireNotNull throws IllegalArgumentException. The
            // generic handler below catches it, so "Required value was null." becomes the error
            // message.
            val bitmap = requireNotNull<Bitmap>(state.bitmap.copy(Bitmap.Config.ARGB_8888, false)) { "Required value was null." }
            tmpBitmap = bitmap
            exportLiveToAlbum.invoke(state.copy(bitmap = bitmap), mode, secondsPerFrame, 0.8f, cardSettings.durationMillis.intValue)
            statusMessageFlow.value = "\u5df2\u4fdd\u5b58\u5230\u76f8\u518c"
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception3: Exception) {
            errorMessageFlow.value = exception3.message ?: "\u5bfc\u51fa\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
        } finally {
            // tmpBitmap stays null when the copy failed, so recycle is skipped.
            tmpBitmap?.recycle()
            isSavingFlow.value = false
        }
    }
}
