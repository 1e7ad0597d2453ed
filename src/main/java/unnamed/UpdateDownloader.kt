// UpdateDownloader and the steps installUpdate calls: the APK download into cache/updates (progress through AppUpdateProgress), its SHA-256 check, the update page and the system installer (as WatermarkIconWorker's cases 4 and 5 do).
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/** Thrown by installApk after it opened the settings page where the user allows installing this app's APKs. */
class PermissionRequiredException : IOException("请允许安装未知应用后再次点击更新")

object UpdateDownloader {
    suspend fun download(dir: File, update: AppUpdate, onStatus: (AppUpdateProgress) -> Unit): File {
        withContext(Dispatchers.Main) { onStatus(AppUpdateProgress(DownloadStatus.CONNECTING, 0L, null, 1)) }
        return withContext(Dispatchers.IO) {
            dir.mkdirs()
            val apk = File(dir, "mask-${update.versionCode}.apk")
            val connection = URL(update.downloadUrl).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 10_000
            connection.readTimeout = 30_000
            try {
                if (connection.responseCode !in 200..299) throw IOException("下载失败（HTTP ${connection.responseCode}）")
                val total = connection.contentLengthLong.takeIf { it > 0 }
                var done = 0L
                connection.inputStream.use { input ->
                    apk.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            coroutineContext.ensureActive()
                            val progress = AppUpdateProgress(DownloadStatus.DOWNLOADING, done, total, 1)
                            withContext(Dispatchers.Main) { onStatus(progress) }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            withContext(Dispatchers.Main) { onStatus(AppUpdateProgress(DownloadStatus.VERIFYING, apk.length(), apk.length(), 1)) }
            apk
        }
    }

    fun errorMessage(error: Throwable): String =
        if (error is IOException && error.message != null) error.message!! else "更新失败，请稍后重试"
}

/** Refuses an APK whose SHA-256 is not the one the update host announced. */
suspend fun verifyDownload(context: Context, apk: File, sha256: String) {
    val actual = withContext(Dispatchers.IO) {
        val digest = MessageDigest.getInstance("SHA-256")
        apk.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    }
    if (actual != sha256.lowercase(Locale.ROOT)) throw IOException("安装包校验失败，请重新下载")
}

fun openUpdatePage(context: Context, update: AppUpdate) {
    val uri = Uri.parse(update.openUrl ?: "")
    if (uri.scheme == "https") {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } else {
        Diagnostics.warn("update invalid openUrl")
    }
}

fun installApk(context: Context, apk: File) {
    if (!context.packageManager.canRequestPackageInstalls()) {
        context.startActivity(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        throw PermissionRequiredException()
    }
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
    context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK))
}
