/*
 * Saves an already rendered temp file into the device's shared media collection as a new photo or
 * video entry and returns that entry's content Uri. The entry is inserted with IS_PENDING set, so
 * it stays hidden while the bytes are copied, photo metadata is added and the encoder callback
 * runs. Only after all of these succeed is the pending flag cleared to publish it. Any failure
 * after the row exists deletes the row and rethrows the original error.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import java.io.File
import java.io.FileInputStream
import java.util.Objects
import kotlin.coroutines.coroutineContext

class MediaExportCoroutine(
    private val context: Context,
    private val isVideo: Boolean,
    private val inputUri: Uri,
    private val styleIndex: Int,
    private val alpha: Int,
    private val settings: CardState2,
    private val encoder: suspend () -> Unit,
    private val tempFile: File,
) : suspend (CoroutineScope) -> Uri {

    override suspend fun invoke(scope: CoroutineScope): Uri {
        // Cancellation is checked before any row is inserted, so a job that is already cancelled
        // leaves no entry behind.
        coroutineContext.ensureActive()
        val contentResolver = context.getContentResolver()

        // The millisecond timestamp keeps each export's display name distinct, and the extension
        // follows isVideo to match the MIME type below.
        val name = "PhotoWatermark_Map_${System.currentTimeMillis()}${if (isVideo) ".mp4" else ".jpg"}"
        val mimeType = if (isVideo) "video/mp4" else "image/jpeg"
        val relativePath = "${Environment.DIRECTORY_DCIM}/Photo Watermark"

        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        // IS_PENDING = 1 keeps the new entry hidden from other apps until the update further down
        // sets it to 0.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        val targetUri = if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // insert returns null when the provider cannot create the row, which is handled next.
        val outputUri = contentResolver.insert(targetUri, values)

        if (outputUri == null) {
            throw IllegalStateException("无法创建保存位置")
        }

        try {
            // If openOutputStream returns null, the elvis throw runs inside the try, so the catch
            // deletes the empty row.
            contentResolver.openOutputStream(outputUri)?.use { out ->
                FileInputStream(Objects.requireNonNull(tempFile)).use { input ->
                    input.copyTo(out, 8192)
                }
            } ?: throw IllegalStateException("无法写入相册")

            // Only photos get EXIF copied from inputUri and the extra export step, and both run
            // after the raw bytes are written to outputUri.
            if (!isVideo) {
                CopyExif.copy(context, inputUri, outputUri, styleIndex, alpha)
                AppHelpers.export(context, outputUri, inputUri, styleIndex, alpha,
                    null, null, settings.options, false)
            }

            // The encoder runs while the entry is still pending, so a failure here also removes
            // the entry.
            encoder()

            // Clear the pending flag so the entry becomes visible
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)

            // Exactly one row must change; any other count is treated as failure, and the row is
            // deleted in the catch.
            val updated = contentResolver.update(outputUri, values, null, null)
            if (updated != 1) {
                throw IllegalStateException("无法发布到相册")
            }

            ExceptionUtils.log(
                "map export published animation=$isVideo bytes=${tempFile.length()}"
            )
            return outputUri
        } catch (error: Throwable) {
            // Remove the unfinished entry before rethrowing
            try {
                // Cleanup failure must not hide the real cause, so a delete error is attached to
                // the original error as suppressed.
                contentResolver.delete(outputUri, null, null)
            } catch (deleteError: Throwable) {
                // Throwable.addSuppressed rejects self-suppression, hence the identity check.
                if (deleteError !== error) {
                    error.addSuppressed(deleteError)
                }
            }
            throw error
        }
    }
}
