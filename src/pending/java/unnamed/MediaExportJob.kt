/*
 * Six coroutine bodies, each a state machine whose resume point is `state` and whose live values
 * are parked in `source`, `picker`, `holder` and `saved` between suspensions. Kind 0 loads a value
 * on the IO dispatcher into a produce-state scope. Kind 1 packs and uploads a report file and
 * returns the outcome as a `Result`. Kind 2 runs a check on a video and shows notices, kind 3
 * resolves a media path into a picker session, and kind 4 calls `CloudApi.authenticate`. Kind 5
 * updates an elapsed-time state on a loop of frame callbacks and 33 ms delays. `invoke` always
 * goes through `create`, so each run starts at state 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Arrays
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.createFailure
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.ProduceStateScope
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

// One class for six coroutine bodies; `kind` selects the body that runs.
class MediaExportJob : SuspendLambda,
    Function2<Any?, Continuation<Any?>?, Any?> {

    /**
     * Resume point of the running body. 0 means not yet started, and each body accepts only its
     * own set of later values.
     */
    @JvmField
    var state: Int = 0

    /**
     * Fixed by the constructor that was used, so it is always one of 0 to 5.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the body's input at start: the item, or the receiver set by `create`. Kinds 0 and 4
     * clear it once the input is used. Kind 5 reuses it to carry the `last` ref across
     * suspensions.
     */
    @JvmField
    var source: Any? = null

    /**
     * Second input for each kind: load request, description, notice bar, picker session, JSON body
     * or elapsed state. It never changes after construction.
     */
    @JvmField
    val picker: Any?

    @JvmField
    var holder: Any? = null

    /**
     * Gate read by every body. When false, kinds 0, 2 and 3 return at once, kind 5 resets elapsed
     * to 0, and kind 1 sends no file or URIs to `packReport`.
     */
    @JvmField
    val flag: Boolean

    /**
     * Spill slot for what a body needs after resuming: the scope, report file, access handle,
     * item, or the `start` ref.
     */
    @JvmField
    var saved: Any? = null

    /**
     * Kind 1 takes the item and the free-text description for a report.
     */
    constructor(
        item: ExItem,
        description: String,
        context: Context,
        flag: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        source = item
        picker = description
        holder = context
        this.flag = flag
    }

    constructor(
        item: ExportItem?,
        flag: Boolean,
        notices: NoticeBar,
        context: Context,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 2
        source = item
        this.flag = flag
        picker = notices
        holder = context
    }

    constructor(
        item: ExportItem?,
        flag: Boolean,
        context: Context,
        session: MediaPickerSession,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 3
        source = item
        this.flag = flag
        holder = context
        picker = session
    }

    /**
     * Kind 4 keeps `name` in `saved`, because `source` is later filled with the receiver by
     * `create`.
     */
    constructor(
        name: String,
        inputJson: JSONObject,
        flag: Boolean,
        context: Context,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 4
        saved = name
        picker = inputJson
        this.flag = flag
        holder = context
    }

    constructor(
        flag: Boolean,
        elapsed: ElapsedState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 5
        this.flag = flag
        picker = elapsed
    }

    /**
     * Kind 0 receives no scope here; `create` puts the receiver into `source` afterwards.
     */
    constructor(
        flag: Boolean,
        context: Context,
        request: LoadRequest,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 0
        this.flag = flag
        holder = context
        picker = request
    }

    /**
     * Every branch does the same thing. It starts a fresh copy from `create` with a successful
     * Unit result, so the state of this instance is never reused.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>?): Any? =
        when (kind) {
        0 -> (create(receiver, completion as Continuation<*>) as MediaExportJob).invokeSuspend(Result.success(Unit))
        1 -> (create(receiver, completion as Continuation<*>) as MediaExportJob).invokeSuspend(Result.success(Unit))
        2 -> (create(receiver, completion as Continuation<*>) as MediaExportJob).invokeSuspend(Result.success(Unit))
        3 -> (create(receiver, completion as Continuation<*>) as MediaExportJob).invokeSuspend(Result.success(Unit))
        4 -> (create(receiver, completion as Continuation<*>) as MediaExportJob).invokeSuspend(Result.success(Unit))
        else -> (create(receiver, completion as Continuation<*>) as MediaExportJob).invokeSuspend(Result.success(Unit))
        }

    /**
     * Rebuilds a job of the same kind from the stored fields. Only kinds 0 and 4 keep the receiver
     * `value`, placing it in `source` as the produce-state scope or the event scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        when (kind) {
            0 -> {
                val job = MediaExportJob(flag, holder as Context, picker as LoadRequest, completion as Continuation<Any?>)
                job.source = value
                job
            }
            1 -> MediaExportJob(source as ExItem, picker as String, holder as Context, flag, completion as Continuation<Any?>)
            2 -> MediaExportJob(source as ExportItem?, flag, picker as NoticeBar, holder as Context, completion as Continuation<Any?>)
            3 -> MediaExportJob(source as ExportItem?, flag, holder as Context, picker as MediaPickerSession, completion as Continuation<Any?>)
            4 -> {
                val job = MediaExportJob(saved as String, picker as JSONObject, flag, holder as Context, completion as Continuation<Any?>)
                job.source = value
                job
            }
            else -> MediaExportJob(flag, picker as ElapsedState, completion as Continuation<Any?>)
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val scope: ProduceStateScope<Any?>
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = saved as ProduceStateScope<Any?>
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = source as ProduceStateScope<Any?>
                    // Nothing is loaded when the gate is off or the scope already holds a value,
                    // so an existing value is kept.
                    if (!flag || scope.value != null) {
                        return Unit
                    }
                    val task = LoadTask(holder as Context, picker as LoadRequest, null, 0)
                    source = null
                    // The scope moves from `source` to `saved` so that the state 1 resume can
                    // still write into it.
                    saved = scope
                    state = 1
                    loaded = CoroutineHelpers.withContext(Dispatchers.IO, task, this)
                    if (loaded === suspended) return suspended
                }
                // Reached on both paths: directly when `withContext` returned without suspending,
                // or after a resume with the loaded value.
                scope.value = loaded
                return Unit
            }
            1 -> {
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                }
                // Any non-fatal failure is wrapped as a `Result` failure, so callers get a `Result`
                // instead of an exception; `ErrorFilter.fatalOrNull` decides which throwables are
                // still rethrown.
                val outcome: Any? = try {
                    val report: File
                    val uploaded: Any?
                    if (state != 0) {
                        if (state != 1) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        report = saved as File
                        // On resume the upload value is unwrapped from the `Result` it arrives in.
                        // Any failure deletes the report before rethrowing.
                        uploaded = try {
                            ResultChecks.throwOnFailure(result)
                            (result as Result<*>).value
                        } catch (e: Throwable) {
                            report.delete()
                            throw e
                        }
                    } else {
                        val item = source as ExItem
                        val description = picker as String
                        val ctx = holder as Context
                        val primaryUri: Uri? = item.primaryUri
                        val primaryFile: File? = item.primaryFile
                        // With the gate on, a primary file takes precedence over the primary URI.
                        // A non-null file sets `uri` to null, so at most one of the two reaches
                        // `packReport`. With the gate off, both are null.
                        val uri: Uri? = if (flag && primaryFile == null) primaryUri else null
                        val file: File? = if (flag) primaryFile else null
                        val attachmentUri: Uri? = if (flag) item.attachmentUri else null
                        val logUri: Uri? = if (flag) item.logUri else null
                        val traceUri: Uri? = if (flag) item.traceUri else null
                        val info = JSONObject(item.infoJson)
                        val extra = JSONObject(item.extraJson)
                        // The description is trimmed and cut to 300 characters. An empty or blank
                        // result adds no `userDescription` key to `extra`.
                        val trimmed = description.trim().take(300)
                        var userDescription: String? = null
                        if (trimmed.length > 0 && !TextChecks.isBlank(trimmed)) {
                            userDescription = trimmed
                        }
                        if (userDescription != null) {
                            extra.put("userDescription", userDescription)
                        }
                        report = BuildersKt.packReport(ctx, uri, file, logUri, attachmentUri, traceUri, info, extra)
                        uploaded = try {
                            // `saved` and `state` are set before the upload call so that the
                            // resume branch can find the report file and delete it.
                            saved = report
                            state = 1
                            ReportUploader.INSTANCE.upload(ctx, item, report, flag, this)
                        } catch (e: Throwable) {
                            report.delete()
                            throw e
                        }
                        if (uploaded === suspended) return suspended
                    }
                    // The upload value may itself be a failed `Result`. `throwOnFailure` rethrows
                    // it after the report is deleted; otherwise the value is taken as the response
                    // string.
                    val response = try {
                        ResultChecks.throwOnFailure(uploaded)
                        uploaded as String?
                    } catch (e: Throwable) {
                        report.delete()
                        throw e
                    }
                    // On success the report is deleted here, just as each failure path above
                    // deletes it before rethrowing.
                    report.delete()
                    response
                } catch (e: Throwable) {
                    val fatal = ErrorFilter.fatalOrNull(e)
                    if (fatal != null) {
                        throw fatal
                    }
                    createFailure(e)
                }
                return Result<Any?>(outcome)
            }
            2 -> {
                val notices = picker as NoticeBar
                try {
                    val isHdr: Boolean
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        val item = source as ExportItem?
                        if (item == null || !flag || !item.isVideo) {
                            return Unit
                        }
                        val uris = arrayOf(item.uri)
                        val mimeTypes = listOf(item.mimeType)
                        val ctx = holder as Context
                        // `acquire` yields direct access, a handle that must be closed, or a
                        // missing marker. Missing throws `SourceUnavailableException`, and any
                        // other value throws `UnexpectedBranchException`.
                        val access = MediaAccess.acquire(Arrays.copyOf(uris, 1), mimeTypes)
                        // Direct access needs no cleanup, so the body resumes at state 1 with
                        // nothing saved.
                        if (access == AccessDirect.INSTANCE) {
                            val check = ContextTask(ctx, item, null, 11)
                            saved = null
                            state = 1
                            val checked = CoroutineHelpers.withContext(Dispatchers.IO, check, this)
                            if (checked === suspended) return suspended
                            isHdr = checked as Boolean
                        } else {
                            if (access !is AccessHandle) {
                                if (access == AccessMissing.INSTANCE) {
                                    // Caught at the end of this body and turned into an error
                                    // notice instead of propagating.
                                    throw SourceUnavailableException()
                                }
                                throw UnexpectedBranchException(0)
                            }
                            // The handle is closed once the check finishes, also on failure
                            val checked = try {
                                val check = ContextTask(ctx, item, null, 11)
                                // The handle is saved, and state 2 tells the resume branch to
                                // close it.
                                saved = access
                                state = 2
                                CoroutineHelpers.withContext(Dispatchers.IO, check, this)
                            } catch (e: Throwable) {
                                access.closeable.close()
                                throw e
                            }
                            if (checked === suspended) return suspended
                            isHdr = try {
                                checked as Boolean
                            } catch (e: Throwable) {
                                access.closeable.close()
                                throw e
                            }
                            access.closeable.close()
                        }
                    } else if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        isHdr = result as Boolean
                    } else {
                        if (state != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resume after the handle path. The handle is closed whether or not the
                        // check failed.
                        val access = saved as AccessHandle
                        isHdr = try {
                            ResultChecks.throwOnFailure(result)
                            result as Boolean
                        } catch (e: Throwable) {
                            access.closeable.close()
                            throw e
                        }
                        access.closeable.close()
                    }
                    // A true check result shows a warning on the notice bar; false shows nothing.
                    if (isHdr) {
                        notices.showWarning("\u8fd9\u6761\u89c6\u9891\u662f HDR\uff0c\u5bfc\u51fa\u4f1a\u8f6c\u4e3a SDR\uff0c\u989c\u8272\u4f1a\u6bd4\u539f\u7247\u6697\u4e00\u4e9b")
                    }
                    return Unit
                } catch (e: SourceUnavailableException) {
                    // Only the unavailable-source case is caught here; other failures propagate to
                    // the caller.
                    notices.showError("\u7d20\u6750\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9")
                    return Unit
                }
            }
            3 -> {
                val item: ExportItem
                val resolved: Any?
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    item = saved as ExportItem
                    ResultChecks.throwOnFailure(result)
                    resolved = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null item ends the body with Unit.
                    item = source as ExportItem? ?: return Unit
                    val mediaSource = item.mediaSource
                    // Resolution runs only when there is a media source, the gate is on and no
                    // path is set yet, so an item that is already resolved is left alone.
                    if (mediaSource == null || !flag || item.resolvedPath != null) {
                        return Unit
                    }
                    val ctx = holder as Context
                    // The item is kept in `saved` so that the resumed branch can attach the path
                    // to it.
                    saved = item
                    state = 1
                    resolved = MediaResolver.resolve(ctx, mediaSource, false, null, this, 60)
                    if (resolved === suspended) return suspended
                }
                // A null path leaves the session unchanged.
                val path = resolved as String?
                if (path != null) {
                    (picker as MediaPickerSession).setResolvedPath(item, path)
                }
                return Unit
            }
            4 -> {
                val response: Any?
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume, the value delivered is unwrapped from its `Result` before it is
                    // wrapped again below.
                    response = (result as Result<*>).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The callback takes the event scope that `create` stored in `source`, and
                    // `source` is cleared right after.
                    val callback = ScopedCallback(flag, source as EventScope, 5)
                    source = null
                    state = 2
                    response = CloudApi.INSTANCE.authenticate(
                        this,
                        callback,
                        holder as Context,
                        saved as String,
                        picker as JSONObject,
                        true,
                        flag
                    )
                    if (response === suspended) return suspended
                }
                // The authentication result is wrapped in `Result` on both the direct and the
                // resumed path.
                return Result<Any?>(response)
            }
            else -> {
                val elapsed = picker as ElapsedState
                val frameContext = context
                val start: Ref.LongRef
                val last: Ref.LongRef
                // Resume states are 1 after the first frame, 2 after a 33 ms delay and 3 after a
                // tick frame. After state 1, the body continues to the delay; states 2 and 3 go
                // straight into the loop.
                if (state == 2) {
                    last = source as Ref.LongRef
                    start = saved as Ref.LongRef
                    ResultChecks.throwOnFailure(result)
                } else {
                    if (state != 0) {
                        if (state == 1) {
                            val target = holder as Ref.LongRef
                            last = source as Ref.LongRef
                            start = saved as Ref.LongRef
                            ResultChecks.throwOnFailure(result)
                            // Stores the first frame value into `last`, through the ref parked in
                            // `holder`.
                            target.element = (result as Number).toLong()
                        } else {
                            if (state != 3) {
                                error("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            last = source as Ref.LongRef
                            start = saved as Ref.LongRef
                            ResultChecks.throwOnFailure(result)
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // With the gate off, elapsed is reset to 0 and the body ends without
                        // starting any loop.
                        if (!flag) {
                            elapsed.update(0L)
                            return Unit
                        }
                        // `start` and `last` are shared with every `TickLambda` and live across
                        // suspensions in `saved` and `source`.
                        start = Ref.LongRef()
                        last = Ref.LongRef()
                        val firstFrame = FrameLambda(6)
                        saved = start
                        source = last
                        // `holder` points at `last` so that the state 1 resume can store the first
                        // frame value into it.
                        holder = last
                        state = 1
                        // Awaits one frame of the clock found in this coroutine's context. The
                        // number returned by `firstFrame` becomes `last`.
                        val frameTime = suspend { frameContext.monotonicFrameClock.withFrameNanos(firstFrame) }.startCoroutineUninterceptedOrReturn(this)
                        if (frameTime === suspended) return suspended
                        last.element = (frameTime as Number).toLong()
                    }
                    saved = start
                    source = last
                    // `holder` is cleared once the first frame value has been stored.
                    holder = null
                    state = 2
                    if (suspend { delay(33L) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                // Runs a frame callback, then waits 33 ms, until suspended
                do {
                    // Each pass builds a tick over the same `start` and `last` refs and `elapsed`,
                    // so their values carry over between frames.
                    val tick = TickLambda(start, last, elapsed, 2)
                    saved = start
                    source = last
                    state = 3
                    if (suspend { frameContext.monotonicFrameClock.withFrameNanos(tick) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        break
                    }
                    saved = start
                    source = last
                    holder = null
                    state = 2
                } while (suspend { delay(33L) }.startCoroutineUninterceptedOrReturn(this) !== suspended)
                // Reached only when a frame or a delay suspends. After the first start, the body
                // never returns Unit; it ends only by a thrown failure, such as cancellation, on
                // resume.
                return suspended
            }
        }
    }
}
