// Per-thread photo decode context held by ThreadLocalHolder: cached local files by URI string and the largest decoded side.
package unnamed

import java.io.File

class ThreadLocalValue(@JvmField val cache: Cache, @JvmField val maxDimension: Int) {
    class Cache(@JvmField val files: Map<String, File>)
}
