/*
 * Chooses and runs one of three export paths for an ImageRequest and yields the resulting Uri.
 * invoke copies the request, context and callback into a new instance together with its two
 * function arguments, here reporter and settings, and starts invokeSuspend. Non-live requests, and
 * live ones of any account kind but the sidecar kind, go to finishDefault, which either exports a
 * live photo or renders a still. The sidecar kind first reports progress through reporter, then
 * hands a non-HEIF account uri to ProcessingUtils.persist and a HEIF one to finishDefault. state
 * records which of those calls is pending, so a resume returns the right result, and settings
 * receives the Uri on the finishDefault paths.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ExportUriCoroutine(
    val request: ImageRequest,
    val appContext: Context,
    val callback: ExportCallback,
    completion: Continuation<*>?,
) : SuspendLambda(3, completion as Continuation<Any?>?), Function3<Any?, Any?, Any?, Any?>
{
    /**
     * pendingContext and pendingRequest carry the context and request across the suspension in
     * reporter, and are cleared before the next stage.
     */
    var pendingContext: Context? = null
    var pendingRequest: ImageRequest? = null
    /**
     * 0 at start, 1 after the progress report, 2 waiting on persist, 3 on the live export, 4 on
     * the still render.
     */
    var state = 0
    var reporter: Function2<Any?, Any?, Any?>? = null
    var settings: Function2<Any?, Any?, Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val reporter = p1 as Function2<Any?, Any?, Any?>?
        val settings = p2 as Function2<Any?, Any?, Any?>?
        val continuation = p3 as Continuation<*>
        val instance = ExportUriCoroutine(this.request, this.appContext, this.callback, continuation)
        instance.reporter = reporter
        instance.settings = settings
        return instance.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result: Any? = res.value
        val reporter = this.reporter
        val settings = this.settings
        val plan = this.request

        val context: Context?
        val pending: ImageRequest?
        var uri: Uri?

        when (this.state) {
            0 -> {
                ResultChecks.throwOnFailure(result)

                val live = plan.live
                val account = plan.account
                val kind = account.kind
                val effect = plan.effect
                Logger2.log("magazine export plan live=" + live + " kind=" + kind + " effect=" + effect)

                // For example, live=false stops here, while live=true with the sidecar kind passes
                // both tests and reaches the progress report.
                if (!plan.live) {
                    return this.finishDefault(reporter, settings)
                }

                if (account.kind != LivePhotoKind.VivoSidecar) {
                    return this.finishDefault(reporter, settings)
                }

                // Fields are saved and state is moved to 1 before reporter runs, so a suspended
                // report resumes in branch 1 with these values restored.
                this.reporter = reporter
                this.settings = settings
                context = this.appContext
                this.pendingContext = context
                this.pendingRequest = plan
                this.state = 1
                if (reporter!!.invoke("读取 vivo 动态照片...", this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                pending = plan
            }

            1 -> {
                pending = this.pendingRequest
                context = this.pendingContext
                ResultChecks.throwOnFailure(result)
            }

            2 -> {
                ResultChecks.throwOnFailure(result)
                // State 2 carries the result of persist; it is returned as is, without calling
                // settings, unlike states 3 and 4.
                return result as Uri?
            }

            // States 3 and 4 match the tail of finishDefault: the resumed Uri is passed to
            // settings with a null second argument and then returned.
            3 -> {
                ResultChecks.throwOnFailure(result)
                uri = result as Uri?
                settings!!.invoke(uri, null)
                return uri
            }

            4 -> {
                ResultChecks.throwOnFailure(result)
                uri = result as Uri?
                settings!!.invoke(uri, null)
                return uri
            }

            else -> {
                ExceptionUtils.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Only a non-HEIF account uri takes the persist path; a HEIF one falls through to
        // finishDefault.
        if (!MediaFileUtils.isHeifUri(context, pending!!.account.uri)) {
            // The held references are cleared before persist, so a resume in state 2 needs nothing
            // but its result.
            this.reporter = null
            this.settings = null
            this.pendingContext = null
            this.pendingRequest = null
            this.state = 2
            val persisted = ProcessingUtils.persist(this.appContext, this.request, reporter, this.callback, settings, this)
            if (persisted === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return persisted as Uri?
        }

        return this.finishDefault(reporter, settings)
    }

    private fun finishDefault(
        reporter: Function2<Any?, Any?, Any?>?,
        settings: Function2<Any?, Any?, Any?>?,
    ): Any? {
        val uri: Uri?
        val callback = this.callback
        val context = this.appContext

        val live = this.request.live
        if (live) {
            this.reporter = null
            // settings is kept because the state 3 branch calls it after a resume, while reporter
            // is dropped.
            this.settings = settings
            this.pendingContext = null
            this.pendingRequest = null
            this.state = 3
            val account = this.request.account
            // One CacheStore is passed to the export, frame write and frame read actions alike.
            val store = CacheStore(0)
            val exported = LivePhotoExporter(
                context,
                account,
                ExportSpec(
                    "magazine", false, true,
                    ExportAction(context, this.request, store, null, 16),
                    FrameWriteAction(context, this.request, store, reporter, null, 0),
                    FrameReadAction(null, reporter, this.request, store, context),
                    RetryPolicy(1, null, 6),
                    BufferSize(10),
                    ExportAction(context, callback, reporter, null, 17),
                    ModeSelector(3),
                    null,
                    1024
                ),
                reporter
            ).export(this)
            if (exported === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            uri = exported as Uri?
            settings!!.invoke(uri, null)
            return uri
        }

        this.reporter = null
        this.settings = settings
        this.pendingContext = null
        this.pendingRequest = null
        this.state = 4
        // Non-live requests render a still through DeviceInfo.render, with state 4 awaiting its
        // Uri.
        val rendered = DeviceInfo.render(context, this.request, callback, reporter, this)
        if (rendered === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        uri = rendered as Uri?
        settings!!.invoke(uri, null)
        return uri
    }
}
