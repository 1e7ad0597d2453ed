/*
 * Renders a scaled copy of a source bitmap as a resumable coroutine body. It opens a
 * BitmapRenderer through ImageUtils.openRenderer, suspends in BitmapRenderer.render, and returns
 * the rendered Bitmap. The renderer is kept in a field across the suspension so that the label 1
 * resume can close it. Once the renderer is open, every exit closes it, and every exit recycles
 * the source bitmap unless that bitmap is the target the caller keeps.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.io.closeFinally
import kotlinx.coroutines.CoroutineScope
import android.graphics.Bitmap

class ScaledBitmapLoader(
    val appContext: Context,
    val imageSource: SourceWrapper,
    val bitmap: Bitmap,
    val options: RenderOptions?,
    val scaleFactor: Float,
    val width: Int,
    val height: Int,
    val maxSize: Int,
    val target: Bitmap?,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set before render suspends and read back at label 1, because the local from label 0 is lost
     * when the call returns.
     */
    var renderer: BitmapRenderer? = null
    var label: Int = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val scopeHandle = scope as CoroutineScope?
        return (create(scopeHandle, continuation as Continuation<*>) as ScaledBitmapLoader)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Each run gets a fresh instance with the same arguments and label 0.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ScaledBitmapLoader(
            appContext, imageSource, bitmap, options, scaleFactor, width, height, maxSize, target, continuation
        ) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var output: Any? = result.value
        val activeRenderer: BitmapRenderer?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result.value)
                val opened = try {
                    // The eighth argument is width divided by maxSize, clamped to 0.25..16, or 1
                    // when either value is not positive. For example, 2048 and 1024 give 2.0, and
                    // 100 and 1000 give 0.1, which is raised to 0.25.
                    ImageUtils.openRenderer(
                        appContext,
                        imageSource,
                        bitmap,
                        options,
                        scaleFactor,
                        width,
                        height,
                        if (width > 0 && maxSize > 0) (width.toFloat() / maxSize).coerceIn(0.25f, 16.0f) else 1.0f,
                        512
                    )
                } catch (e: Throwable) {
                    // No renderer exists yet, so only the source is recycled.
                    recycleSource()
                    throw e
                }
                val scale = scaleFactor
                activeRenderer = opened
                output = try {
                    renderer = opened
                    label = 1
                    // Runs with this instance as continuation; a suspended render later resumes
                    // invokeSuspend at label 1.
                    BitmapRenderer.render(opened, bitmap, scale, 0L, null, this, 8)
                } catch (e: Throwable) {
                    closeAndRethrow(opened, e)
                }
                if (output === COROUTINE_SUSPENDED) {
                    return output
                }
            }
            1 -> {
                activeRenderer = renderer
                try {
                    ResultChecks.throwOnFailure(result.value)
                } catch (e: Throwable) {
                    closeAndRethrow(activeRenderer, e)
                }
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val scaled = try {
            output as Bitmap?
        } catch (e: Throwable) {
            closeAndRethrow(activeRenderer, e)
        }
        try {
            // With a null cause the renderer closes normally; if closing throws, the source is
            // still recycled before the error propagates.
            activeRenderer.closeFinally(null)
        } catch (e: Throwable) {
            recycleSource()
            throw e
        }
        recycleSource()
        return scaled
    }

    /**
     * Closes the renderer with the failure as cause, so a close error is attached to it instead of
     * replacing it, then rethrows; the finally block recycles the source either way.
     */
    private fun closeAndRethrow(activeRenderer: BitmapRenderer?, cause: Throwable): Nothing {
        try {
            activeRenderer.closeFinally(cause)
            throw cause
        } finally {
            recycleSource()
        }
    }

    // The source is only recycled when it is not the bitmap the caller keeps.
    private fun recycleSource() {
        // The isRecycled check also skips a bitmap that was already recycled elsewhere.
        if (bitmap !== target && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
