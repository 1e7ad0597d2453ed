/*
 * Keeps full-size photo pixels in raw files on disk while items in memory carry only a downscaled
 * bitmap, and restores the full pixels for the length of a block. cacheCover writes the pixels to
 * a temp file and registers a CacheEntry keyed by the file's absolute path; useCachedCover reloads
 * it through loadBitmap while counting readers. releaseEntry, removeFiles and close retire
 * entries, and a file is deleted only once its readers reach zero. The map and flags are guarded
 * by the instance monitor, while files are deleted and the directory is closed outside it. The
 * directory is closed once, by close or by the last reader, whichever finds isReleasable true.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Gainmap
import android.os.Build
import android.os.SystemClock
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.file.Files
import kotlin.math.roundToInt

class PreviewCache(
    directory: File,
) : AutoCloseable {
    companion object {
        /**
         * Caps the longer edge of the kept bitmap: a 4000x3000 photo scales by 0.4 to 1600x1200.
         */
        const val MAX_COVER_EDGE = 1600.0

        // Reads the raw pixel dump of a cached cover back into a new bitmap.
        @JvmStatic
        fun loadBitmap(entry: CacheEntry): Bitmap {
            val shape = entry.shape
            // The bitmap is built from the recorded shape, so its byteCount must match the size of
            // the raw dump written by cacheCover.
            val bitmap = Bitmap.createBitmap(null, shape.width, shape.height, shape.config, shape.hasAlpha, shape.colorSpace)
            try {
                RandomAccessFile(entry.file, "r").use { file ->
                    if (file.length() != bitmap.byteCount.toLong()) {
                        throw IOException("照片封面缓存不完整，请重新选择照片")
                    }
                    val buffer = file.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
                    bitmap.copyPixelsFromBuffer(buffer)
                }
                bitmap.density = shape.density
                if (shape.hasAlpha) {
                    bitmap.setPremultiplied(shape.premultiplied)
                }
                // Gainmap support exists only from API level 34.
                if (Build.VERSION.SDK_INT >= 34) {
                    val gainmap = shape.gainmap as? Gainmap
                    if (gainmap != null) {
                        bitmap.gainmap = gainmap
                    }
                }
                return bitmap
            } catch (t: Throwable) {
                // Any failure recycles the new bitmap, because the caller never receives it.
                bitmap.recycle()
                throw t
            }
        }
    }

    /**
     * Incremented by each successful retainEntries call and returned to the caller.
     */
    var version: Long = 0L
    /**
     * Any nonzero value keeps isReleasable false.
     */
    var pendingCount: Int = 0
    var closed: Boolean = false
    /**
     * Set once isReleasable has reported true, so the directory is closed only once.
     */
    var finished: Boolean = false

    /**
     * A file that is already gone is not an error; callers also wrap the call in runCatching.
     */
    val deleter: (File) -> Unit = { file -> Files.deleteIfExists(file.toPath()) }

    val directory = CacheDirectory(directory)

    val entries = LinkedHashMap<String, CacheEntry>()

    @Synchronized
    fun retainEntries(ids: Set<String>): Long {
        check(!closed) { "Editor preview cache is closed" }
        val retained =
            ids.map { id ->
                entries[id]
                    ?.takeIf { entry -> !entry.retired } ?: throw IOException("照片封面缓存已失效，请重新选择照片")
            }
        retained.forEach { entry -> entry.adopted = true }
        version += 1
        return version
    }

    /**
     * Unknown ids are skipped. Entries that still have readers are only retired here, and the last
     * reader in useCachedCover deletes their files.
     */
    fun removeFiles(fileIds: List<String>) {
        val filesToDelete = ArrayList<File>()
        synchronized(this) {
            fileIds.forEach { id ->
                val file = releaseEntry(id)
                if (file != null) {
                    filesToDelete += file
                }
            }
        }
        filesToDelete.forEach { file -> runCatching { deleter(file) } }
    }

    override fun close() {
        val filesToDelete = ArrayList<File>()
        val shouldClose: Boolean
        synchronized(this) {
            // Set first, so later cacheCover and useCachedCover calls fail their closed checks.
            closed = true
            // The keys are copied because releaseEntry removes entries from the map during the
            // loop.
            entries.keys.toList().forEach { id ->
                val file = releaseEntry(id)
                if (file != null) {
                    filesToDelete += file
                }
            }
            shouldClose = isReleasable()
        }
        filesToDelete.forEach { file -> runCatching { deleter(file) } }
        if (shouldClose) {
            directory.close()
        }
    }

    // Moves the full-size pixels of a photo to a raw cache file and keeps only a downscaled bitmap in memory.
    fun cacheCover(item: PhotoItem): PhotoItem {
        // Videos and items that already have a cached cover are returned unchanged.
        if (item.sourceKind == MediaKind.Video || item.exportCoverCachePath != null) {
            return item
        }

        val bitmap = item.bitmap
        val width = bitmap.width
        val height = bitmap.height
        require(width > 0 && height > 0)
        // The scale never exceeds 1. A 1200x800 bitmap keeps its size and is returned unchanged
        // below, so images are never enlarged.
        val scale = minOf(1.0, MAX_COVER_EDGE / maxOf(width, height))
        val targetWidth = (width * scale).roundToInt().coerceAtLeast(1)
        val targetHeight = (height * scale).roundToInt().coerceAtLeast(1)
        if (targetWidth == bitmap.width && targetHeight == bitmap.height) {
            return item
        }

        val config = bitmap.config ?: return item
        val colorSpace = bitmap.colorSpace ?: return item
        // Hardware bitmaps do not allow reading pixels through copyPixelsToBuffer.
        if (config == Bitmap.Config.HARDWARE) {
            return item
        }

        val coverStart = SystemClock.uptimeMillis()
        val cachedBitmapBrightness = computeBrightness(item)

        val file =
            try {
                with(directory) {
                    // The temp file is created only if the root is a directory, the cache dir is
                    // not a symbolic link, and the cover dir exists or can be made. Otherwise
                    // error() throws IllegalStateException, which the IOException catch does not
                    // handle.
                    if (root.isDirectory && !Files.isSymbolicLink(cacheDir.toPath()) && (coverDir.isDirectory || coverDir.mkdirs())) {
                        File.createTempFile("editor_cover_", ".raw", coverDir)
                    } else {
                        error("照片封面缓存目录不可用")
                    }
                }
            } catch (e: IOException) {
                return item
            }

        var coverBitmap: Bitmap? = null
        try {
            // The shape is taken from the full-size bitmap, so loadBitmap rebuilds it at the
            // original size.
            val cacheShape =
                BitmapInfo(
                    width = bitmap.width,
                    height = bitmap.height,
                    config = config,
                    colorSpace = colorSpace,
                    hasAlpha = bitmap.hasAlpha(),
                    premultiplied = bitmap.isPremultiplied,
                    density = bitmap.density,
                    gainmap = if (Build.VERSION.SDK_INT >= 34 && bitmap.hasGainmap()) bitmap.gainmap else null,
                    byteCount = bitmap.allocationByteCount,
                )
            val pixelBuffer = ByteBuffer.allocateDirect(bitmap.byteCount)
            bitmap.copyPixelsToBuffer(pixelBuffer)
            (pixelBuffer as Buffer).flip()
            RandomAccessFile(file, "rw").use { output ->
                while (pixelBuffer.hasRemaining()) {
                    output.channel.write(pixelBuffer)
                }
            }

            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
            coverBitmap = scaledBitmap

            // The entry is added only after the file is fully written. A closed cache throws here,
            // and the catch then deletes the file.
            synchronized(this) {
                check(!closed) { "Editor preview cache is closed" }
                entries[file.absolutePath] = CacheEntry(file, cacheShape)
            }
            // The original is recycled only after registration succeeds; the returned item holds
            // the scaled bitmap instead.
            bitmap.recycle()
            val elapsedMs = SystemClock.uptimeMillis() - coverStart
            LogUtil.d(
                "batch cover cached ms=$elapsedMs size=${cacheShape.width}x${cacheShape.height} config=$config bytes=${cacheShape.byteCount}",
            )
            return item.copy(
                bitmap = scaledBitmap,
                exportCoverCachePath = file.absolutePath,
            )
        } catch (t: Throwable) {
            // Undoes whatever was done: the entry if it was added, the file, and the scaled bitmap
            // unless createScaledBitmap returned the same instance.
            synchronized(this) { entries.remove(file.absolutePath) }
            runCatching { deleter(file) }
            coverBitmap?.let { scaledBitmap ->
                if (scaledBitmap !== bitmap && !scaledBitmap.isRecycled) {
                    scaledBitmap.recycle()
                }
            }
            // On I/O or memory failure the original item, still full size, is returned; other
            // errors, including the closed check, propagate.
            when (t) {
                is IOException, is OutOfMemoryError -> return item
                else -> throw t
            }
        }
    }

    // Remote previews to fetch ahead (WatermarkIconWorker 28): the cache keeps local covers only, so it fetches none.
    fun prefetch(urls: List<*>) {
    }

    // True once the cache is closed and no entry is still being read; only reports it once.
    fun isReleasable(): Boolean {
        // Reads shared state, so callers invoke it only inside synchronized(this).
        if (finished || !closed || pendingCount != 0) {
            return false
        }
        if (entries.values.all { it.readers <= 0 }) {
            finished = true
            return true
        }
        return false
    }

    // Marks the entry as retired and hands back its file when nobody reads it any more.
    fun releaseEntry(id: String): File? {
        val entry = entries[id] ?: return null
        // The entry is retired even while it has readers, so no new reader can start on it.
        entry.retired = true
        return if (entry.readers == 0) {
            entries.remove(id)
            entry.file
        } else {
            null
        }
    }

    // Runs the block with the full-size cover restored from the cache file, if the item has one.
    suspend fun <T> useCachedCover(
        item: PhotoItem,
        block: suspend (PhotoItem) -> T,
    ): T {
        // Items without a cache path run the block as they are.
        val path = item.exportCoverCachePath ?: return block(item)
        val entry =
            synchronized(this) {
                val entry =
                    entries[path]?.takeIf { !closed && !it.retired }
                        ?: throw IOException("照片封面缓存已失效，请重新选择照片")
                // The reader count is raised under the lock before loading, so a concurrent
                // release cannot delete the file during the read.
                entry.readers++
                entry
            }
        var restoredBitmap: Bitmap? = null
        try {
            restoredBitmap = loadBitmap(entry)
            // The block gets a copy with no cache path, so the restored item is not looked up in
            // the cache again.
            return block(item.copy(bitmap = restoredBitmap, exportCoverCachePath = null))
        } finally {
            // The restored bitmap is recycled when the block ends, so the block must not keep it.
            restoredBitmap?.let { loaded ->
                if (!loaded.isRecycled) {
                    loaded.recycle()
                }
            }
            val filesToDelete: List<File>
            val shouldClose: Boolean
            synchronized(this) {
                entry.readers--
                filesToDelete = if (entry.retired) listOfNotNull(releaseEntry(path)) else emptyList()
                shouldClose = isReleasable()
            }
            filesToDelete.forEach { file -> runCatching { deleter(file) } }
            if (shouldClose) {
                directory.close()
            }
        }
    }
}

/**
 * Lets cacheCover and useCachedCover swap the bitmap and the cache path on an item through
 * PhotoItem.copy.
 */
private fun PhotoItem.copy(bitmap: Bitmap, exportCoverCachePath: String?): PhotoItem =
    PhotoItem.copy(this, null, bitmap, null, null, null, null, null, null, 0.0f, 0.0f, null, null, null, null, null, exportCoverCachePath, null, null, 0x1bffffd)
