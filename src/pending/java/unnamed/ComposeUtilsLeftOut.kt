// ComposeUtilsLeftOut: members of ComposeUtils.kt that nothing calls; kept out of the build.
@file:JvmName("ComposeUtilsLeftOut")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import java.io.UnsupportedEncodingException
import androidx.media3.common.MediaItem
import androidx.media3.common.util.ParsableByteArray

@Composable
fun SelectorField(
    enabled: Boolean,
    layoutDirection: LayoutDirection,
    mediaItem: MediaItem
) {
    val contentState: ContentState = remember(enabled, mediaItem) {
        SelectionGestureHandler(mediaItem, enabled)
    }
    val focusable: Focusable = remember(mediaItem, enabled) {
        DurationSource(mediaItem, enabled)
    }
    val isRtl = TextDirection.isRtl(mediaItem.bounds().packedSize)
    // The packed size holds two 32-bit halves; enabled reads the upper half, otherwise the lower
    // half.
    val handleOffset = (if (enabled) mediaItem.bounds().packedSize shr 32 else mediaItem.bounds().packedSize and 4294967295L).toInt()
    val layout = mediaItem.layout
    val textLayout = layout?.textLayout()
    // Without a text layout the line offset is 0.
    val lineOffset: Float = if (textLayout != null) {
        Lerp.interpolate(textLayout.offsets, handleOffset)
    } else {
        0.0f
    }
    // The handler is rebuilt only when contentState changes, which itself depends on enabled and
    // mediaItem.
    val handler: PointerInputEventHandler = remember(contentState) { PointerHandler(contentState, 1) }
    val modifier = IdentityModifier.pointerInput(contentState, handler)
    
    SwitchRow(
        focusable,
        enabled,
        layoutDirection,
        isRtl,
        0L,
        lineOffset,
        modifier
    )
}
