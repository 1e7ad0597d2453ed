// CacheDirectory: PreviewCache's folder of raw cover files (root/editor_preview/covers), emptied when the cache closes.
package unnamed

import java.io.File

class CacheDirectory(
    @JvmField val root: File,
) {
    @JvmField val cacheDir: File = File(root, "editor_preview")
    @JvmField val coverDir: File = File(cacheDir, "covers")

    fun close() {
        coverDir.listFiles()?.forEach { it.delete() }
    }
}
