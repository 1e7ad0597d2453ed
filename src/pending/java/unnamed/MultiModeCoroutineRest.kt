// Modes 1 and 3 of multiModeCoroutine, which nothing in the tree starts; kept out of the build: 1 is Compose foundation's text-field copy/cut (TextFieldSelectionManager: library internals), 3 needs Icons.load, which no file holds. Mode 2 is in MultiModeCoroutine.kt.
package unnamed

import android.content.Context
import kotlinx.coroutines.delay
import androidx.media3.common.MediaItem

internal suspend fun multiModeCoroutineRest(
    mode: Int,
    ctx: Any,
    flag: Boolean,
): Any = when (mode) {
    1 -> {
        val item = ctx as MediaItem
        // Copies only a non-collapsed selection and never from a ViewOnlySource.
        val nx = if (!SelectionRange.isCollapsed(item.currentValue().selection) && item.transformation !is ViewOnlySource) {
            val selected = VideoUiHelpers.selectedText(item.currentValue())
            // flag means cut-style behaviour: the selection collapses to its end and handles are
            // hidden.
            if (flag) {
                // Collapse the selection to its end after copying.
                val offset = SelectionRange.end(item.currentValue().selection)
                val collapsed = MediaItem.createValue(item.currentValue().text, RangeFactory.of(offset, offset))
                item.valueListener.onChange(collapsed)
                item.setHandleState(SelectionHandles.None)
            }
            selected
        } else {
            null
        }
        if (nx != null) {
            val clipboard = item.clipboard
            // With no clipboard the selected text is dropped.
            if (clipboard != null) {
                clipboard.setClip(FlagUtils.toClipEntry(nx))
            }
        }
        Unit
    }

    else -> {
        val applicationContext = ctx as Context
        Icons.load(applicationContext, flag)
    }
}
