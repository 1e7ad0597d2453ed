/*
 * Resets the shares screen when the scroll offset is positive: hides the result, ends selection,
 * switches to list view, dismisses any popup and scrolls clipBox back to index 0.
 */
package unnamed

class MountSession(
    private val scrollX: Int,
    private val oldScrollX: PopupState?,
    private val clipBox: PlatformCompat,
    private val result: StateHolder,
    private val entry: StateHolder,
    private val faceDown: Boolean,
    private val hide: StateHolder,
    private val id: StateHolder,
    private val onOutput: (Any?) -> Unit,
    private val showStar: (Any?) -> Unit) {
    suspend fun run() {
        // Zero or negative offsets leave all state untouched.
        if (scrollX <= 0) return
        SharesState.setVisible(result, false)
        SharesState.setSelecting(entry, false)
        val viewMode = ViewMode.List
        SharesState.applyViewMode(faceDown, hide, id, onOutput, showStar, viewMode)
        oldScrollX?.onDismiss?.invoke()
        PlatformCompat.scrollToIndex(clipBox, 0)
    }
}
