/*
 * Runs a video export with the media3 Transformer while a separate frame-feeding job runs
 * alongside it, and returns the ChunkDescriptor that the export yields. On the first run
 * invokeSuspend launches FrameFeedTask in the given scope and creates a cancellable continuation.
 * It then configures a Transformer.Builder, adding an encoder pipeline tied to the FrameFeeder
 * when one is given, builds a one-item Composition from inputFile and starts writing to
 * outputFile. The result comes from that continuation, either at once or on a later resume in
 * state 1. The feeding job is cancelled once the result is in hand, or when a step throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.net.Uri
import android.opengl.EGLContext
import android.os.Handler
import android.os.Looper
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.Effects
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class VideoExportCoroutine(
    val holder: CacheStore,
    val callback: Function2<CoroutineScope, ChunkDescriptor?, Unit>,
    val config: FrameFeeder?,
    val appContext: Context,
    val mimeType: String,
    val mutex: EncoderSelection,
    val clipped: Boolean,
    val inputFile: File,
    val durationUs: Long,
    val effects: List<Any>,
    val frameRate: Int,
    val outputFile: File,
    val bitrate: Int,
    val useHdr: Boolean,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?>
{
    var job: Job? = null
    /**
     * 0 before starting and 1 while waiting for the export result; result first holds the
     * CoroutineScope given to create and keeps it across the suspension.
     */
    var state = 0
    var result: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return (create(scope, completion) as VideoExportCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = VideoExportCoroutine(
            this.holder,
            this.callback,
            this.config,
            this.appContext,
            this.mimeType,
            this.mutex,
            this.clipped,
            this.inputFile,
            this.durationUs,
            this.effects,
            this.frameRate,
            this.outputFile,
            this.bitrate,
            this.useHdr,
            completion
        )
        instance.result = value
        return instance
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        val feeder = this.config
        val scope = this.result as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        val job: Job
        var output: Any? = null

        if (this.state == 0) {
            ResultChecks.throwOnFailure(result)
            // The feeding job is launched before the try blocks, so any later failure can cancel
            // it.
            val launched = scope.launch(block = FrameFeedTask(this.holder, this.callback, feeder, null) as suspend CoroutineScope.() -> Unit)
            val lock = this.mutex
            val cancelToken: CancellableContinuationImpl<Any?>
            val handler: Handler
            val builder: androidx.media3.transformer.Transformer.Builder

            try {
                this.result = scope
                this.job = launched
                this.state = 1
                // The continuation is bound to this coroutine's intercepted self, and state is
                // already 1, so a resume through it enters the second branch.
                cancelToken = CancellableContinuationImpl(this.intercepted(), 1)
                cancelToken.initCancellability()

                val looper = Looper.getMainLooper()
                handler = Handler(looper)

                builder = androidx.media3.transformer.Transformer.Builder(this.appContext)

                if (feeder != null) {
                    val settings = Settings()
                    settings.width = feeder.width
                    settings.height = feeder.height
                    // useHdr selects level 1, otherwise level 2, in the encoder profile.
                    val level = if (this.useHdr) 1 else 2
                    settings.profile = Settings2(6, level, this.bitrate, null, -1, -1)

                    val built = Settings3(settings)
                    val pipeline = Pipeline(built, feeder, handler, cancelToken, scope, this.holder)
                    builder.i = pipeline

                    val eglContext: EGLContext? = feeder.eglContext
                    // A feeder without an EGL context ends in a throw: throwUninitialized is given
                    // the property name, and the NullPointerException guarantees the branch does
                    // not continue.
                    if (eglContext == null) {
                        PropertyChecks.throwUninitialized("eglContext")
                        throw NullPointerException()
                    }

                    builder.k = EncoderSettings(false, ValueHolder(eglContext), null, null, 0, true, true)
                }
            } catch (e: Throwable) {
                launched.cancel(null)
                throw e
            }

            job = launched

            try {
                // With a feeder the output type is fixed to video/hevc; otherwise mimeType is
                // used. In both cases the normalized type must be a video type, or the format
                // check rejects it.
                val prevMimeType = if (feeder != null) "video/hevc" else this.mimeType
                val normalized = MimeTypeUtils.normalize(prevMimeType)
                RequireCheck.checkArgumentFormat(MimeTypeUtils.kind(normalized), "Not a video MIME type: %s", normalized)
                builder.setVideoMimeType(normalized)

                val appCtx = this.appContext.applicationContext
                val carrierBuilder = EncoderSetup(appCtx)
                carrierBuilder.selection = lock
                carrierBuilder.fallback = false
                builder.l = EncoderSetup(carrierBuilder)

                builder.m = ModeOption(1)
                // clipped selects a list holding 0; otherwise the library's default value is used.
                builder.d_3 = if (this.clipped) ListFactory.of(0) else androidx.media3.transformer.b.r

                val y = ExportListener(cancelToken)
                builder.addListener(y)

                val d1 = builder.build()
                // The built Transformer is stored in holder, so other users of this CacheStore can
                // reach it.
                this.holder.value = d1

                val yr = MediaEntry.fromUri(Uri.fromFile(this.inputFile))
                val uo = EditedItemBuilder()
                uo.mediaEntry = yr

                val b2 = yr.details
                val startMs: Long
                // Without details a fixed sentinel is used, and with details durationMs is
                // converted by msToUs. Either way the value is replaced by durationUs after the
                // positivity check below.
                if (b2 == null) {
                    startMs = -9223372036854775807L
                } else {
                    startMs = TimeUtils.msToUs(b2.durationMs)
                }

                uo.durationUs = startMs
                uo.rate = -2147483647
                uo.effects = Effects.EMPTY
                uo.processors = ProcessorDefaults.DEFAULT
                uo.mapping = MappingDefaults.DEFAULT

                // durationUs must be positive before it becomes the item's duration.
                RequireCheck.requireCondition(this.durationUs > 0L)
                uo.durationUs = this.durationUs
                uo.enabled = true

                uo.effects = Effects(EmptyListHolder.EMPTY, this.effects)

                val vos = arrayOf(EditedItem(uo))
                val zj = ValueHolder(vos)
                val wo = EditedMediaItemSequence(zj)
                val wos = arrayOf<EditedMediaItemSequence>()

                val p1 = Composition.Builder(wo, *wos)
                p1.frameRate = this.frameRate
                val p2 = p1.build()

                // Cancelling the continuation runs CancelHandler with the scope and the
                // Transformer. It is registered before start, so a cancellation during the export
                // is seen.
                cancelToken.invokeOnCancellation(CancelHandler(5, scope, d1))
                d1.start(p2, this.outputFile.absolutePath)

                // getResult yields COROUTINE_SUSPENDED until the export result has been delivered
                // to cancelToken, in which case the method returns and the value arrives later in
                // state 1.
                output = cancelToken.getResult()
            } catch (e: Throwable) {
                job.cancel(null)
                throw e
            }

            if (output === suspended) {
                return suspended
            }
        } else {
            if (this.state != 1) {
                ExceptionUtils.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            job = this.job!!
            try {
                // A failed export result rethrows here, after the feeding job is cancelled.
                ResultChecks.throwOnFailure(result)
                output = result
            } catch (e: Throwable) {
                job.cancel(null)
                throw e
            }
        }

        val descriptor: ChunkDescriptor?
        try {
            // The cast sits inside the try, so a result of the wrong type also cancels the feeding
            // job.
            descriptor = output as ChunkDescriptor?
        } catch (e: Throwable) {
            job.cancel(null)
            throw e
        }
        // The frame-feeding job is cancelled once the export has finished.
        job.cancel(null)
        return descriptor
    }
}
