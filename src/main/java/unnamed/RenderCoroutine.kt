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
import kotlinx.coroutines.withContext

/**
 * Runs one of four coroutine bodies chosen by variant; each public constructor fixes the variant
 * and which fields hold which values.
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

    /**
     * The argument is read only by variant 3, which requires a Bitmap; the other variants ignore
     * it.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (variant) {
            1 -> invokeSuspend1()
            else -> throw IllegalStateException(variant.toString())
        }
    }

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
            // Icons held before this load are collected so they can be released once the new icon
            // is in place.
            val profiles = ArrayList<Uri>()
            for (profile in state.items) {
                profiles.add(profile.uri)
            }
            state.generation++
            zrState.addCustomIcon(uri)
            val buffer = requireNotNull(bytes.element)
            val info = metadata.element
            val newAnimation = KeyedItem(uri, buffer, info)
            val current = state.items
            val result = ArrayList<KeyedItem>()
            // Any existing entry for the same uri is dropped before the new one is appended, so
            // each uri appears at most once.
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
            // Only an area that is already selected receives the new icon bitmap and animation.
            if (selectedArea != null) {
                val newUi = selectedArea.copy(
                    customIcon = iconBitmap,
                    customIconAnimation = iconAnimation
                )
                areaManager.updateState(
                    areaManager.state.copy(current = newUi)
                )
            }
            // Set before releasing old icons so a failure there cannot recycle a bitmap the state
            // now holds.
            committed = true
            state.syncItems(profiles)
        } catch (ce: CancellationException) {
            throw ce
        } catch (err: Error) {
            throw err
        } catch (ex: Exception) {
            LogUtil.e("custom watermark icon load failed", ex)
            val context2 = zrState.context
            // Metadata is best effort: a non-fatal failure while reading it sends the report with
            // null metadata.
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
                    // A bitmap that is already cached or already recycled is left alone.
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
}
