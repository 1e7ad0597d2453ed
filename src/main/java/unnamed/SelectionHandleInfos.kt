// SelectionHandleInfo takes a packed Offset in its constructor, which Java cannot call: this builds it from the packed long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

object SelectionHandleInfos {
    /** SelectionHandleInfo(handle, Offset(position), anchor, visible). */
    @JvmStatic fun create(handle: androidx.compose.foundation.text.Handle, position: Long, anchor: SelectionHandleAnchor, visible: Boolean): SelectionHandleInfo =
        SelectionHandleInfo(handle, Offset(position), anchor, visible)
}
