// Byte helpers of the media export: a MediaFormat buffer's bytes, an exception's cause chain as log lines, the AAC object type of a csd-0.
package unnamed

import java.nio.ByteBuffer

object MediaBytes {
    /** The buffer's remaining bytes; the buffer's own position is left as it was. */
    @JvmStatic
    fun toByteArray(buffer: ByteBuffer): ByteArray {
        val copy = buffer.duplicate()
        val bytes = ByteArray(copy.remaining())
        copy.get(bytes)
        return bytes
    }

    /** One line per throwable of the cause chain (the throwable first), "cause[i] Class: message". */
    @JvmStatic
    fun describeCauses(error: Throwable): List<String> {
        val lines = ArrayList<String>()
        var current: Throwable? = error
        var depth = 0
        while (current != null && depth < 16) {
            lines.add("cause[" + depth + "] " + current.javaClass.name + ": " + current.message)
            if (current.cause === current) break
            current = current.cause
            depth++
        }
        return lines
    }

    /** The audioObjectType of an AudioSpecificConfig (5 bits; 31 escapes to 32 + next 6 bits), or null when too short. */
    @JvmStatic
    fun aacObjectType(config: ByteArray): Int? {
        if (config.isEmpty()) return null
        val first = (config[0].toInt() and 0xFF) ushr 3
        if (first != 31) return first
        if (config.size < 2) return null
        val bits = ((config[0].toInt() and 0xFF) shl 8) or (config[1].toInt() and 0xFF)
        return 32 + ((bits ushr 5) and 0x3F)
    }
}
