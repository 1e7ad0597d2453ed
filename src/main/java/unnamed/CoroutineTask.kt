/*
 * Runs one of five suspend blocks on one reusable coroutine class, choosing the block by kind and
 * resuming it through the mutableNumberMap label. invoke always calls create to copy the captured
 * first, second and third values into a fresh instance, then starts it with a successful Unit
 * result, and invokeSuspend dispatches by kind. A value that must outlive a suspension is parked
 * in first before the label advances, and each resumed state checks the incoming result with
 * ResultChecks.throwOnFailure before using it. The blocks match a signed-in account and pass JSON
 * to a callback, import and upload an avatar, encode avatar bytes through a temporary file,
 * publish a video to the MediaStore, and persist live widget state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ensureActive
import kotlin.io.closeFinally

// Shared body for several suspend blocks; kind selects which block runs.
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 on first entry, then 1 or 2 after each suspension point. Any other value
     * makes the running block throw through error.
     */
    @JvmField
    var mutableNumberMap = 0

    /**
     * create keeps kinds 1, 4, 5 and 22 and turns any other kind into 26, which invokeSuspend
     * sends to persistWidget.
     */
    @JvmField
    val kind: Int

    /**
     * Captured per kind: the callback for 1, the string compared with the account token for 4, a
     * Context for 5, the source File for 22, and a LiveWidgetAction for 26.
     */
    @JvmField
    val third: Any?

    @JvmField
    var second: Any? = null

    /**
     * Holds the invoke argument for kinds 1 and 26 and the QqWechatLogin for kind 4. Otherwise it
     * parks a temp file or a pending failure across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Only kind 4 uses this form. super(2, ...) gives the lambda its two-argument arity.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * create sets first afterwards for kinds 1 and 26, so it starts null here.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.third = third
    }

    /**
     * Publishes the File in third as a pending MediaStore video and returns its Uri. On any
     * failure after the row exists, it runs the cleanup task under NonCancellable and rethrows the
     * original error. This may take two passes when the cleanup suspends.
     */
    private fun saveVideoToGallery(depthComputerCond: Any?): Any? {
        val failure: Throwable
        when (mutableNumberMap) {
            0 -> {
                ResultChecks.throwOnFailure(depthComputerCond)
                // Throws if the coroutine was already cancelled, so no row is inserted for a
                // dropped request.
                context.ensureActive()
                val contentResolver = (second as Context).contentResolver
                val values = ContentValues()
                values.put("_display_name", "PhotoWatermark_Liquid_" + System.currentTimeMillis() + ".mp4")
                values.put("mime_type", "video/mp4")
                values.put("relative_path", Environment.DIRECTORY_DCIM + "/Photo Watermark")
                // The row stays pending, and so hidden from other apps, until the copy has
                // finished.
                values.put("is_pending", 1)
                val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                // error throws, so a failed insert leaves nothing to clean up.
                if (uri == null) {
                    error("\u65e0\u6cd5\u521b\u5efa\u4fdd\u5b58\u4f4d\u7f6e")
                    return null
                }
                // Any failure from opening, copying, closing or publishing is caught as a value so
                // the cleanup below still runs before it propagates.
                val error: Throwable = try {
                    val stream = contentResolver.openOutputStream(uri)
                        ?: throw IllegalStateException("\u65e0\u6cd5\u5199\u5165\u76f8\u518c")
                    val source = third as File
                    try {
                        val input = FileInputStream(source)
                        try {
                            input.copyTo(stream, 8192)
                        } catch (e: Throwable) {
                            // closeFinally closes the input and attaches any close failure to e as
                            // suppressed, so e stays the primary error.
                            input.closeFinally(e)
                            throw e
                        }
                        input.close()
                    } catch (e: Throwable) {
                        stream.closeFinally(e)
                        throw e
                    }
                    stream.close()
                    // The values are cleared so the update changes only is_pending and does not
                    // rewrite the name or path.
                    values.clear()
                    values.put("is_pending", 0)
                    // The publish must affect exactly one row. Any other count is treated as
                    // failure and sends the Uri to cleanup.
                    if (contentResolver.update(uri, values, null, null) != 1) {
                        throw IllegalStateException("\u65e0\u6cd5\u53d1\u5e03\u5230\u76f8\u518c")
                    }
                    return uri
                } catch (e: Throwable) {
                    e
                }
                // Remove the unfinished entry even if the caller was cancelled.
                val cleanup = BackgroundTask(contentResolver, uri, null, 11)
                // The error is saved in first and the label set to 1 before the possible
                // suspension, so state 1 can rethrow it on resume.
                first = error
                mutableNumberMap = 1
                val value = CoroutineHelpers.withContext(kotlinx.coroutines.NonCancellable, cleanup, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                failure = error
            }
            1 -> {
                // On resume the saved error wins. A failure from the cleanup itself is thrown
                // instead only through throwOnFailure.
                failure = first as Throwable
                ResultChecks.throwOnFailure(depthComputerCond)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Every path that reaches here ends in a throw. Success has already returned the Uri.
        throw failure
    }

    /**
     * Sets the view model busy, builds a WidgetState from its photos, runs SaveTask on the IO
     * dispatcher, then applies the saved items and previews and passes the config to the
     * LiveWidgetAction. Ordinary exceptions become an error message.
     */
    private fun persistWidget(depthComputerCond: Any?): Any? {
        val jobKey = kotlinx.coroutines.Job
        val editor = second as SelectedPhotosViewModel
        val scope = first as CoroutineScope
        var value: Any? = depthComputerCond
        when (mutableNumberMap) {
            0 -> {
                ResultChecks.throwOnFailure(depthComputerCond)
                // busy and a cleared error are set only on first entry, not again on resume.
                SelectedPhotosViewModel.setBusy(editor, true)
                editor.setErrorMessage(null)
            }
            1 -> {
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            try {
                if (mutableNumberMap == 0) {
                    // The selection is clamped to the list. With 3 photos and selectedIndex 5 it
                    // becomes 2. An empty list uses 0, because coerceIn(0, -1) would throw.
                    val config = WidgetState(
                        editor.getPhotos(),
                        if (!editor.getPhotos().isEmpty()) editor.selectedIndex.intValue.coerceIn(0, editor.getPhotos().lastIndex) else 0,
                        editor.loopAll.value as Boolean,
                        16
                    )
                    val task = SaveTask(editor, config, null, 8)
                    // The scope is re-parked in first before suspending, so the job check below
                    // still works after resume.
                    first = scope
                    mutableNumberMap = 1
                    value = CoroutineHelpers.withContext(kotlinx.coroutines.Dispatchers.IO, task, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    ResultChecks.throwOnFailure(depthComputerCond)
                }
                // SaveTask's result is read as the saved WidgetState plus a nullable preview map,
                // which is written to uiState as is.
                val pair = value as Pair<*, *>
                val config = pair.first as WidgetState
                val previews = pair.second as HashMap<*, *>?
                editor.setPhotos(config.items)
                editor.uiState.value = previews
                (third as LiveWidgetAction).invoke(config)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogUtil.e("live widget persist failed", e)
                editor.setErrorMessage("\u4fdd\u5b58\u684c\u9762\u5c0f\u7ec4\u4ef6\u5931\u8d25")
            }
        } catch (e: Throwable) {
            // busy is cleared only while uploadJob is still this coroutine's Job. A newer job that
            // has replaced it keeps its busy state.
            if (editor.uploadJob === scope.coroutineContext.get(jobKey)) {
                editor.busy.value = java.lang.Boolean.FALSE
            }
            throw e
        }
        if (editor.uploadJob === scope.coroutineContext.get(jobKey)) {
            editor.busy.value = java.lang.Boolean.FALSE
            return Unit
        }
        return Unit
    }

    /**
     * Every kind follows the same path: a fresh instance from create, started with success(Unit).
     * Only kind 1 reads the argument as JSON. The others read it as a scope.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        return when (kind) {
            1 -> {
                val json = value as JSONObject?
                (create(json, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(unit))
            }
            4 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(unit))
            }
            5 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(unit))
            }
            22 -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(unit))
            }
            else -> {
                val scope = value as CoroutineScope?
                (create(scope, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * Copies the captured fields into a new instance. Kinds 1 and 26 also keep value in first.
     * Kinds 4, 5 and 22 ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val captured = this.third
        return when (kind) {
            1 -> {
                val task = CoroutineTask(second as String?, captured as Function2<Any?, Any?, Any?>?, completion, 1)
                task.first = value
                task
            }
            4 -> CoroutineTask(first as QqWechatLogin?, second as String?, captured as String?, completion, 4)
            5 -> CoroutineTask(second as ByteArray?, captured as Context?, completion, 5)
            22 -> CoroutineTask(second as Context?, captured as File?, completion, 22)
            else -> {
                val task = CoroutineTask(second as SelectedPhotosViewModel?, captured as LiveWidgetAction?, completion, 26)
                task.first = value
                task
            }
        } as Continuation<Unit>
    }

    /**
     * Runs one step of the selected block. Kinds 22 and 26 are passed to the helper methods above.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value may wrap a failure. Each state calls throwOnFailure before using it.
        val depthComputerCond: Any? = result.value
        val kind = this.kind
        var outcome: Any? = Unit
        val captured = this.third
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            1 -> {
                val json = first as JSONObject?
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        val account = AccountRepository.currentAccount()
                        // The comparison is null-safe: with no signed-in account and a null
                        // second, the two sides match and the callback still runs.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(account?.account?.optString("id"), second as String?)) {
                            val callback = captured as Function2<Any?, Any?, Any?>
                            // first is cleared before the callback so the JSON is not held after
                            // this step.
                            first = null
                            mutableNumberMap = 1
                            // When the callback finishes without suspending, outcome stays Unit
                            // and the block completes at once.
                            if (callback.invoke(json, this) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(depthComputerCond)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Imports an image from the URL in second, then uploads it as the avatar. It stops
            // early when the download gives null, the stored account token no longer equals third,
            // or the current account already has a non-blank avatar.
            4 -> {
                val accountId = captured as String?
                val sync = first as QqWechatLogin
                val holder = sync.accountStore
                val context = sync.context
                val uploaded: Any?
                if (mutableNumberMap == 2) {
                    ResultChecks.throwOnFailure(depthComputerCond)
                    uploaded = depthComputerCond
                } else {
                    val downloaded: Any?
                    when (mutableNumberMap) {
                        0 -> {
                            ResultChecks.throwOnFailure(depthComputerCond)
                            val url = second as String?
                            mutableNumberMap = 1
                            downloaded = suspend { MotionPhotoUtils.importImageFromUrl(context, url!!) }.startCoroutineUninterceptedOrReturn(this)
                            if (downloaded === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(depthComputerCond)
                            downloaded = depthComputerCond
                        }
                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val encoded = downloaded as String? ?: return outcome
                    val current = holder.target.getAccount()
                    // The token is checked after the download suspension because the signed-in
                    // account may have changed meanwhile.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(current?.token, accountId)) {
                        return outcome
                    }
                    val account = AccountRepository.currentAccount()
                    if (account != null) {
                        val avatar = account.account.optString("avatar")
                        if (avatar != null && !avatar.isBlank()) {
                            return outcome
                        }
                    }
                    // Label 2 marks the upload suspension, which the check at the top of this
                    // branch resumes.
                    mutableNumberMap = 2
                    uploaded = suspend { MotionPhotoUtils.submitAvatar(context, encoded, accountId!!).value }.startCoroutineUninterceptedOrReturn(this)
                    if (uploaded === suspended) {
                        return suspended
                    }
                }
                // tokenStore runs only when the upload result is not a failure and the token still
                // matches third.
                if (uploaded !is Result.Failure) {
                    val current = holder.target.getAccount()
                    if (kotlin.jvm.internal.Intrinsics.areEqual(current?.token, accountId)) {
                        sync.tokenStore.invoke()
                    }
                }
                return outcome
            }
            // Encodes avatar bytes by writing them to a temp cache file and running
            // MediaThumbnailCoroutine on the IO dispatcher with its Uri. It returns the resulting
            // string, or null on rejection or I/O failure.
            5 -> {
                val context = captured as Context
                val bytes = second as ByteArray?
                val file: File
                when (mutableNumberMap) {
                    0 -> {
                        ResultChecks.throwOnFailure(depthComputerCond)
                        // Input must hold between 1 and 2097152 bytes (2 MiB). Anything else
                        // returns null without touching disk.
                        if (bytes!!.size == 0 || bytes.size > 2097152) {
                            return null
                        }
                        file = try {
                            File.createTempFile("oauth_avatar_", ".img", context.cacheDir)
                        } catch (e: IOException) {
                            Log.w("AccountRemoteAvatar", "Failed to allocate cache file for OAuth avatar", e)
                            return null
                        }
                    }
                    1 -> file = first as File
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var encoded: String? = null
                try {
                    try {
                        val value: Any?
                        if (mutableNumberMap == 0) {
                            file.writeBytes(bytes!!)
                            val uri = Uri.fromFile(file)
                            // The file is parked in first so the resumed step can still delete it.
                            first = file
                            mutableNumberMap = 1
                            value = CoroutineHelpers.withContext(kotlinx.coroutines.Dispatchers.IO, MediaThumbnailCoroutine(context, uri, null, 0), this)
                            if (value === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(depthComputerCond)
                            value = depthComputerCond
                        }
                        encoded = value as String?
                    } catch (e: IOException) {
                        Log.w("AccountRemoteAvatar", "Failed to encode OAuth avatar bytes", e)
                    } catch (e: SecurityException) {
                        Log.w("AccountRemoteAvatar", "Security rejection encoding OAuth avatar", e)
                    }
                } catch (e: Throwable) {
                    // Any other throwable, including cancellation, deletes the temp file before
                    // propagating.
                    file.delete()
                    throw e
                }
                // On the normal path the file is deleted whether encoding succeeded or not.
                file.delete()
                return encoded
            }
            22 -> return saveVideoToGallery(depthComputerCond)
            else -> return persistWidget(depthComputerCond)
        }
    }
}
