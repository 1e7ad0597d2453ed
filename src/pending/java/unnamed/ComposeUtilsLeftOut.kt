// ComposeUtilsLeftOut: members of ComposeUtils.kt that nothing calls, library internals of Compose foundation's text selection: SelectorField (its text-field selection handle, over the selection manager's drag observer and handle classes the tree lacks), resetSelection and computeOffset (over its resolveOffset, which no file holds); kept out of the build.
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

fun resetSelection(selection: Selection) {
    selection.setSelection(null, false)
}

fun computeOffset(
    baseOffset: Float,
    isStart: Boolean,
    isSelected: Boolean,
    viewportSize: Float,
    minVisibility: Float,
    visibilityThreshold: Float,
    visibleDistance: Float,
    minSpacing: Float,
    startGestureThreshold: Float,
    density: Float,
    endGestureThreshold: Float,
    boundaryMarginA: Float,
    boundaryMarginB: Float,
    originalBackStack: Float
): Float {
    // A density below 1 is raised to 1 so the extra spacing added when selected is never smaller
    // than 1.
    val scaledDensity = if (density < 1.0f) 1.0f else density
    val contentLimit = viewportSize - minVisibility
    val extendedEnd = contentLimit - (if (!isSelected) 0.0f else (if (isStart) startGestureThreshold else endGestureThreshold) + minSpacing + scaledDensity)
    val baseBoundary = minVisibility + visibleDistance
    // The content end is capped at the viewport minus minVisibility.
    val baseContentEnd = if (baseBoundary > contentLimit) contentLimit else baseBoundary
    val expandedContentEnd = baseContentEnd + boundaryMarginB + (if (!isSelected && !isStart) 0.0f else scaledDensity) + originalBackStack
    val overlapStart = extendedEnd - boundaryMarginA
    // Subtracting two halves comes to the full visibilityThreshold.
    val faded = overlapStart - visibilityThreshold / 2.0f - visibilityThreshold / 2.0f
    val peeking = faded
    val clearOffset: Float
    if (isStart) {
        val candidate = expandedContentEnd - baseContentEnd
        // Negative distances are clamped to zero, so clearOffset is never negative.
        clearOffset = if (candidate < 0.0f) 0.0f else candidate
    } else {
        val candidate = if (isSelected) boundaryMarginA + endGestureThreshold - density else minVisibility * 0.8f
        clearOffset = if (candidate < 0.0f) 0.0f else candidate
    }
    val focusAnchor: Float = if (isStart) {
        val lowerSlot = viewportSize / 2.0f - expandedContentEnd - visibilityThreshold / 2.0f
        val upperSlot = overlapStart - visibilityThreshold - expandedContentEnd
        val safeLower = if (lowerSlot < 0.0f) 0.0f else lowerSlot
        val safeUpper = if (upperSlot < 0.0f) 0.0f else upperSlot
        // The anchor is the smaller of the two slots, each floored at zero.
        Math.min(safeLower, safeUpper)
    } else {
        val lowerSlot = overlapStart - visibilityThreshold / 2.0f - viewportSize / 2.0f
        val upperSlot = peeking - baseContentEnd
        val safeLower = if (lowerSlot < 0.0f) 0.0f else lowerSlot
        val safeUpper = if (upperSlot < 0.0f) 0.0f else upperSlot
        Math.min(safeLower, safeUpper)
    }
    return resolveOffset(baseOffset, !isStart, clearOffset, focusAnchor)
}
