// The OPPO motion photo's trailing directory (readOplusDirectoryVideo): a JSON table of named entries after the media boxes, before an 8-byte footer.
package unnamed

import java.io.File
import java.io.RandomAccessFile
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OplusDirectory(@JvmField val entries: JSONArray)

class OplusDirectoryEntry(@JvmField val name: String, @JvmField val offset: Long, @JvmField val length: Long)

// Where an entry's data starts in the file; kind 1: its offset counts back from the directory start (base).
class SubVideoOffsetResolver(private val kind: Int, private val base: Long, private val entry: OplusDirectoryEntry) : () -> Long {
    override fun invoke(): Long = base - entry.offset
}

// The directory is a JSON object whose "entries" array lists the entries; null when the bytes are no such object.
fun parseOplusDirectory(bytes: ByteArray): OplusDirectory? =
    try {
        JSONObject(String(bytes, Charsets.UTF_8).trim { it <= ' ' }).optJSONArray("entries")?.let { OplusDirectory(it) }
    } catch (e: JSONException) {
        null
    }

// Flattens the entries (name, offset, length) and those nested under an entry's own "entries" into out.
fun collectOplusEntries(entries: JSONArray, out: MutableList<OplusDirectoryEntry>) {
    for (index in 0 until entries.length()) {
        val entry = entries.optJSONObject(index) ?: continue
        out.add(OplusDirectoryEntry(entry.optString("name"), entry.optLong("offset"), entry.optLong("length")))
        entry.optJSONArray("entries")?.let { collectOplusEntries(it, out) }
    }
}

fun logOplusDirectory(file: File, size: Long, entries: JSONArray) {
    LogUtil.d("motion oplus directory file=" + file.name + " bytes=" + size + " entries=" + entries.length())
}

// The primary video: from mediaStart (an ftyp box) up to the sub-video, which must end by the directory at mediaEnd.
fun buildDirectoryVideoRange(
    raf: RandomAccessFile,
    mediaStart: Long,
    mediaEnd: Long,
    entryOffset: Long,
    entryLength: Long,
    mimeType: String?,
    resolver: () -> Long,
): EmbeddedVideoRange? {
    if (entryOffset <= 0L || entryLength <= 0L) {
        return null
    }
    val subStart = resolver()
    if (subStart <= mediaStart || subStart + entryLength > mediaEnd) {
        return null
    }
    val header = ByteArray(8)
    raf.seek(mediaStart)
    raf.readFully(header)
    if (String(header, 4, 4, boxCharset) != "ftyp") {
        return null
    }
    return EmbeddedVideoRange(mediaStart, subStart - mediaStart, mimeType ?: "video/mp4")
}
