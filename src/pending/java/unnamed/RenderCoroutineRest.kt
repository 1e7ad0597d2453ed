package unnamed
// Variants of RenderCoroutine that nothing in the tree constructs (code from other versions); kept out of the build.

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Runs one of four coroutine bodies chosen by variant; each public constructor fixes the variant
 * and which fields hold which values.
 */
class RenderCoroutineRest private constructor(
    private val variant: Int,
    private val count: Int,
    private val scale: Any?,
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?
) {
    constructor(
        count: Int,
        scale: InstallRequest,
        target: AsyncTaskList,
        visible: MutableState<*>,
        size: MutableState<*>
    ) : this(0, count, scale, target, visible, size)

    constructor(
        transformerRef: Ref.ObjectRef<*>,
        onProgress: suspend (String) -> Unit,
        hdrSettings: HdrSettings?
    ) : this(2, 0, null, transformerRef, onProgress, hdrSettings)

    constructor(context: Context, item: PhotoItem, params: GlassParams, count: Int) :
        this(3, count, null, context, item, params)

    /**
     * The argument is read only by variant 3, which requires a Bitmap; the other variants ignore
     * it.
     */
    suspend fun run(argument: Any?): Any? {
        return when (variant) {
            0 -> invokeSuspend0()
            2 -> invokeSuspend2()
            else -> invokeSuspend3(argument as Bitmap)
        }
    }

    private suspend fun invokeSuspend0(): Any? {
        val outputRect = this.extra as MutableState<*>
        val frameSize = this.source as MutableState<*>
        val rect = this.scale as InstallRequest
        val isAnimating = frameSize.value as Boolean
        // Nothing is published while not animating, when count is zero or negative, or when the
        // packed height is not positive.
        if (isAnimating && this.count > 0 &&
            ((outputRect.value as PackedSize).packedValue and 0xffffffffL).toInt() > 0
        ) {
            // The 84 dp converted to pixels is added below the frame, so the published rect is
            // taller than the frame itself.
            val spaceHeight = rect.toPx(84.0f)
            // The high 32 bits hold the width, the low 32 bits the height
            val width = (outputRect.value as PackedSize).packedValue shr 32
            // Example: packedValue 0x0000043800000780 gives width 1080 and height 1920, plus the
            // extra space.
            val height = ((outputRect.value as PackedSize).packedValue and 0xffffffffL).toInt() + spaceHeight
            val rectF2 = RectF2(
                0.0f,
                0.0f,
                width.toInt().toFloat(),
                height.toFloat()
            )
            (this.target as AsyncTaskList).runAll(rectF2)
        }
        return Unit
    }

    private suspend fun invokeSuspend2(): Any? {
        var lastPercent = -1
        val progress = androidx.media3.transformer.ProgressHolder()
        // Polls the transformer's progress every 300 ms and reports changed percentages
        kotlinx.coroutines.delay(300L)
        // Never exits normally; it stops only on cancellation or a wrong-thread access, which
        // returns null.
        while (true) {
            val transformer = (this.target as Ref.ObjectRef<androidx.media3.transformer.Transformer>).element
            if (transformer != null) {
                if (Looper.myLooper() != transformer.applicationLooper) {
                    error("Transformer is accessed on the wrong thread.")
                    return null
                }
                val progressState = transformer.getProgress(progress)
                // A percentage is reported only when progress is available (state 2) and differs
                // from the last one sent.
                if (progressState == 2 && progress.progress != lastPercent) {
                    lastPercent = progress.progress
                    // Non-null HDR settings choose the HDR label.
                    val label = (if (this.extra != null) "渲染 HDR 视频" else "GPU 渲染视频") + " $lastPercent%"
                    (this.source as suspend (String) -> Unit)(label)
                }
            }

            val intervalMs = 300L
            kotlinx.coroutines.delay(intervalMs)
        }
    }

    private suspend fun invokeSuspend3(inputBitmap: Bitmap): Any? {
        val context = this.target as Context
        val selectedArea = this.source as PhotoItem
        val params = this.extra as GlassParams
        val areaScale = AppUtils.scaleOf(selectedArea)
        val resultBitmap = renderCanvasTemplate(
            context,
            selectedArea,
            inputBitmap,
            params,
            areaScale,
            this.count,
            true
        )
        // The result carries a task that recycles both bitmaps, so their release is left to
        // whoever consumes the output.
        val recycleTask = RecycleBitmapTask(resultBitmap, inputBitmap, 1)
        return RenderOutput(resultBitmap, recycleTask, DefaultProvider(3))
    }
}
