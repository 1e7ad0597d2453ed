/*
 * Checks for a newer app build and returns it as an AppUpdate, or null when there is none.
 * checkForUpdate builds the endpoint URL from the "mask.server" system property and first asks the
 * signed-in account's cloud endpoint through fetchFromAccount. It contacts the update server
 * directly through fetchFromServer only when that yields nothing. Both paths treat version codes
 * of 569 or less as no update and resolve relative APK paths against the endpoint URL.
 */
package unnamed

import android.content.Context
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun checkForUpdate(appContext: Context, forceCheck: Boolean): Result<AppUpdate?> {
    val result = runCatching {
        val baseUrl = System.getProperty("mask.server", "https://www.app-updates.example").trimEnd('/')
        val url = URL("$baseUrl/v1/update/android")

        val account = fetchFromAccount(appContext, forceCheck, url)
        // return@runCatching leaves only the lambda, so an account result becomes the Result value
        // and the server is not contacted.
        if (account != null) return@runCatching account

        fetchFromServer(appContext, url)
    }

    result.onFailure { t ->
        ThrowableFilter.toRethrow(t)?.let { throw it }
        // Cancellation is rethrown so cancelling the caller propagates instead of turning into a
        // failed Result.
        if (t is CancellationException) throw t
    }
    return result
}

private suspend fun fetchFromAccount(appContext: Context, propagateFailures: Boolean, url: URL): AppUpdate? {
    if (AccountRepository.currentAccount(appContext) != null) {
        val accountResult = CloudApi.request(appContext, "/v1/account/update")
        // Request failures are swallowed, giving null and a fallback to the server, unless they
        // are cancellations or forceCheck was true.
        accountResult.exceptionOrNull()?.let { t ->
            if (t !is CancellationException && !propagateFailures) {
                // swallow
            } else {
                throw t
            }
        }
        accountResult.getOrNull()?.let { raw ->
            val json = raw as? JSONObject
            val obj = json?.optJSONObject("update")
            if (obj != null) {
                // optInt yields 0 for a missing code, so a missing code never counts as an update.
                val hasUpdate = obj.optInt("latestVersionCode") > 569
                val sha256 = obj.optString("sha256")
                // matches() checks the whole string, so exactly 64 hex characters are required.
                val shaOk = Pattern.compile("[a-fA-F0-9]{64}").matcher(sha256).matches()
                val apkUrl = obj.optString("apkUrl")
                // Only a relative "/updates/<name>.apk" path passes, so the URL(url, …) below
                // always points at the endpoint's own host.
                val apkOk = Pattern.compile("/updates/[A-Za-z0-9_.-]+\\.apk").matcher(apkUrl).matches()

                if (hasUpdate && shaOk && apkOk) {
                    return AppUpdate(
                        obj.getInt("latestVersionCode"),
                        obj.optString("versionName", "新版本"),
                        URL(url, obj.getString("apkUrl")).toString(),
                        obj.getString("sha256").lowercase(Locale.ROOT),
                        obj.optString("releaseNotes"),
                        null,
                        obj.optBoolean("forceUpdate", false),
                    )
                }
            }
        }
    }
    return null
}

private suspend fun fetchFromServer(appContext: Context, url: URL): AppUpdate? {
    val connection = url.openConnection() as HttpURLConnection
    connection.requestMethod = "GET"
    // With redirects off, a 3xx response falls outside 200..299 and throws.
    connection.instanceFollowRedirects = false
    connection.connectTimeout = 8_000
    connection.readTimeout = 15_000
    connection.setRequestProperty("Accept", "application/json")
    connection.setRequestProperty("X-Client-Version", "5.5.0")
    connection.setRequestProperty("X-Device-Code", DeviceCode.get(appContext))

    // Disconnects the connection when the calling coroutine is cancelled.
    val currentJob = currentCoroutineContext()[Job]
    // A child of the caller's job, started undispatched on Unconfined, so it waits at
    // awaitCancellation before the request starts and disconnects to unblock stalled I/O if the
    // caller is cancelled.
    val watchdog = currentJob?.let { req ->
        CoroutineScope(req + Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                awaitCancellation()
            } finally {
                connection.disconnect()
            }
        }
    }

    try {
        // Reading the Date header makes the connection send the request; the value itself is
        // discarded.
        connection.date
        if (connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND) return null
        if (connection.responseCode !in 200..299) {
            throw IllegalStateException("update check failed")
        }

        val body = ApiHelper.readBody(connection, 131072) { IllegalStateException("update response too large") }
        val obj = JSONObject(body)
        if (!obj.optBoolean("ok", false)) return null

        val latest = obj.optInt("latestVersionCode", 0)
        val versionName = obj.optString("versionName").takeIf { it.isNotBlank() } ?: "新版本"
        // openUrl is kept only for https links, otherwise it is null.
        val openUrl = obj.optString("openUrl").trim().takeIf { it.startsWith("https://", ignoreCase = true) }
        val apkUrl = obj.optString("apkUrl").trim()
        val sha256 = obj.optString("sha256").lowercase(Locale.ROOT).trim()

        if (latest <= 569) return null
        // Without openUrl, an APK path and a 64-character hash are required; for example a
        // 63-character hash returns null.
        if (openUrl == null && (apkUrl.isBlank() || sha256.length != 64)) return null

        // openUrl takes priority, and the hash is then blanked because no APK is downloaded.
        val destination = if (openUrl != null) openUrl else URL(url, apkUrl).toString()

        return AppUpdate(
            latest,
            versionName,
            destination,
            if (openUrl != null) "" else sha256,
            obj.optString("releaseNotes"),
            openUrl,
            obj.optBoolean("forceUpdate", false),
        )
    } finally {
        // Cancelling the watchdog ensures it does not outlive this call.
        watchdog?.cancel()
        release(connection)
    }
}

private fun release(connection: HttpURLConnection) {
    val mainLooper = Looper.getMainLooper()
    val isMain = mainLooper != null && mainLooper.thread === Thread.currentThread()
    if (isMain) {
        // On the main thread the disconnect is done on the IO dispatcher.
        val disp = Dispatchers.IO
        // The disconnect runs in a separate scope that is not tied to the caller, so this returns
        // without waiting.
        CoroutineScope(disp).launch {
            connection.disconnect()
        }
    } else {
        connection.disconnect()
    }
}
