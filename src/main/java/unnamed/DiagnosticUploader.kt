/*
 * Keeps track of a diagnostic sample made of several files that are uploaded one role at a time,
 * with resume state held in the "diagnostic-upload-state" preferences. getOrCreateSampleId must
 * run first: it stores the sample id, trace id and expected role set that uploadMediaSample later
 * sends as headers. buildUriEntry and buildFileEntry check a source's size and sniff its content
 * type before a part is built. uploadMediaSample skips roles already recorded as completed and
 * adds each accepted role to that set. buildUploadProgressError reports how far the sample got,
 * and clearPendingUpload discards the whole state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

internal object DiagnosticUploader {
    val uploadMutex: Mutex = Mutex()

    /**
     * Wraps an upload failure in a message that carries the counts of completed and expected
     * roles, followed directly by the cause's own message; for example, two accepted roles out of
     * three expected give "2/3".
     */
    fun buildUploadProgressError(
        context: Context,
        cause: IOException,
    ): IOException {
        // Quota failures come back unchanged, so their message is shown without progress text; the
        // return type shows this exception is an IOException.
        if (cause is DiagnosticQuotaException) return cause

        val preferences =
            context.getSharedPreferences(
                "diagnostic-upload-state",
                Context.MODE_PRIVATE,
            )
        val completed =
            preferences.getStringSet(
                "completed-roles-v3",
                emptySet(),
            )
                .orEmpty().size
        // This counts the full expected role set, not just the roles still remaining, so it acts
        // as the denominator.
        val pending =
            preferences.getStringSet(
                "pending-roles-v3",
                emptySet(),
            )
                .orEmpty().size
        return IOException(
            buildString {
                append("诊断已上传 ")
                append(completed)
                append('/')
                append(pending)
                append(" 项，请重试补齐剩余文件。")
                append(cause.message.orEmpty())
            },
            cause,
        )
    }

    /**
     * Returns the stored sample id while the day, account, trace and device stay the same, so a
     * retry resumes the same sample; otherwise it starts a new sample.
     */
    fun getOrCreateSampleId(
        context: Context,
        deviceCode: String,
        files: ArrayList<String>,
        metadataFile: File?,
    ): String {
        val preferences =
            context.getSharedPreferences(
                "diagnostic-upload-state",
                Context.MODE_PRIVATE,
            )
        // With no session the account segment is empty, and the identity is still hashed.
        val accountId = AccountRepository.loadSession(context)?.account?.optString("id").orEmpty()
        // When a metadata file is given, a missing "traceId" key yields an empty string rather
        // than the recorder's trace id, because the fallback applies only when the file itself is
        // null.
        val traceId =
            metadataFile?.let { file ->
                JSONObject(file.readText(Charsets.UTF_8)).optString("traceId")
            }
                ?: TraceRecorder.traceId
        // The day number is counted in Beijing time (UTC+8).
        val identity =
            CloudApi.sha256Hex(
                "${Math.floorDiv(System.currentTimeMillis() + 28_800_000L, 86_400_000L)}:$accountId:$traceId:$deviceCode",
            )
        val existingSampleId =
            preferences.getString(
                "pending-sample-id-v2",
                null,
            )
        // Both the id and a matching identity hash must be present; an id stored under another day
        // or account is replaced.
        if (existingSampleId != null &&
            preferences.getString("pending-sample-identity-v2", null) == identity
        ) {
            return existingSampleId
        }

        val sampleId = UUID.randomUUID().toString()
        // The role set is deduplicated by toSet, and the completed roles are cleared so progress
        // starts at zero. commit writes synchronously, so the upload headers can read these values
        // immediately.
        preferences
            .edit()
            .putString("pending-sample-id-v2", sampleId)
            .putString("pending-sample-identity-v2", identity)
            .putString("pending-trace-v3", traceId)
            .putStringSet(
                "pending-roles-v3",
                files.toSet(),
            )
            .remove("completed-roles-v3")
            .commit()
        return sampleId
    }

    /**
     * Returns null after a warning for unreadable or oversized content. It throws when streaming
     * counts past the cap or when the content yields no bytes.
     */
    fun buildUriEntry(
        context: Context,
        role: String,
        uri: Uri,
        fallbackType: String,
    ): MediaPart? {
        val resolver = context.contentResolver
        val declaredLength =
            try {
                resolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
            } catch (e: Throwable) {
                // Fatal errors are rethrown; any other failure leaves the length unknown.
                LogUtil.fatalCause(e)?.let { throw it }
                null
            }
                ?: -1L
        // A descriptor length of zero or less (for example -1 when unknown) is replaced by
        // counting the stream. Counting stops with an exception once the total passes 31,457,280
        // bytes, so huge streams are never read to the end.
        val length =
            if (declaredLength > 0L) {
                declaredLength
            } else {
                resolver.openInputStream(uri)?.use {
                    val buffer = ByteArray(32 * 1024)
                    var total = 0L
                    while (true) {
                        val read = it.read(buffer)
                        if (read < 0) {
                            break
                        }
                        total += read.toLong()
                        if (total > 30L * 1024 * 1024) {
                            throw IOException("诊断文件超过 30 MB 限制")
                        }
                    }
                    total
                } ?: -1L
            }
        if (length <= 0L) {
            Diagnostics.warn("无法读取诊断文件，请重新选择原文件")
            return null
        }
        // A known length over the cap returns null here, whereas an over-cap counted length has
        // already thrown.
        if (length > 30L * 1024 * 1024) {
            Diagnostics.warn("诊断文件超过 30 MB 限制")
            return null
        }

        // Reading one byte confirms the content actually yields data; an empty stream throws
        // instead of returning null.
        val probe = resolver.openInputStream(uri)
        if (probe == null) {
            Diagnostics.warn("无法打开诊断文件")
            return null
        }
        probe.use { stream ->
            if (stream.read() < 0) {
                throw IOException("诊断文件为空")
            }
        }

        // A fresh stream supplies the first 64 bytes for type sniffing. If it cannot be opened,
        // the fallback type is used without sniffing.
        val headStream = resolver.openInputStream(uri)
        val contentType =
            if (headStream != null) {
                headStream.use { stream ->
                    val headBytes = stream.readHead(64)
                    ImageTypes.resolveType(
                        resolver.getType(uri) ?: fallbackType,
                        headBytes,
                    )
                }
            } else {
                fallbackType
            }
        return MediaPart(
            role = role,
            uri = uri,
            size = length,
            contentType = contentType,
        )
    }

    /**
     * Removes all five state keys, so the next getOrCreateSampleId issues a new id. apply writes
     * asynchronously, unlike the commit calls elsewhere.
     */
    fun clearPendingUpload(context: Context) {
        context.getSharedPreferences(
            "diagnostic-upload-state",
            Context.MODE_PRIVATE,
        )
            .edit()
            .remove("pending-sample-id-v2")
            .remove("pending-sample-identity-v2")
            .remove("pending-trace-v3")
            .remove("pending-roles-v3")
            .remove("completed-roles-v3")
            .apply()
    }

    /**
     * The size limit is given by the caller. The "metadata" role always uses the fallback type,
     * while other roles sniff the file's first 64 bytes.
     */
    fun buildFileEntry(
        maxBytes: Long,
        file: File,
        role: String,
        fallbackType: String,
    ): MetadataPart? {
        if (!file.isFile || file.length() <= 0L) {
            Diagnostics.warn("无法读取诊断文件")
            return null
        }
        if (file.length() > maxBytes) {
            Diagnostics.warn("诊断文件超过大小限制")
            return null
        }

        val contentType =
            if (role == "metadata") {
                fallbackType
            } else {
                file.inputStream().use { stream ->
                    ImageTypes.resolveType(
                        fallbackType,
                        stream.readHead(64),
                    )
                }
            }
        return MetadataPart(
            role = role,
            file = file,
            size = file.length(),
            contentType = contentType,
        )
    }

    /**
     * Posts one role's bytes, which the caller's block writes to the connection. Because of
     * fixed-length streaming mode, the block must write exactly contentLength bytes.
     */
    suspend fun uploadMediaSample(
        context: Context,
        sampleId: String,
        role: String,
        contentLength: Long,
        contentType: String,
        block: suspend (HttpURLConnection) -> Unit,
    ) {
        val preferences =
            context.getSharedPreferences(
                "diagnostic-upload-state",
                Context.MODE_PRIVATE,
            )
        // A role that is already accepted returns without any network call, which lets retries
        // skip finished files.
        if (
            preferences.getStringSet(
                "completed-roles-v3",
                emptySet(),
            )
                .orEmpty()
                .contains(role)
        ) {
            return
        }

        // The "mask.server" system property overrides the default host, and trailing slashes are
        // trimmed before the path is appended.
        val baseUrl = System.getProperty("mask.server", "https://api.upload-host.example").trimEnd('/')
        var failure: Throwable? = null
        var cancellationSignal: Job? = null
        val connection =
            (URL("$baseUrl/v1/diagnostics/media-sample").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                instanceFollowRedirects = false
                connectTimeout = 8000
                readTimeout = 30000
                doOutput = true
                doInput = true
                setFixedLengthStreamingMode(contentLength)
                ClientHeaders.apply(this, context)
                setRequestProperty("Accept", "application/json")
                setRequestProperty("Content-Type", contentType)
                setRequestProperty("Content-Length", contentLength.toString())
                setRequestProperty("X-Sample-Id", sampleId)
                setRequestProperty("X-File-Role", role)
                setRequestProperty("X-Device-Code", DeviceCode.get(context))
                setRequestProperty("X-Client-Version", "5.5.0")
                setRequestProperty(
                    "X-Client-Version-Code",
                    "569",
                )
                setRequestProperty(
                    "X-Build-Revision",
                    "926ce94655f4".take(40),
                )
                setRequestProperty(
                    "X-Trace-Id",
                    preferences.getString(
                        "pending-trace-v3",
                        "",
                    ).orEmpty(),
                )
                // The expected roles are sorted before joining, so {"b","a"} is sent as "a,b"
                // whatever the stored set order.
                setRequestProperty(
                    "X-Expected-Roles",
                    preferences.getStringSet(
                        "pending-roles-v3",
                        emptySet(),
                    )
                        .orEmpty()
                        .sorted()
                        .joinToString(","),
                )
                // Manufacturer and model values are cut to 64 and 128 characters.
                setRequestProperty("X-Manufacturer", Build.MANUFACTURER.orEmpty().take(64))
                setRequestProperty(
                    "X-Model",
                    DeviceWatermarkUtils.getDeviceInfo().model.take(128),
                )

                // Disconnects the connection when the calling coroutine is cancelled.
                cancellationSignal =
                    coroutineContext[Job]?.let { parentJob ->
                        CoroutineScope(parentJob + Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
                            // Because the watcher starts UNDISPATCHED as a child of the caller's
                            // Job, it is waiting before the block runs. Cancelling the caller runs
                            // the finally block, which disconnects and breaks any blocking I/O.
                            try {
                                awaitCancellation()
                            } finally {
                                this@apply.disconnect()
                            }
                        }
                    }
            }

        try {
            block(connection)
            // Reading responseCode completes the request; any status outside 200..299 fails before
            // the body is parsed.
            val status = connection.responseCode
            if (status !in 200..299) {
                throw IOException("诊断文件上传失败: HTTP $status")
            }

            val response =
                JSONObject(
                    ApiHelper.readResponseBody(connection, 65_536) { it.inputStream },
                )
            if (!response.optBoolean("accepted", false)) {
                when {
                    // A day-limit refusal becomes a quota exception, which
                    // buildUploadProgressError passes through unwrapped.
                    response.optString("reason") == "day-limit" ->
                        throw DiagnosticQuotaException("今日已上传 5 组诊断，请明天再试（北京时间）")

                    // An expired sample clears the stored state and then still fails with the
                    // generic error, so the next attempt gets a new sample id.
                    response.optString("reason") == "expired-sample" -> clearPendingUpload(context)
                }
                throw IOException("诊断上传未完成，请重试")
            }

            // The role is added to the completed set only after the server accepts it; commit
            // stores it before the method returns.
            preferences
                .edit()
                .putStringSet(
                    "completed-roles-v3",
                    preferences.getStringSet(
                        "completed-roles-v3",
                        emptySet(),
                    )
                        .orEmpty()
                        .plusElement(role),
                )
                .commit()
        } catch (th: Throwable) {
            // Every throwable, including cancellation, is held so the watcher and connection are
            // cleaned up before it is rethrown.
            failure = th
        }

        // Cancelling the watcher also runs its finally block, so the connection is disconnected on
        // success as well.
        cancellationSignal?.cancel()
        // On the main thread the disconnect is handed to the IO dispatcher.
        if (Looper.getMainLooper()?.thread === Thread.currentThread()) {
            // This scope is not a child of the caller's Job, so the disconnect still runs when the
            // caller was cancelled.
            val cleanupScope = CoroutineScope(Dispatchers.IO)
            cleanupScope.launch {
                connection.disconnect()
            }
        } else {
            connection.disconnect()
        }

        if (failure != null) {
            // The original failure is rethrown unchanged; callers can wrap it with
            // buildUploadProgressError.
            throw failure
        }
    }
}
