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
        val zrState = state.iconFiles
        val bytes = Ref.ObjectRef<Bitmap>()
        val metadata = Ref.ObjectRef<CustomIconAnimation>()
        // Once set, the state owns the bitmap and it must not be released here
        var committed = false
        try {
            DispatcherUtil.withDispatcher(
                state.ioContext,
                IconLoadLambda(bytes, state, uri, metadata, null, 1)
            )
            state.awaitReady()
            // Icons held before this load are collected so they can be released once the new icon
            // is in place.
            val profiles = ArrayList<Uri>()
            for (profile in state.icons()) {
                profiles.add(profile.uri)
            }
            state.iconVersion++
            zrState.register(uri)
            val buffer = requireNotNull(bytes.element)
            val info = metadata.element
            val newAnimation = KeyedItem(uri, buffer, info)
            val current = state.icons()
            val result = ArrayList<KeyedItem>()
            // Any existing entry for the same uri is dropped before the new one is appended, so
            // each uri appears at most once.
            for (item in current) {
                if (item.uri != uri) {
                    result.add(item)
                }
            }
            state.setIcons(
                CollectionUtils2.appended(
                    result,
                    newAnimation
                )
            )
            state.setEditorState(
                state.editorState().copy(customIconUri = uri)
            )
            val areaManager = state.areas
            val iconBitmap = newAnimation.bitmap
            val iconAnimation = newAnimation.animation
            areaManager.prepare()
            val selectedArea = areaManager.currentSelection().item
            // Only an area that is already selected receives the new icon bitmap and animation.
            if (selectedArea != null) {
                val newUi = selectedArea.copy(
                    iconBitmap = iconBitmap,
                    iconAnimation = iconAnimation
                )
                areaManager.select(
                    areaManager.currentSelection().copy(newUi)
                )
            }
            // Set before releasing old icons so a failure there cannot recycle a bitmap the state
            // now holds.
            committed = true
            state.releaseIcons(profiles)
        } catch (ce: CancellationException) {
            throw ce
        } catch (err: Error) {
            throw err
        } catch (ex: Exception) {
            state.errorLog.record(ex)
            val context2 = zrState.context
            // Metadata is best effort: a non-fatal failure while reading it sends the report with
            // null metadata.
            val metaObj = try {
                IconMetadataReader.read(context2, uri)
            } catch (metaEx: Throwable) {
                val fatal = ExceptionUtils.fatalOrNull(metaEx)
                if (fatal != null) {
                    throw fatal
                }
                null
            }
            CacheStore.report(context2, "load-custom-icon", ex, metaObj as JSONObject?)
        } finally {
            if (!committed) {
                val bitmap = bytes.element
                if (bitmap != null) {
                    // A bitmap that is already cached or already recycled is left alone.
                    val shouldRecycle = !state.iconCache().bitmaps.containsKey(bitmap) && !bitmap.isRecycled
                    if (shouldRecycle) {
                        bitmap.recycle()
                    }
                }
                Closeable16.releaseAnimation(state, metadata.element)
            }
        }
        return Unit
    }
}
