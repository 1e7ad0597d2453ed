// installUpdate, moved unchanged but for the names of its types from UpdateWorker.kt (which waits in src/pending): the update dialog's 更新: open the page, or download, verify and install the APK.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

internal fun installUpdate(
    update: AppUpdate,
    context: Context,
    onStatus: (AppUpdateProgress) -> Unit
): suspend CoroutineScope.() -> Result<Unit> = {
    val result: Result<Unit> =
        try {
            val pageUrl = update.openUrl
            // A non-blank page link opens that page instead of downloading, verifying and
            // installing a package.
            if (pageUrl != null && !pageUrl.isBlank()) {
                withContext(Dispatchers.Main) { openUpdatePage(context, update) }
            } else {
                val apk =
                    UpdateDownloader.download(
                        File(context.cacheDir, "updates"),
                        update,
                        onStatus
                    )
                try {
                    verifyDownload(context, apk, update.sha256)
                } catch (e: IOException) {
                    // A file that fails the checksum is deleted so it cannot be installed later.
                    apk.delete()
                    throw e
                }
                withContext(Dispatchers.Main) { onStatus(AppUpdateProgress(DownloadStatus.INSTALLING, 0L, null, 1)) }
                withContext(Dispatchers.Main) { installApk(context, apk) }
            }
            Result.success(Unit)
        } catch (t: Throwable) {
            // Fatal errors are rethrown rather than wrapped into a failed result.
            LogUtil.fatalCause(t)?.let { throw it }
            Result.failure(t)
        }
    val failure = result.exceptionOrNull()
    if (failure != null && failure is CancellationException) {
        // Cancellation is rethrown so the caller is cancelled, not handed a failure result.
        throw failure
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // Any other failure becomes a failed result holding an IOException with a readable message
        // and the original cause.
        runCatching { throw IOException(UpdateDownloader.errorMessage(error), error) }
    } else {
        result
    }
}
