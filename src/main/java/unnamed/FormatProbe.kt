// Animated-image probe over a file header: APNG (acTL before IDAT), animated WebP (VP8X animation flag or ANIM chunk), animated GIF (NETSCAPE2.0 loop extension).
package unnamed

object FormatProbe {
    private fun ascii(bs: ByteArray, offset: Int, text: String): Boolean {
        if (offset < 0 || bs.size < offset + text.length) return false
        for (i in text.indices) {
            if (bs[offset + i] != text[i].code.toByte()) return false
        }
        return true
    }

    private fun u32be(bs: ByteArray, offset: Int): Long =
        ((bs[offset].toLong() and 0xff) shl 24) or ((bs[offset + 1].toLong() and 0xff) shl 16) or
            ((bs[offset + 2].toLong() and 0xff) shl 8) or (bs[offset + 3].toLong() and 0xff)

    private fun u32le(bs: ByteArray, offset: Int): Long =
        (bs[offset].toLong() and 0xff) or ((bs[offset + 1].toLong() and 0xff) shl 8) or
            ((bs[offset + 2].toLong() and 0xff) shl 16) or ((bs[offset + 3].toLong() and 0xff) shl 24)

    /** The animated format of the header's image, or null for a still image or an unknown or truncated header. */
    @JvmStatic
    fun detectAnimation(bs: ByteArray): ImageFormat? {
        if (bs.size >= 8 && bs[0] == (-119).toByte() && ascii(bs, 1, "PNG")) {
            var offset = 8
            while (offset + 8 <= bs.size) {
                val length = u32be(bs, offset)
                if (ascii(bs, offset + 4, "acTL")) return ImageFormat.Apng
                if (ascii(bs, offset + 4, "IDAT") || ascii(bs, offset + 4, "IEND")) return null
                val next = offset.toLong() + 12L + length
                if (next > Int.MAX_VALUE) return null
                offset = next.toInt()
            }
            return null
        }
        if (ascii(bs, 0, "RIFF") && ascii(bs, 8, "WEBP")) {
            var offset = 12
            while (offset + 8 <= bs.size) {
                if (ascii(bs, offset, "VP8X") && offset + 8 < bs.size && (bs[offset + 8].toInt() and 0x02) != 0) return ImageFormat.WebP
                if (ascii(bs, offset, "ANIM") || ascii(bs, offset, "ANMF")) return ImageFormat.WebP
                val size = u32le(bs, offset + 4)
                val next = offset.toLong() + 8L + size + (size and 1L)
                if (next > Int.MAX_VALUE) return null
                offset = next.toInt()
            }
            return null
        }
        if (ascii(bs, 0, "GIF8")) {
            for (i in 6 until bs.size - 11) {
                if (ascii(bs, i, "NETSCAPE2.0")) return ImageFormat.Gif
            }
            return null
        }
        return null
    }
}
