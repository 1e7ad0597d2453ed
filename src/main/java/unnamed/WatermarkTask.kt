// WatermarkTask: the editor list item's save (WatermarkRenderer, kind 12): the light template falls back to classic when a photo of the list can't take it, then the item is saved through a save task and its result shown; saveAll saves every photo of the list so.
package unnamed

class WatermarkTask(
    @JvmField val controller: ExportController,
    @JvmField val item: PhotoItem,
    @JvmField val list: List<*>,
    @JvmField val model: WatermarkStateManager,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> {
                model.applyLightIfAllSmall(list as List<PhotoItem>)
                val photo = model.resolveEditBitmap(item)
                controller.startTask(SaveTaskRequest()) { task ->
                    val result = controller.runExport(task, photo)
                    if (result is MediaSaveSuccess) {
                        controller.processImage(task, result.uri, result.videoUri, photo.isLivePhoto, photo.sourceKind == MediaKind.Video, true, null)
                    }
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }

    /** The editor menu's 保存全部: every photo of the list saved as kind 12 saves one, in one save task; the last saved one is shown. */
    @Suppress("UNCHECKED_CAST")
    fun saveAll() {
        model.applyLightIfAllSmall(list as List<PhotoItem>)
        val photos = (list as List<PhotoItem>).map { model.resolveEditBitmap(it) }
        controller.startTask(SaveTaskRequest()) { task ->
            var last: Pair<MediaSaveSuccess, PhotoItem>? = null
            for (photo in photos) {
                val result = controller.runExport(task, photo)
                if (result is MediaSaveSuccess) last = result to photo
            }
            last?.let { (result, photo) -> controller.processImage(task, result.uri, result.videoUri, photo.isLivePhoto, photo.sourceKind == MediaKind.Video, true, null) }
        }
    }
}
