// VisualMediaRequests: builds a photo picker request with the library's default options (its 1-argument form is hidden from Java).
package unnamed

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

object VisualMediaRequests {
    @JvmStatic
    fun request(mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType): PickVisualMediaRequest =
        PickVisualMediaRequest(mediaType = mediaType)
}
