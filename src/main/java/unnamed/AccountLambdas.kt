// AccountLambdas: the account helpers that WorkspaceAccountServices hands to AvatarLoader: DECODE_AVATAR turns the account's avatar (PNG as Base64, also as a data: URL) into a bitmap of at most 512 px.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.util.Base64

object AccountLambdas {
    @JvmField
    val DECODE_AVATAR: (String) -> Bitmap? = { avatar ->
        val bytes = try {
            Base64.getMimeDecoder().decode(avatar.substringAfter("base64,").trim())
        } catch (e: IllegalArgumentException) {
            null
        }
        if (bytes == null || bytes.isEmpty()) {
            null
        } else {
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            var sample = 1
            while (bounds.outWidth / sample > 512 || bounds.outHeight / sample > 512) {
                sample *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sample
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        }
    }
}
