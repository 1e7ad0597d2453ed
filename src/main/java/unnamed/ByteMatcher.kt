// The app's byte search and copy helpers over files and byte arrays (motion-photo containers); indexOf's last int is the call's Kotlin default-argument bits (4: start 0, 8: end at the file length).
package unnamed

import java.io.RandomAccessFile

object ByteMatcher {
    @JvmStatic fun indexOf(file: RandomAccessFile, pattern: ByteArray, start: Long, defaults: Int): Long {
        val from = if (defaults and 4 != 0) 0L else start
        val end = file.length()
        if (pattern.isEmpty()) return if (from <= end) from else -1L
        val buffer = ByteArray(65536)
        var chunkStart = from
        while (chunkStart + pattern.size <= end) {
            val length = minOf(buffer.size.toLong(), end - chunkStart).toInt()
            file.seek(chunkStart)
            file.readFully(buffer, 0, length)
            val found = indexOf(0, buffer, pattern, length)
            if (found >= 0) return chunkStart + found
            if (chunkStart + length >= end) break
            chunkStart += (length - pattern.size + 1).toLong()
        }
        return -1L
    }

    @JvmStatic fun indexOf(from: Int, data: ByteArray, pattern: ByteArray): Int = indexOf(from, data, pattern, data.size)

    private fun indexOf(from: Int, data: ByteArray, pattern: ByteArray, limit: Int): Int {
        var i = maxOf(from, 0)
        while (i + pattern.size <= limit) {
            var j = 0
            while (j < pattern.size && data[i + j] == pattern[j]) j++
            if (j == pattern.size) return i
            i++
        }
        return -1
    }

    @JvmStatic fun copyTo(source: RandomAccessFile, offset: Long, length: Long, output: RandomAccessFile) {
        val buffer = ByteArray(65536)
        source.seek(offset)
        var remaining = length
        while (remaining > 0) {
            val read = source.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
            if (read < 0) break
            output.write(buffer, 0, read)
            remaining -= read
        }
    }
}
