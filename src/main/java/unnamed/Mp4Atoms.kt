// ISO-BMFF (MP4) box listing and MediaFormat reads used by the .kt media checks.
package unnamed

import android.media.MediaFormat
import java.io.RandomAccessFile
import java.nio.ByteBuffer

class Mp4Atom(@JvmField val type: String, @JvmField val start: Long, @JvmField val size: Long, @JvmField val headerSize: Long) {
    fun payloadStart(): Long = start + headerSize

    fun end(): Long = start + size
}

object Mp4Atoms {
    // The boxes that follow one another from start; listing stops at end or at the first header that does not fit.
    @JvmStatic
    fun read(raf: RandomAccessFile, start: Long, end: Long): List<Mp4Atom> {
        val atoms = ArrayList<Mp4Atom>()
        val header = ByteArray(16)
        var position = start
        while (position + 8L <= end) {
            raf.seek(position)
            raf.readFully(header, 0, 8)
            var size = ByteBuffer.wrap(header, 0, 4).int.toLong() and 0xffff_ffffL
            val type = String(header, 4, 4, Charsets.US_ASCII)
            var headerSize = 8L
            if (size == 1L) {
                if (position + 16L > end) {
                    break
                }
                raf.readFully(header, 8, 8)
                size = ByteBuffer.wrap(header, 8, 8).long
                headerSize = 16L
            } else if (size == 0L) {
                size = end - position
            }
            if (size < headerSize || position + size > end) {
                break
            }
            atoms.add(Mp4Atom(type, position, size, headerSize))
            position += size
        }
        return atoms
    }
}

object FormatReader {
    @JvmStatic
    fun readInt(format: MediaFormat, key: String): Int? = if (format.containsKey(key)) format.getInteger(key) else null
}
