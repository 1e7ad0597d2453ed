// Content type of an uploaded diagnostic file from its first bytes (JPEG, PNG, HEIF/AVIF, MP4/MOV), else the declared type; and reading those first bytes.
package unnamed

import java.io.InputStream

object ImageTypes {
    @JvmStatic
    fun resolveType(declared: String, head: ByteArray): String {
        fun at(i: Int) = if (i < head.size) head[i].toInt() and 0xff else -1
        if (at(0) == 0xff && at(1) == 0xd8 && at(2) == 0xff) return "image/jpeg"
        if (at(0) == 0x89 && at(1) == 0x50 && at(2) == 0x4e && at(3) == 0x47) return "image/png"
        if (head.size >= 12 && String(head, 4, 4, Charsets.US_ASCII) == "ftyp") {
            val brand = String(head, 8, 4, Charsets.US_ASCII)
            return when {
                brand.startsWith("hei") || brand.startsWith("mif1") || brand.startsWith("msf1") -> "image/heif"
                brand.startsWith("avif") -> "image/avif"
                brand.startsWith("qt") -> "video/quicktime"
                else -> "video/mp4"
            }
        }
        return declared
    }
}

fun InputStream.readHead(count: Int): ByteArray {
    val buffer = ByteArray(count)
    var total = 0
    while (total < count) {
        val read = read(buffer, total, count - total)
        if (read < 0) break
        total += read
    }
    return buffer.copyOf(total)
}
