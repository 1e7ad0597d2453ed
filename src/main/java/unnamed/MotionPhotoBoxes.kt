// ISO-BMFF box and XMP helpers for the motion-photo probes in ColorUtils.kt.
package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.charset.Charset

val boxCharset: Charset = Charsets.US_ASCII

fun readBigEndianLong(bytes: ByteArray, index: Int): Long =
    ((bytes[index].toLong() and 0xff) shl 24) or
        ((bytes[index + 1].toLong() and 0xff) shl 16) or
        ((bytes[index + 2].toLong() and 0xff) shl 8) or
        (bytes[index + 3].toLong() and 0xff)

// Size and header length of the box at position, or null when no valid box ends by limit.
private fun readBoxHeader(raf: RandomAccessFile, position: Long, limit: Long, header: ByteArray): Pair<Long, Long>? {
    if (position + 8L > limit) {
        return null
    }
    raf.seek(position)
    raf.readFully(header, 0, 8)
    var size = readBigEndianLong(header, 0)
    var headerSize = 8L
    if (!String(header, 4, 4, boxCharset).all { it in ' '..'~' }) {
        return null
    }
    if (size == 1L) {
        if (position + 16L > limit) {
            return null
        }
        raf.readFully(header, 8, 8)
        size = ByteBuffer.wrap(header, 8, 8).long
        headerSize = 16L
    } else if (size == 0L) {
        size = limit - position
    }
    if (size < headerSize || position + size > limit) {
        return null
    }
    return Pair(size, headerSize)
}

// Walks the top-level boxes from start; the end of the last one is returned when a moov box was among them.
fun findTopLevelMediaEnd(raf: RandomAccessFile, start: Long): Long? {
    val length = raf.length()
    val header = ByteArray(16)
    var position = start
    var sawMovie = false
    while (true) {
        val (size, _) = readBoxHeader(raf, position, length, header) ?: break
        if (String(header, 4, 4, boxCharset) == "moov") {
            sawMovie = true
        }
        position += size
    }
    return if (sawMovie) position else null
}

fun verifyHasVideoTrack(file: File, range: EmbeddedVideoRange): Boolean =
    RandomAccessFile(file, "r").use { raf ->
        range.start + range.size <= raf.length() &&
            containsVideoHandler(raf, range.start, range.start + range.size, 0)
    }

// Looks for moov/trak/mdia/hdlr with the handler type "vide".
private fun containsVideoHandler(raf: RandomAccessFile, from: Long, to: Long, depth: Int): Boolean {
    val header = ByteArray(16)
    var position = from
    while (true) {
        val (size, headerSize) = readBoxHeader(raf, position, to, header) ?: return false
        when (String(header, 4, 4, boxCharset)) {
            "moov", "trak", "mdia" ->
                if (depth < 3 && containsVideoHandler(raf, position + headerSize, position + size, depth + 1)) {
                    return true
                }
            "hdlr" ->
                if (size >= headerSize + 12L) {
                    val handler = ByteArray(4)
                    raf.seek(position + headerSize + 8L)
                    raf.readFully(handler)
                    if (String(handler, boxCharset) == "vide") {
                        return true
                    }
                }
        }
        position += size
    }
}

// The standard XMP packet of a JPEG (APP1 segment named by the XMP namespace), or null.
fun readXmpMetadata(file: File): String? {
    val signature = "http://ns.adobe.com/xap/1.0/\u0000".toByteArray(boxCharset)
    RandomAccessFile(file, "r").use { raf ->
        if (raf.length() < 4L || raf.readUnsignedByte() != 0xff || raf.readUnsignedByte() != 0xd8) {
            return null
        }
        while (raf.filePointer + 4L <= raf.length()) {
            if (raf.readUnsignedByte() != 0xff) {
                return null
            }
            val marker = raf.readUnsignedByte()
            if (marker == 0xff) {
                raf.seek(raf.filePointer - 1L)
                continue
            }
            // Start of scan or end of image: no metadata segments follow.
            if (marker == 0xda || marker == 0xd9) {
                return null
            }
            val length = raf.readUnsignedShort()
            if (length < 2 || raf.filePointer + length - 2 > raf.length()) {
                return null
            }
            if (marker == 0xe1 && length - 2 > signature.size) {
                val payload = ByteArray(length - 2)
                raf.readFully(payload)
                if (payload.copyOfRange(0, signature.size).contentEquals(signature)) {
                    return String(payload, signature.size, payload.size - signature.size, Charsets.UTF_8)
                }
            } else {
                raf.seek(raf.filePointer + length - 2)
            }
        }
    }
    return null
}

// Every <x:xmpmeta> ... </x:xmpmeta> packet found in the bytes, in file order.
fun extractXmpPackets(bytes: ByteArray): List<String> {
    val text = String(bytes, Charsets.ISO_8859_1)
    val packets = ArrayList<String>()
    var from = 0
    while (true) {
        val start = text.indexOf("<x:xmpmeta", from)
        if (start < 0) {
            break
        }
        val end = text.indexOf("</x:xmpmeta>", start)
        if (end < 0) {
            packets.add(text.substring(start))
            break
        }
        packets.add(text.substring(start, end + "</x:xmpmeta>".length))
        from = end
    }
    return packets
}

fun String.isXmpLike(): Boolean = contains("x:xmpmeta") && contains("rdf:RDF")

object FileCopy {
    // Copies count bytes starting at start; a file shorter than that range is an error.
    @JvmStatic
    fun copyRange(raf: RandomAccessFile, start: Long, count: Long, out: java.io.OutputStream) {
        val buffer = ByteArray(64 * 1024)
        raf.seek(start)
        var remaining = count
        while (remaining > 0L) {
            val read = raf.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
            if (read <= 0) {
                throw java.io.EOFException("range " + start + "+" + count + " runs past the end of the file")
            }
            out.write(buffer, 0, read)
            remaining -= read
        }
    }

    // The XMP packets found in the file, in file order.
    @JvmStatic
    fun listXmpEntries(file: File): List<Any?> = extractXmpPackets(file.readBytes())
}
