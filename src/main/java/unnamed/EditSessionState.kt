// State of the editor session held by MediaQueue: the photos being edited, the selected index and the current photo.
package unnamed

data class EditSessionState(
    @JvmField val photos: List<PhotoItem> = emptyList(),
    @JvmField val index: Int = 0,
    @JvmField val current: PhotoItem? = null,
)
