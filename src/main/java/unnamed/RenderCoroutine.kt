/*
 * Wraps four unrelated suspend tasks in one function object, with the private variant code, set by
 * whichever secondary constructor is used, choosing the task that invoke runs. Variant 0 scrolls a
 * rectangle into view, and variant 1 loads a custom watermark icon into a WatermarkStateManager.
 * Variant 2 polls a media3 Transformer for progress labels, and variant 3 renders a bitmap through
 * renderCanvasTemplate. The untyped fields scale, target, source and extra hold different objects
 * for each variant, and each invokeSuspend method casts them back, so the constructor used must
 * match the variant.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.withContext

/**
 * The constructor arguments are stored as Any? and cast only when invoke runs, so a wrong type
 * fails with ClassCastException at that point rather than at construction.
 */
class RenderCoroutine private constructor(
    private val variant: Int,
    private val count: Int,
    private val scale: Any?,
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?
) : suspend (Any?) -> Any? {
    constructor(state: WatermarkStateManager, uri: Uri) : this(1, 0, null, null, state, uri)

    constructor(
        count: Int,
        scale: Density,
        target: BringIntoViewRequester,
        visible: MutableState<*>,
        size: MutableState<*>
    ) : this(0, count, scale, target, visible, size)

    constructor(
        transformerRef: Ref.ObjectRef<*>,
        onProgress: suspend (String) -> Unit,
        hdrSettings: Any?
    ) : this(2, 0, null, transformerRef, onProgress, hdrSettings)

    constructor(context: Context, item: PhotoItem, params: GlassParams, count: Int) :
        this(3, count, null, context, item, params)


    /**
     * Only variant 3 reads the argument, which must be a Bitmap; any code other than 0 to 2 falls
     * through to that branch.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (variant) {
            0 -> invokeSuspend0()
            1 -> invokeSuspend1()
            2 -> invokeSuspend2()
            else -> invokeSuspend3(argument as Bitmap)
        }
    }

    /**
     * Loads the icon on the state's dispatcher through ExportTaskCoroutine, which fills bytes and
     * metadata. It then replaces any item with the same uri, selects the uri in settings and
     * applies the icon to the currently selected edit area.
     */
    private suspend fun invokeSuspend1(): Any? {
        val uri = this.extra as Uri
        val state = this.source as WatermarkStateManager
        val zrState = state.storage
        val bytes = Ref.ObjectRef<Bitmap>()
        val metadata = Ref.ObjectRef<CustomIconAnimation>()
        // Once set, the state owns the bitmap and it must not be released here
        var committed = false
        try {
            withContext(
                state.dispatcher,
                ExportTaskCoroutine(bytes, state, uri, metadata, null, 1) as suspend CoroutineScope.() -> Any?
            )
            state.ensureSessionActive()
            // Snapshot of the item uris taken before the list is replaced; it is passed to
            // syncItems last.
            val profiles = ArrayList<Uri>()
            for (profile in state.items) {
                profiles.add(profile.uri)
            }
            state.generation++
            zrState.addCustomIcon(uri)
            // If the load left no bitmap, this throws IllegalArgumentException, which the
            // Exception handler reports, and nothing is committed.
            val buffer = requireNotNull(bytes.element)
            val info = metadata.element
            val newAnimation = KeyedItem(uri, buffer, info)
            val current = state.items
            val result = ArrayList<KeyedItem>()
            // Drops an existing entry for the same uri so that the new one is appended once; items
            // [a, b, c] loaded with b become [a, c, b].
            for (item in current) {
                if (item.uri != uri) {
                    result.add(item)
                }
            }
            state.syncItemsState(
                result.plus(
                    newAnimation
                )
            )
            state.updateSettings(
                state.settings.copy(selectedIconUri = uri)
            )
            val areaManager = state.editSession
            val iconBitmap = newAnimation.bitmap
            val iconAnimation = newAnimation.frames
            areaManager.checkNotClosed()
            val selectedArea = areaManager.state.current
            // With no area selected, the icon is only stored and selected in settings.
            if (selectedArea != null) {
                val newUi = selectedArea.copy(
                    customIcon = iconBitmap,
                    customIconAnimation = iconAnimation
                )
                areaManager.updateState(
                    areaManager.state.copy(current = newUi)
                )
            }
            // Set before syncItems so that an exception there does not recycle a bitmap the state
            // already holds.
            committed = true
            state.syncItems(profiles)
        } catch (ce: CancellationException) {
            throw ce
        } catch (err: Error) {
            throw err
        } catch (ex: Exception) {
            // Only Exceptions reach here; cancellation and Errors were rethrown unchanged.
            LogUtil.e("custom watermark icon load failed", ex)
            val context2 = zrState.context
            // A failure while describing the source is dropped unless fatalOrNull returns a
            // throwable, so the report is still sent with null metadata.
            val metaObj = try {
                MotionPhotoUtils.describeSource(context2, uri)
            } catch (metaEx: Throwable) {
                val fatal = ExceptionUtils.fatalOrNull(metaEx)
                if (fatal != null) {
                    throw fatal
                }
                null
            }
            ErrorReporter2.sendReport(ErrorReporter2.INSTANCE, context2, "load-custom-icon", ex, metaObj as JSONObject?, null, null, 48)
        } finally {
            if (!committed) {
                val bitmap = bytes.element
                if (bitmap != null) {
                    // Leaves alone bitmaps that the state still references and ones that are
                    // already recycled.
                    val shouldRecycle = !state.collectBitmaps().contains(bitmap) && !bitmap.isRecycled
                    if (shouldRecycle) {
                        bitmap.recycle()
                    }
                }
                state.recycleFrames(metadata.element)
            }
        }
        return Unit
    }

    private suspend fun invokeSuspend0(): Any? {
        val outputRect = this.extra as MutableState<*>
        val frameSize = this.source as MutableState<*>
        val rect = this.scale as Density
        // This state holds a Boolean flag; its value gates the scroll.
        val isAnimating = frameSize.value as Boolean
        if (isAnimating && this.count > 0 &&
            (outputRect.value as IntSize).height > 0
        ) {
            // Adds 84 dp below the content height; at density 2 that is 168 px, so a height of 500
            // requests a rectangle from 0 to 668.
            val spaceHeight = with(rect) { 84.0f.dp.roundToPx() }
            // The high 32 bits hold the width, the low 32 bits the height
            val width = (outputRect.value as IntSize).width
            val height = (outputRect.value as IntSize).height + spaceHeight
            val rectF2 = Rect(
                0.0f,
                0.0f,
                width.toInt().toFloat(),
                height.toFloat()
            )
            (this.target as BringIntoViewRequester).bringIntoView(rectF2)
        }
        return Unit
    }

    /**
     * Never returns normally; it runs until the coroutine is cancelled, waiting 300 ms before the
     * first poll.
     */
    private suspend fun invokeSuspend2(): Any? {
        var lastPercent = -1
        val progress = androidx.media3.transformer.ProgressHolder()
        // Polls the transformer's progress every 300 ms and reports changed percentages
        kotlinx.coroutines.delay(300L)
        while (true) {
            val transformer = (this.target as Ref.ObjectRef<androidx.media3.transformer.Transformer>).element
            if (transformer != null) {
                // The Transformer may only be queried on its application looper.
                if (Looper.myLooper() != transformer.applicationLooper) {
                    error("Transformer is accessed on the wrong thread.")
                    return null
                }
                val progressState = transformer.getProgress(progress)
                // State 2 means progress is available. lastPercent starts at -1, so the first
                // available value is always sent, and repeats are skipped; readings of 0, 0, 5
                // send two labels.
                if (progressState == 2 && progress.progress != lastPercent) {
                    lastPercent = progress.progress
                    // The label prefix depends only on whether hdrSettings was non-null.
                    val label = (if (this.extra != null) "渲染 HDR 视频" else "GPU 渲染视频") + " $lastPercent%"
                    (this.source as suspend (String) -> Unit)(label)
                }
            }

            val intervalMs = 300L
            kotlinx.coroutines.delay(intervalMs)
        }
    }

    /**
     * Uses highlightStrength as the scale, and the result is returned with a RecycleBitmapTask
     * over the output and input bitmaps.
     */
    private suspend fun invokeSuspend3(inputBitmap: Bitmap): Any? {
        val context = this.target as Context
        val selectedArea = this.source as PhotoItem
        val params = this.extra as GlassParams
        val areaScale = params.highlightStrength
        val resultBitmap = renderCanvasTemplate(
            context,
            selectedArea,
            inputBitmap,
            params,
            areaScale,
            this.count,
            true
        )
        val recycleTask = RecycleBitmapTask(resultBitmap, inputBitmap, 1)
        return RenderOutput(resultBitmap, recycleTask, DefaultProvider(3))
    }
}
