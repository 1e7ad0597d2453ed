// PlaceNameCache: the disk cache of resolved place names (cache/photo-place-names); writes go through one lock, via a temp file.
package unnamed

import java.io.File

object PlaceNameCache {
    @JvmField val writer = Writer()

    class Writer {
        @Synchronized
        fun write(file: File, text: String) {
            file.parentFile?.mkdirs()
            val tmp = File(file.path + ".tmp")
            tmp.writeText(text, Charsets.UTF_8)
            if (!tmp.renameTo(file)) {
                file.writeText(text, Charsets.UTF_8)
                tmp.delete()
            }
        }
    }
}
