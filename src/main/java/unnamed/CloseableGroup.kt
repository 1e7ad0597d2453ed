// CloseableGroup: resources of one owner that are closed together, last added first.
package unnamed

class CloseableGroup : AutoCloseable {
    private val items = ArrayList<AutoCloseable>()

    @Synchronized
    override fun close() {
        while (items.isNotEmpty()) {
            items.removeAt(items.size - 1).close()
        }
    }
}
