/*
 * Finds the video stored inside a JPEG motion photo and sniffs media types from leading bytes. It
 * also decodes bitmaps, packs colors into Longs and provides Composable screens and controls
 * written directly against the Composer API. The motion-photo path starts at findMotionPhotoVideo,
 * which tries parseXmpVideoRange, readOplusDirectoryVideo and readEmbeddedVideo in turn. Each of
 * these returns an EmbeddedVideoRange or null, and every accepted candidate is checked with
 * verifyHasVideoTrack. The hand-written composables share one pattern: they build dirty bits from
 * composer.changed, skip when every tracked slot reports Same, keep states and lambdas through
 * rememberedValue/updateRememberedValue, and register a restart block that calls the function
 * again with the same arguments. Remembered slots are matched by position, so the order of
 * rememberedValue calls in each function must stay the same on every recomposition.
 */
@file:JvmName("ColorUtils")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.media.Image
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Surface
import android.view.TextureView
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.Buffer
import java.util.UUID
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.Composition
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.LifecycleOwner

/**
 * Rectangle shape used as the full-screen background shape in ScrollableScreen.
 */
val PAIR_POOL = RectangleShape

@JvmField
val SHARED_CACHE: @androidx.compose.runtime.Composable () -> Unit = { RootScreen() }

/**
 * Scans from start for a box whose type bytes at offset 4 are ftyp and returns the first candidate
 * that passes verifyHasVideoTrack, with the mime taken from its major brand. The range runs to
 * findTopLevelMediaEnd's result when requireVideoTrack is set, otherwise to the end of the file. A
 * null from findTopLevelMediaEnd ends the whole search with null instead of moving on to the next
 * candidate.
 */
fun readEmbeddedVideo(start: Long, file: File, requireVideoTrack: Boolean): EmbeddedVideoRange? {
    RandomAccessFile(file, "r").use { raf ->
        val buffer = ByteArray(1 shl 20)
        var carry = ByteArray(0)
        var offset = start

        raf.seek(offset)
        while (offset < raf.length()) {
            // Reads at most what remains of the file, so the last pass may be shorter than the
            // buffer.
            val read = raf.read(buffer, 0, minOf(buffer.size.toLong(), raf.length() - offset).toInt())
            if (read <= 0) {
                break
            }

            // The tail of the previous chunk is kept so a box header split across reads is still found.
            val window = ByteArray(carry.size + read)
            // Carried bytes go first so window indices map to file offsets through windowStart;
            // e.g. offset 1048576 with 7 carried bytes gives windowStart 1048569.
            carry.copyInto(window)
            buffer.copyInto(window, carry.size, 0, read)
            val windowStart = offset - carry.size

            var index = 0
            // Only positions with a full 8-byte header inside the window are tested; the last 7
            // positions are tested on the next pass from the carry, so no offset is skipped or
            // checked twice.
            while (index + 8 <= window.size) {
                if (
                    window[index + 4] == 'f'.code.toByte() &&
                    window[index + 5] == 't'.code.toByte() &&
                    window[index + 6] == 'y'.code.toByte() &&
                    window[index + 7] == 'p'.code.toByte()
                ) {
                    // size comes from readBigEndianLong at the candidate's first bytes; it must be
                    // at least 16 so the box holds its header and major brand, and the whole box
                    // must fit in the file.
                    val size = readBigEndianLong(window, index)
                    val candidateStart = windowStart + index
                    if (size >= 16L && candidateStart + size <= raf.length()) {
                        // The brand sits 8 bytes past the box start; if the window ends before it,
                        // readBrandAt reads it from the file and restores the file pointer that
                        // the chunk loop depends on.
                        val brand = if (index + 12 <= window.size) {
                            String(window, index + 8, 4, boxCharset)
                        } else {
                            readBrandAt(raf, candidateStart + 8)
                        }
                        // Major brand "qt  " (with two trailing spaces) marks QuickTime; every
                        // other brand is reported as MP4.
                        val mime = if (brand == "qt  ") "video/quicktime" else "video/mp4"
                        val end = if (requireVideoTrack) {
                            findTopLevelMediaEnd(raf, candidateStart + size) ?: return null
                        } else {
                            raf.length()
                        }
                        // A range no longer than the ftyp box itself holds no media and is never
                        // offered; e.g. an end equal to candidateStart + size is rejected.
                        if (end > candidateStart + size) {
                            val range = EmbeddedVideoRange(candidateStart, end - candidateStart, mime)
                            if (verifyHasVideoTrack(file, range)) {
                                return range
                            }
                            // Candidates without a video track are logged, and the scan continues
                            // at the next index.
                            LogUtil.d(
                                "embedded BMFF candidate skipped without video track " +
                                    "file=${file.name} start=$candidateStart size=${end - candidateStart}",
                            )
                        }
                    }
                }
                index += 1
            }

            // Keeps the last 7 bytes (or the whole window if it is shorter) so a header starting
            // in them is found on the next pass.
            carry = window.copyOfRange(if (window.size >= 7) window.size - 7 else 0, window.size)
            offset += read
        }
    }
    return null
}

// Reads the 4-byte major brand at the given file offset and restores the file pointer.
private fun readBrandAt(raf: RandomAccessFile, at: Long): String {
    val saved = raf.filePointer
    val bytes = ByteArray(4)
    raf.seek(at)
    // readFully throws EOFException if fewer than 4 bytes remain at that offset.
    raf.readFully(bytes)
    raf.seek(saved)
    return String(bytes, boxCharset)
}

/**
 * Reads the motion-photo video location from the first XMP packet in the file's first 512 KiB.
 * Explicit start and end attributes take priority. Otherwise a length comes from a Container:Item
 * marked MotionPhoto or carrying a video/ mime, or failing that from a MicroVideoOffset,
 * MotionPhotoVideoLength or VideoLength attribute, and it is counted back from the end of the
 * file. Every result goes through readRawVideoRange, which requires an ftyp box at the start.
 */
fun parseXmpVideoRange(file: File): EmbeddedVideoRange? {
    // An empty file gives 0 and returns null; files under 512 KiB are read whole.
    val headSize = minOf(file.length(), 512L * 1024L).toInt()
    if (headSize <= 0) {
        return null
    }
    val headBytes = ByteArray(headSize)
    RandomAccessFile(file, "r").use { raf ->
        raf.readFully(headBytes)
    }
    // Only the first packet accepted by isXmpLike is searched; later packets are ignored.
    val head = extractXmpPackets(headBytes)
        .firstOrNull { it.isXmpLike() }
        ?: return null
    // Picks the first Container:Item opening tag whose attributes mark it as the motion photo or
    // as a video item; values may be in double or single quotes and are matched
    // case-insensitively.
    val item = Regex("<Container:Item\\b[^>]*>")
        .findAll(head)
        .map { it.value }
        .firstOrNull { metadata ->
            Regex(
                "Item:Semantic\\s*=\\s*[\\\"']MotionPhoto[\\\"']",
                RegexOption.IGNORE_CASE,
            ).containsMatchIn(metadata) ||
                Regex(
                    "Item:Mime\\s*=\\s*[\\\"']video/",
                    RegexOption.IGNORE_CASE,
                ).containsMatchIn(metadata)
        }
    // Item:Length is read only from the chosen item; it is null if no item matched or the value is
    // not a decimal Long.
    val itemLength = item
        ?.let {
            Regex(
                "Item:Length\\s*=\\s*[\\\"'](\\d+)[\\\"']",
                RegexOption.IGNORE_CASE,
            ).find(it)
        }
        ?.groupValues
        ?.getOrNull(1)
        ?.toLongOrNull()
    // The fallback attribute names are searched across the whole packet, and the first match of
    // any of them is taken.
    val length = itemLength ?: Regex(
        "(?:MicroVideoOffset|MotionPhotoVideoLength|VideoLength)\\s*=\\s*[\\\"'](\\d+)[\\\"']",
        RegexOption.IGNORE_CASE,
    ).find(head)
        ?.groupValues
        ?.getOrNull(1)
        ?.toLongOrNull()
    val start = Regex(
        "(?:MotionPhotoVideoStart|VideoStart)\\s*=\\s*[\\\"'](\\d+)[\\\"']",
        RegexOption.IGNORE_CASE,
    ).find(head)
        ?.groupValues
        ?.getOrNull(1)
        ?.toLongOrNull()
    val end = Regex(
        "(?:MotionPhotoVideoEnd|VideoEnd)\\s*=\\s*[\\\"'](\\d+)[\\\"']",
        RegexOption.IGNORE_CASE,
    ).find(head)
        ?.groupValues
        ?.getOrNull(1)
        ?.toLongOrNull()

    // start and end are absolute file offsets; e.g. start 2,000,000 and end 3,500,000 give a
    // 1,500,000-byte range. An end at or before start falls through to the length rule.
    if (start != null && end != null && end > start) {
        return readRawVideoRange(file, start, end - start)
    }

    // The video is taken as the last length bytes of the file; e.g. a 5,000,000-byte file with
    // length 1,200,000 gives start 3,800,000. Lengths of 16 or less, or not smaller than the file,
    // are rejected.
    if (length != null && length > 16L && length < file.length()) {
        return readRawVideoRange(file, file.length() - length, length)
    }

    return null
}

/**
 * Checks that a caller-given range starts with an ftyp box and returns exactly start and size. The
 * box's own size is only required to be at least 16; it does not bound the range.
 */
fun readRawVideoRange(file: File, start: Long, size: Long): EmbeddedVideoRange? {
    // Rejects negative starts, ranges too small for an ftyp header plus brand, and ranges that run
    // past the end of the file.
    if (start < 0L || size < 16L || start + size > file.length()) {
        return null
    }
    RandomAccessFile(file, "r").use { raf ->
        raf.seek(start)
        // readInt is big-endian; masking reads the 32-bit box size as unsigned, so sizes above 2
        // GiB do not turn negative.
        val headerSize = raf.readInt().toLong() and 0xffff_ffffL
        val type = ByteArray(4)
        raf.readFully(type)
        if (String(type, boxCharset) != "ftyp" || headerSize < 16L) {
            return null
        }
        val brand = ByteArray(4)
        raf.readFully(brand)
        // Same brand-to-mime rule as readEmbeddedVideo.
        val mime = if (String(brand, boxCharset) == "qt  ") "video/quicktime" else "video/mp4"
        return EmbeddedVideoRange(start, size, mime)
    }
}

/**
 * Builds the error text for a value the registry cannot store; the value is interpolated through
 * its toString, and null prints as null.
 */
inline fun formatNotSavedMessage(original: Any?): String =
    "$original cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. " +
        "Please consider implementing a custom Saver for this class and " +
        "pass it to rememberSaveable()."

/**
 * Reads only the first plane of image, treating each pixel as four bytes in R, G, B, A order, and
 * builds an ARGB_8888 Bitmap of width by height. Throws IllegalStateException when the image has
 * no planes.
 */
fun decodeImageToBitmap(image: Image, width: Int, height: Int): Bitmap {
    val planes = image.planes
    val p = planes.firstOrNull()
    return if (p != null) {
        // duplicate() gives an independent position, so seeking here leaves the plane's own buffer
        // position untouched.
        val buffer = p.buffer.duplicate()
        // Strides are raised to at least 4 bytes per pixel and one full packed row, which matches
        // the four reads per pixel below.
        val pixelStride = p.pixelStride.coerceAtLeast(4)
        val rowStride = p.rowStride.coerceAtLeast(width * pixelStride)
        val start = buffer.position()
        val pixels = IntArray(width * height)
        val row = ByteArray(width * pixelStride)
        for (y in 0 until height) {
            (buffer as Buffer).position(y * rowStride + start)
            buffer.get(row, 0, row.size)
            val base = y * width
            for (x in 0 until width) {
                val offset = x * pixelStride
                val r = row[offset].toInt() and 0xff
                val g = row[offset + 1].toInt() and 0xff
                val b = row[offset + 2].toInt() and 0xff
                val a = row[offset + 3].toInt() and 0xff
                // Color.argb puts alpha in the top byte, so the R, G, B, A bytes are reordered
                // here.
                pixels[base + x] = Color.argb(a, r, g, b)
            }
        }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    } else {
        throw IllegalStateException("硬件渲染输出没有像素平面")
    }
}

/**
 * Decodes a photo in two passes: a bounds-only decode picks a power-of-two inSampleSize that
 * brings both sides within the limit, and a full decode follows. EXIF orientation is then read
 * from a third stream and applied through LogUtil.applyOrientation. When a ThreadLocalHolder is
 * current, a cached file for the same uri string replaces the uri, and its maxDimension replaces
 * the 4096 default.
 */
fun decodeBitmapSampled(context: Context, uri: Uri): Bitmap {
    val decodeUri = ThreadLocalHolder.getCurrent()?.let { holder ->
        (holder.cache.files[uri.toString()] as File?)?.let(Uri::fromFile)
    } ?: uri
    var sampleSize = 1
    var outWidth = 0
    var outHeight = 0
    // Each pass opens a new stream because the previous decode consumed its input.
    context.contentResolver.openInputStream(decodeUri).use { input ->
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(input ?: error("照片打不开"), null, bounds)
        outWidth = bounds.outWidth
        outHeight = bounds.outHeight
    }
    // Non-positive bounds mean the first pass could not read the image header.
    if (outWidth <= 0 || outHeight <= 0) {
        throw IllegalArgumentException("照片解码失败")
    }
    val maxDimension = ThreadLocalHolder.getCurrent()?.maxDimension ?: 4096
    // Doubles until both scaled sides fit; e.g. 12000x9000 with a limit of 4096: sample 2 gives
    // 6000 (too big), and sample 4 gives 3000x2250, so sampleSize ends at 4.
    while (outWidth / sampleSize > maxDimension || outHeight / sampleSize > maxDimension) {
        sampleSize *= 2
    }
    LogUtil.d(
        "photo decode bounds=${outWidth}x$outHeight sample=$sampleSize uri=$uri"
    )
    val bitmap = context.contentResolver.openInputStream(decodeUri).use { input ->
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        BitmapFactory.decodeStream(
            input ?: error("照片打不开"),
            null,
            options,
        ) ?: error("照片解码失败")
    }
    // If the third stream is null, the decoded bitmap is returned without applying orientation.
    val orientation = context.contentResolver.openInputStream(decodeUri).use { input ->
        if (input == null) {
            return bitmap
        }
        ExifReader(input).getInt(0, "Orientation")
    }
    return LogUtil.applyOrientation(bitmap, orientation)
}

/**
 * Builds a MediaStore selection and its bind arguments for keyset paging. It keeps only items that
 * are not pending, not empty and, on Android R and later, not trashed. It can limit results to one
 * bucket and, after a cursor item, to items added before it or added in the same second with a
 * smaller _ID. Returns Pair(selection, Array<String>).
 */
fun buildMediaQuery(bucketId: String?, cursor: MediaItem?, sdkVersion: Int): Pair<Any?, Any?> {
    val selection = buildList {
        add("${MediaStore.MediaColumns.IS_PENDING} = 0")
        add("${MediaStore.MediaColumns.SIZE} > 0")
        if (sdkVersion >= Build.VERSION_CODES.R) {
            add("${MediaStore.MediaColumns.IS_TRASHED} = 0")
        }
        if (bucketId != null) {
            add("${MediaStore.MediaColumns.BUCKET_ID} = ?")
        }
        // The tie-break on _ID keeps items that share the cursor's DATE_ADDED from being repeated
        // or skipped between pages.
        if (cursor != null) {
            add("(${MediaStore.MediaColumns.DATE_ADDED} < ? " +
                "OR (${MediaStore.MediaColumns.DATE_ADDED} = ? " +
                "AND ${MediaStore.Images.Media._ID} < ?))")
        }
    }.joinToString(" AND ")

    // Arguments must follow the order of the ? placeholders: bucket first, then the cursor's date
    // twice, then its id; e.g. bucket "7" with cursor dateAdded 50 and id 9 gives ["7", "50",
    // "50", "9"].
    val args = buildList {
        if (bucketId != null) {
            add(bucketId)
        }
        if (cursor != null) {
            val seconds = cursor.dateAdded.toString()
            add(seconds)
            add(seconds)
            add(cursor.id.toString())
        }
    }.toTypedArray()
    return Pair(selection, args)
}

/**
 * Loops because read may return fewer bytes than asked; a read of 0 just loops again, and end of
 * stream before n bytes throws IllegalStateException. n = 0 returns an empty array without
 * reading.
 */
fun InputStream.readExactBytes(n: Int): ByteArray {
    val bytes = ByteArray(n)
    var totalBytesRead = 0
    while (totalBytesRead < n) {
        val bytesRead = read(bytes, totalBytesRead, n - totalBytesRead)
        if (bytesRead < 0) {
            throw IllegalStateException("Not enough bytes to read: $n")
        }
        totalBytesRead += bytesRead
    }
    return bytes
}

fun readRawVideoRangeUnused(): Unit = Unit

/**
 * Inflates compressedSize input bytes from stream into a buffer of uncompressedSize bytes with a
 * default Inflater, which expects zlib-wrapped data. Throws IllegalStateException if the stream
 * ends early, the data is malformed, the count of bytes read differs from compressedSize, or the
 * inflater has not reached the end of its data.
 */
fun inflateExact(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
    val inflater = Inflater()
    val output: ByteArray
    try {
        output = ByteArray(uncompressedSize)
        val chunk = ByteArray(2048)
        var totalBytesRead = 0
        var written = 0
        // Stops once the data ends, a preset dictionary is requested, or compressedSize bytes have
        // been fed in.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
            val read = stream.read(chunk)
            if (read < 0) {
                throw IllegalStateException(
                    "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes"
                )
            }
            // Each chunk is set as the whole input; inflate writes at most the space still left in
            // output.
            inflater.setInput(chunk, 0, read)
            val remaining = uncompressedSize - written
            try {
                // totalBytesRead counts bytes read from the stream, not bytes the inflater
                // consumed.
                written += inflater.inflate(output, written, remaining)
                totalBytesRead += read
            } catch (e: DataFormatException) {
                throw IllegalStateException(e.message)
            }
        }
        // An exact match is required; e.g. compressedSize 5000 read as 2048 + 2048 + 904 passes.
        if (totalBytesRead != compressedSize) {
            throw IllegalStateException(
                "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead"
            )
        }
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
    } finally {
        // end() frees the inflater's native memory on both the normal path and the exception path.
        inflater.end()
    }
    return output
}

/**
 * Reads n bytes and combines them little-endian, shifting byte i by 8*i; e.g. bytes 01 02 with n =
 * 2 give 0x0201 = 513. Masking with 0xFF keeps bytes above 0x7F from turning negative.
 */
fun InputStream.readLittleEndianLong(n: Int): Long {
    val bytes = readExactBytes(n)
    var result = 0L
    for (i in 0 until n) {
        result += (bytes[i].toLong() and 0xFF) shl (8 * i)
    }
    return result
}

/**
 * Remembers a saveable value through resolveParams using autoSaver and a copy of keys; changed is
 * moved into a new slot position before it is passed on.
 */
fun pageOf(keys: Array<Any?>, calc: () -> Any?, composer: Composer, changed: Int): Any? {
    val inputs = keys.copyOf(keys.size)
    return resolveParams(
        inputs,
        autoSaver(),
        calc,
        composer,
        changed shl 6 and 0x1c00 or 0x180,
    )
}

// Remembers a value that survives saved-state restoration, keyed by the composition position.
fun resolveParams(
    keys: Array<Any?>,
    saver: Saver<Any?, Any>,
    calc: () -> Any?,
    composer: Composer,
    changed: Int,
): Any? {
    // rememberSaveable's holder is private to runtime-saveable, so the real rememberSaveable keeps the value.
    val remembered: @androidx.compose.runtime.Composable () -> Any? = { androidx.compose.runtime.saveable.rememberSaveable(*keys, saver = saver as Saver<Any, Any>, init = calc as () -> Any) }
    // The @Composable lambda is called as a (Composer, Int) function with the caller's composer
    // and 0 as its changed flags, so rememberSaveable runs in the caller's composition at this
    // call site; the changed parameter is not used.
    @Suppress("UNCHECKED_CAST")
    return (remembered as Function2<Composer, Int, Any?>).invoke(composer, 0)
}

/**
 * Same as pageOf, but with a saver chosen by the caller and a shift of 3 instead of 6 applied to
 * changed.
 */
fun resolveParamsDefault(
    keys: Array<Any?>,
    saver: Saver<Any?, Any>,
    calc: () -> Any?,
    composer: Composer,
    changed: Int,
): Any? {
    val inputs = keys.copyOf(keys.size)
    return resolveParams(
        inputs,
        saver,
        calc,
        composer,
        changed shl 3 and 0x1c00 or 0x180,
    )
}

/**
 * Converts a packed Compose color to sRGB and returns the upper 32 bits of its value, which for an
 * sRGB color hold the ARGB int; e.g. opaque red gives 0xFFFF0000.
 */
fun extractLongTransformX(packed: Long): Int {
    return (androidx.compose.ui.graphics.Color(packed.toULong()).convert(androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb).value shr 32).toInt()
}

/**
 * Writes the low bytes of value in little-endian order; e.g. value 0x12345678 with bytes 2 writes
 * 78 56.
 */
fun writeUnsignedInt(output: ByteArrayOutputStream, value: Long, bytes: Int) {
    val packed = ByteArray(bytes)
    for (index in 0 until bytes) {
        packed[index] = ((value shr (index * 8)) and 0xFF).toByte()
    }
    output.write(packed)
}

/**
 * Two-byte little-endian write; only the low 16 bits of value reach the output.
 */
fun writeShort(output: ByteArrayOutputStream, value: Int) =
    writeUnsignedInt(output, value.toLong(), 2)

/**
 * Shows the theme and appearance settings screen through SettingsScreens.configItem, with its body
 * built by ScreenContent. A MutableState seeded from autoLiveVideoEnabled is remembered and
 * recreated whenever that parameter changes, so local edits are dropped when the caller passes a
 * new value. The restart block re-runs the function with the same three arguments.
 */
fun ThemedPanel(
    onBack: () -> Unit,
    autoLiveVideoEnabled: Boolean,
    onImportThemePack: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1468066089)
    // Each parameter's 3-bit slot gets its Different value (4, 32, 256) when the composer sees a
    // change, otherwise its Same value (2, 16, 128); bit 0 of changed forces execution.
    val dirty = changed or
        (if (composer.changedInstance(onBack)) 4 else 2) or
        (if (composer.changed(autoLiveVideoEnabled)) 32 else 16) or
        (if (composer.changedInstance(onImportThemePack)) 256 else 128)
    // The body is skipped only when the masked bits equal 146, meaning all three slots report Same
    // and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val style = composer.consume(ThemeKt.themeTypography) as ThemeSettings
        val colors = composer.consume(ThemeKt.themeColors) as AppThemeColors
        // True only when autoLiveVideoEnabled's slot reports a change.
        val enabledChanged = (dirty and 0x70) == 32
        var enabledState = composer.rememberedValue()
        if (enabledChanged || enabledState === Composer.Empty) {
            enabledState = mutableStateOf(autoLiveVideoEnabled)
            composer.updateRememberedValue(enabledState)
        }
        val mutation = enabledState as MutableState<Any?>
        // dirty shl 6 and 0x380 moves onBack's change bits into the slot of configItem's third
        // argument, and 6 marks the literal title as static.
        SettingsScreens.configItem(
            "主题与外观",
            null,
            onBack,
            false,
            null,
            null,
            null,
            0.0f,
            0.0f,
            0.0f,
            null,
            null,
            0L,
            false,
            false,
            false,
            composableLambda(
                composer, -423088031, true,
                ScreenContent(style, mutation, onImportThemePack, colors, 1),
            ),
            composer,
            dirty shl 6 and 0x380 or 6,
            100663296,
            262138,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The block is stored on the restart scope so Compose can call this function again by itself
    // when state it read changes.
    composer.endRestartGroup()?.block = ContentLambda2(autoLiveVideoEnabled, onBack, onImportThemePack, 2) as (Composer, Int) -> Unit
}

// Packs a color into a Long: 8-bit ARGB for sRGB, otherwise three half floats, a 10-bit alpha and the color space id.
fun colorPackLong(r: Float, g: Float, b: Float, a: Float, colorSpace: ColorSpace): Long {
    // sRGB colors use the compact form: each channel is clamped to 0..1 and scaled to 0..255 with
    // rounding, then packed as ARGB in the high 32 bits, leaving the low 32 bits, including the
    // color space id, at zero.
    if (colorSpace.isSrgb) {
        val alpha = ((if (a < 0.0f) 0.0f else if (a > 1.0f) 1.0f else a) * 255.0f + 0.5f).toInt()
        val red = (if (r < 0.0f) 0.0f else if (r > 1.0f) 1.0f else r).let {
            ((it * 255.0f + 0.5f).toInt() shl 16).toLong()
        }
        val green = (if (g < 0.0f) 0.0f else if (g > 1.0f) 1.0f else g).let {
            ((it * 255.0f + 0.5f).toInt() shl 8).toLong()
        }
        val blue = (if (b < 0.0f) 0.0f else if (b > 1.0f) 1.0f else b).let {
            (it * 255.0f + 0.5f).toInt().toLong()
        }
        // Infix or and shl have equal precedence and bind left to right, so the whole ARGB word is
        // shifted last; e.g. r=1, g=0, b=0, a=1 gives 0xFFFF0000 shl 32.
        return (alpha.toLong() shl 24) or red or green or blue shl 32
    }

    // Non-sRGB colors need exactly three components and a registered id; otherwise
    // Preconditions.fail is called.
    if (colorSpace.componentCount != 3) {
        Preconditions.fail("Color only works with ColorSpaces with 3 components")
    }
    val id = colorSpace.id
    if (id == -1) {
        Preconditions.fail("Unknown color space, please use a color space in ColorSpaces")
    }

    // Each component is clamped to the color space's own range for that component index.
    val rr = (if (r < colorSpace.getMinValue(0)) colorSpace.getMinValue(0) else r).let {
        val max = colorSpace.getMaxValue(0)
        if (it > max) max else it
    }
    val rg = (if (g < colorSpace.getMinValue(1)) colorSpace.getMinValue(1) else g).let {
        val max = colorSpace.getMaxValue(1)
        if (it > max) max else it
    }
    val rb = (if (b < colorSpace.getMinValue(2)) colorSpace.getMinValue(2) else b).let {
        val max = colorSpace.getMaxValue(2)
        if (it > max) max else it
    }

    // Float-to-half conversion: it keeps the sign bit, rebases the exponent from bias 127 to bias
    // 15 (hence the -112), and keeps the top 10 mantissa bits.
    val rh = java.lang.Float.floatToRawIntBits(rr)
    val sr = (rh ushr 31).toShort()
    val er = (rh ushr 23 and 0xFF) - 112
    val tr = rh and 0x7FFFFF
    // Cases in order: NaN or infinity (er 143) keeps an all-ones exponent and sets a mantissa bit
    // for NaN; larger exponents get a fixed overflow pattern; normal values round up when bit 12,
    // the highest dropped bit, is set; small values become subnormals by shifting in the hidden
    // bit; anything smaller becomes a signed zero. E.g. 1.0f has er 15 and tr 0, which gives
    // 0x3C00.
    val hr = when {
        er == 143 -> ((sr.toInt() shl 15) or 31744 or if (tr != 0) 512 else 0).toShort()
        er >= 31 -> ((sr.toInt() shl 15) or (49 shl 10)).toShort()
        er > 0 -> ((sr.toInt() shl 15) or (er shl 10) or (tr shr 13)).let { packed ->
            if (tr and 4096 != 0) (packed + 1).toShort() else packed.toShort()
        }
        er >= -10 -> {
            val mantissa = tr or 8388608
            val shifted = mantissa shr (1 - er)
            val rounded = if (shifted and 4096 != 0) shifted + 8192 else shifted
            ((sr.toInt() shl 15) or (rounded shr 13)).toShort()
        }
        else -> (sr.toInt() shl 15).toShort()
    }

    // Same conversion for green.
    val gh = java.lang.Float.floatToRawIntBits(rg)
    val sg = (gh ushr 31).toShort()
    val eg = (gh ushr 23 and 0xFF) - 112
    val tg = gh and 0x7FFFFF
    val hg = when {
        eg == 143 -> ((sg.toInt() shl 15) or 31744 or if (tg != 0) 512 else 0).toShort()
        eg >= 31 -> ((sg.toInt() shl 15) or (49 shl 10)).toShort()
        eg > 0 -> ((sg.toInt() shl 15) or (eg shl 10) or (tg shr 13)).let { packed ->
            if (tg and 4096 != 0) (packed + 1).toShort() else packed.toShort()
        }
        eg >= -10 -> {
            val mantissa = tg or 8388608
            val shifted = mantissa shr (1 - eg)
            val rounded = if (shifted and 4096 != 0) shifted + 8192 else shifted
            ((sg.toInt() shl 15) or (rounded shr 13)).toShort()
        }
        else -> (sg.toInt() shl 15).toShort()
    }

    // Same conversion for blue.
    val bh = java.lang.Float.floatToRawIntBits(rb)
    val sb = (bh ushr 31).toShort()
    val eb = (bh ushr 23 and 0xFF) - 112
    val tb = bh and 0x7FFFFF
    val hb = when {
        eb == 143 -> ((sb.toInt() shl 15) or 31744 or if (tb != 0) 512 else 0).toShort()
        eb >= 31 -> ((sb.toInt() shl 15) or (49 shl 10)).toShort()
        eb > 0 -> ((sb.toInt() shl 15) or (eb shl 10) or (tb shr 13)).let { packed ->
            if (tb and 4096 != 0) (packed + 1).toShort() else packed.toShort()
        }
        eb >= -10 -> {
            val mantissa = tb or 8388608
            val shifted = mantissa shr (1 - eb)
            val rounded = if (shifted and 4096 != 0) shifted + 8192 else shifted
            ((sb.toInt() shl 15) or (rounded shr 13)).toShort()
        }
        else -> (sb.toInt() shl 15).toShort()
    }

    // Alpha gets 10 bits: it is clamped to 0..1 and scaled to 0..1023; e.g. 0.5 gives 512.
    val alpha10 = ((if (a < 0.0f) 0.0f else if (a > 1.0f) 1.0f else a) * 1023.0f + 0.5f).toInt()
    // Layout from high to low: red half-float in bits 48-63, green in 32-47, blue in 16-31, alpha
    // in 6-15, and the 6-bit color space id in 0-5.
    return ((id and 63).toLong() or
        ((hr.toLong() and 65535L) shl 48) or
        ((hg.toLong() and 65535L) shl 32) or
        ((hb.toLong() and 65535L) shl 16) or
        ((alpha10.toLong() and 1023L) shl 6))
}

/**
 * Places c in the high 32 bits; the sign-extended bits from toLong are shifted out, so e.g.
 * 0xFF00FF00 comes back unchanged as the high word.
 */
inline fun colorPackInt(c: Int): Long = c.toLong() shl 32

/**
 * Moves lv's low 32 bits into the high word; its upper 32 bits are lost.
 */
inline fun colorPackLongValue(lv: Long): Long = lv shl 32

/**
 * Shows content in a platform Dialog with the given dismiss callback and properties. Change bits
 * are computed only for parameters whose slot in changed is 0; a slot the caller already filled is
 * used as given.
 */
fun ThemeColumnSection(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(826668973)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(properties)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
    if (composer.shouldExecute((dirtyAll and 0x93) != 146, dirtyAll and 1)) {
        // DialogWrapper is package-private in compose-ui, so the real Dialog shows the content.
        val shown: @androidx.compose.runtime.Composable () -> Unit = { Dialog(onDismissRequest, properties) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (shown as Function2<Composer, Int, Unit>).invoke(composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block receives the original changed, so the caller's slots are used again when
    // the function re-runs.
    composer.endRestartGroup()?.block = UpdateWrapperLambda(onDismissRequest, properties, content, changed, 0) as (Composer, Int) -> Unit
}

/**
 * Moves value into the high 32 bits of a Long, leaving the low word zero.
 */
fun packHighBits(value: Int): Long = value.toLong() shl 32

/**
 * Tears down playback in a fixed order. It clears the texture state, takes the player out of
 * playerRef, detaches the player's listeners and releases it, then releases the Surface, clears
 * surfaceRef and calls listener.onReleased. The nested finally blocks make sure the Surface
 * release, the surfaceRef reset and the callback still run when an earlier step throws.
 */
fun releasePlayer(
    listener: PlaybackReleaseListener,
    textureState: MutableState<Any?>,
    playerRef: Ref.ObjectRef<Any?>,
    surfaceRef: Ref.ObjectRef<Any?>,
) {
    textureState.value = null
    // playerRef is cleared before release, so code that reads the ref afterwards sees null rather
    // than a released player.
    val player = playerRef.element as MediaPlayer?
    playerRef.element = null
    try {
        if (player != null) {
            // Listeners are removed first so no prepared, completion or error callback arrives
            // during release.
            try {
                player.setOnPreparedListener(null)
                player.setOnCompletionListener(null)
                player.setOnErrorListener(null)
            } finally {
                try {
                    // Errors from release are swallowed; an exception from removing listeners
                    // still propagates after release has been tried.
                    player.release()
                } catch (ignored: Throwable) {
                }
            }
        }
    } finally {
        try {
            (surfaceRef.element as Surface?)?.release()
        } finally {
            surfaceRef.element = null
            // Called last, after both the player and the Surface are gone; an error from releasing
            // the Surface still propagates after this call.
            listener.onReleased()
        }
    }
}

/**
 * Emits a Column layout node by hand, with 24 dp padding, 12 dp spacing and start alignment. It
 * holds the section title and, when toggleLabel is not null, a switch row bound to checked that
 * calls onToggle. Only checked and onToggle are compared here; the slots for title and toggleLabel
 * come from changed as given.
 */
fun SettingsSection(
    title: String,
    toggleLabel: String?,
    checked: Boolean,
    onToggle: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(67509301)
    var dirty = (if (composer.changed(checked)) 256 else 128) or changed
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onToggle)) 2048 else 1024)
    }
    // 0x493 covers bit 0 and the low bit of four parameter slots; a result of 1170 means all four
    // report Same and no forced run was requested.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val modifier = Animations.padding(24.0f, Modifier)
        val alignment = Alignment.Start
        val measurePolicy = columnPolicy(
            SpacedArrangement(12.0f, true, AlignFunction(9)),
            alignment,
            composer,
            54,
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val constructor = NodeConstructor
        // The node is created on first composition and reused afterwards; its measure policy,
        // composition locals, key hash and modifier are then set in this order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        setNodeValue(SetMeasurePolicy, composer, measurePolicy)
        setNodeValue(SetCompositionLocalMap, composer, localMap)
        setNodeValue(SetCompositeKeyHash, composer, keyHash)
        applyNodeHook(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        setNodeValue(SetModifier, composer, materialized)
        sectionTitle(title, composer, 6)
        // The two branches use different group keys, so switching toggleLabel between null and
        // non-null replaces the switch row instead of reusing its slots.
        if (toggleLabel != null) {
            composer.startReplaceGroup(821160947)
            // The switch's own argument is ignored; each toggle just calls onToggle.
            ComponentsKt.switchRow(toggleLabel, "", checked, true, { _: Any? -> onToggle() }, composer, 0)
        } else {
            composer.startReplaceGroup(-313775977)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = SettingRowRestart(title, toggleLabel, checked, onToggle, changed, 5)
}

/**
 * Adapts a list of (label, value) pairs to ComponentsKt.optionSelector, which works with label
 * strings and indices. The selected index is the first pair whose value equals selected, or -1 if
 * none does. A chosen index is mapped back to its pair's value before onSelect is called.
 */
fun OptionSelector(
    options: List<Pair<Any?, Any?>>,
    selected: Any?,
    enabled: Boolean,
    onSelect: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-2007305341)
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.changed(options)) 4 else 2) else changed) or
        (if (composer.changed(selected)) 32 else 16) or
        (if (composer.changed(enabled)) 256 else 128) or
        (if (composer.changedInstance(onSelect)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Every first element must be a String, or the cast throws.
        val labels = options.map { it.first as String }
        val selectedIndex = options.indexOfFirst { it.second == selected }
        // The index callback is rebuilt when onSelect or options report a change, since it
        // captures both.
        val callbackChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe) == 4)
        var onIndexSelected = composer.rememberedValue()
        if (callbackChanged || onIndexSelected === Composer.Empty) {
            onIndexSelected = { index: Any? -> onSelect(options[index as Int].second) }
            composer.updateRememberedValue(onIndexSelected)
        }
        // dirty and 0x380 forwards the slot of enabled, which is also the third argument of
        // optionSelector.
        ComponentsKt.optionSelector(labels, selectedIndex, enabled, onIndexSelected as (Any?) -> Any?, composer, dirty and 0x380)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = SettingRowRestart(options, selected, enabled, onSelect, changed, 4)
}

/**
 * Emits a Box layout node with a remembered top-start measure policy and calls content inside it,
 * passing the composer and a changed value derived from content's own slot.
 */
fun ContentBox(modifier: Modifier, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1090521195)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var policy = composer.rememberedValue()
        // The policy has no keys, so it is created once and kept for this call site.
        if (policy === Composer.Empty) {
            policy = boxMeasurePolicy(Alignment.TopStart, false)
            composer.updateRememberedValue(policy)
        }
        val measurePolicy = policy as MeasurePolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val constructor = NodeConstructor
        // Moves content's slot (bits 4-6) down to bits 1-3 once shr 6 is applied below; e.g.
        // content reported Different (32) gives 262 here and 4 passed to content.
        val childChanged = (dirty shl 3 and 0x70 or (dirty shr 3 and 0xe or 0x180)) shl 6 and 0x380 or 6
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        setNodeValue(SetMeasurePolicy, composer, measurePolicy)
        setNodeValue(SetCompositionLocalMap, composer, localMap)
        setNodeValue(SetCompositeKeyHash, composer, keyHash)
        applyNodeHook(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        setNodeValue(SetModifier, composer, materialized)
        content(composer, childChanged shr 6 and 0xe)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ContentBoxRestart(modifier, content, changed, 0)
}

/**
 * Returns the Android View hosted by the interop holder of this node's layout node; throws
 * IllegalStateException when the layout node has none.
 */
fun requireInteropView(node: Modifier.Node): View {
    val holder = node.node.requireLayoutNode().interopViewFactoryHolder
    val interopView = holder?.view
    if (interopView != null) {
        return interopView
    }
    throw IllegalStateException("Could not fetch interop view")
}

/**
 * Places view at the root position of the layout node's inner coordinator, rounded to whole
 * pixels, at its already measured size. Offset packs x as float bits in the high 32 bits and y in
 * the low 32; e.g. (10.6, 3.2) lays the view out at x 11, y 3.
 */
fun layoutAccordingTo(view: View, layoutNode: LayoutNode) {
    val position = (layoutNode.nodes.innerCoordinator as NodeCoordinator).localToRoot(Offset(0L)).packedValue
    val x = Math.round(java.lang.Float.intBitsToFloat((position shr 32).toInt()))
    val y = Math.round(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()))
    view.layout(x, y, view.measuredWidth + x, view.measuredHeight + y)
}

/**
 * Throws through composeRuntimeError when no composition is given.
 */
fun requireComposition(composition: Composition?): Composition =
    composition ?: composeRuntimeError("Inconsistent composition")

fun attachHandleIfNeeded(viewModel: androidx.lifecycle.ViewModel, registry: androidx.savedstate.SavedStateRegistry, lifecycle: Lifecycle) {
    // The controller and its recreation hook are internal to lifecycle-viewmodel-savedstate.
    androidx.lifecycle.LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, registry, lifecycle)
}

// Walks up the modifier chain and the layout tree to the nearest node that can bring this one into view.
suspend fun bringIntoView(node: DelegatableNode, rectProvider: () -> Any?) {
    // Nothing happens for a detached node; an attached one starts its search at its parent within
    // its own modifier chain.
    if ((node as Modifier.Node).node.isAttached) {
        val self = node as Modifier.Node
        check(self.node.isAttached) { "visitAncestors called on an unattached node" }
        var current = self.node.parent
        var layoutNode: LayoutNode? = node.requireLayoutNode()
        var target: BringIntoViewModifierNode? = null
        search@ while (layoutNode != null) {
            // A layout node's chain is skipped at once when its head's aggregateChildKindSet lacks
            // bit 0x80000.
            if (((layoutNode.nodes.head as Modifier.Node).aggregateChildKindSet and 0x80000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x80000) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        // Depth-first search through a matching node and its delegates; the first
                        // node that is a BringIntoViewModifierNode ends the search.
                        while (candidate != null) {
                            if (candidate is BringIntoViewModifierNode) {
                                target = candidate
                                break@search
                            }
                            // When exactly one delegate carries the bit, the search goes straight
                            // into it; with two or more, all matching delegates go onto a stack
                            // that is created on demand with room for 16.
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                var child = candidate.delegate
                                var count = 0
                                while (child != null) {
                                    if ((child.kindSet and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = child
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(child)
                                        }
                                    }
                                    child = child.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When there is no single delegate to follow, the next node comes off
                            // the stack; an empty stack ends the search for this node.
                            candidate = popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // Moving up one layout level restarts the walk at the tail of the parent's chain.
            layoutNode = layoutNode.parent
            val chain = layoutNode?.nodes
            current = if (chain != null) chain.tail as Modifier.Node? else null
        }
        // With no ancestor able to handle it, the request is dropped.
        val parent = target ?: return
        val coordinates = node.requireLayoutCoordinates()
        // The found node receives this node's layout coordinates and a BringIntoViewRect that
        // wraps rectProvider.
        parent.bringIntoView(coordinates, BringIntoViewRect(2, rectProvider, coordinates))
    }
}

/**
 * Allows empty ranges such as (2, 2, 5). Bounds are checked before order, so (0, 6, 5) throws
 * IndexOutOfBoundsException while (3, 1, 5) throws IllegalArgumentException.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Compresses into zlib format with Deflater level 1, the fastest setting.
 */
fun deflate(bytes: ByteArray): ByteArray {
    val deflater = Deflater(1)
    val output = ByteArrayOutputStream()
    try {
        // use closes the stream, which finishes the compressed output, before the finally block
        // frees the Deflater; the stream does not end a Deflater it was given.
        DeflaterOutputStream(output, deflater).use { stream ->
            stream.write(bytes)
        }
    } finally {
        deflater.end()
    }
    return output.toByteArray()
}

/**
 * Decodes with ImageDecoder (API 28 and later), passing SampledHeaderListener(targetSize) as the
 * header listener that ImageDecoder calls before it decodes pixels.
 */
fun decodeBitmap(context: Context, uri: Uri, targetSize: Int): Bitmap =
    ImageDecoder.decodeBitmap(
        ImageDecoder.createSource(context.contentResolver, uri),
        SampledHeaderListener(targetSize),
    )

/**
 * Identifies an MP4 or QuickTime file from its first box: the 32-bit size must be at least 8 and
 * the type must be ftyp, and the brand picks the mime as in readEmbeddedVideo. Returns null for
 * files under 12 bytes, for other box types and for read errors, except where LogUtil.fatalCause
 * rethrows.
 */
fun detectVideoMime(file: File): String? {
    if (file.length() < 12L) {
        return null
    }
    val result: Result<String?> = try {
        Result.success(
            RandomAccessFile(file, "r").use { raf ->
                if ((raf.readInt().toLong() and 0xffffffffL) >= 8L) {
                    val type = ByteArray(4)
                    raf.readFully(type)
                    if (String(type, boxCharset) == "ftyp") {
                        val brand = ByteArray(4)
                        raf.readFully(brand)
                        if (String(brand, boxCharset) == "qt  ") "video/quicktime" else "video/mp4"
                    } else {
                        null
                    }
                } else {
                    null
                }
            },
        )
    } catch (e: Throwable) {
        LogUtil.fatalCause(e)?.let { throw it }
        Result.failure(e)
    }
    return result.getOrNull()
}

/**
 * Sniffs a media type from leading bytes in this order: JPEG, PNG, WebP, GIF, then ISO boxes with
 * ftyp at offset 4. Only when none of these match is declaredMime used, and only if it is an image
 * or video type; otherwise the result is application/octet-stream.
 */
fun detectMimeType(declaredMime: String, bytes: ByteArray): String {
    // JPEG is recognised by its first three bytes; Kotlin bytes are signed, so they are compared
    // with negative literals.
    if (bytes.size >= 3 && bytes[0] == (-1).toByte() && bytes[1] == (-40).toByte() && bytes[2] == (-1).toByte()) {
        return "image/jpeg"
    }
    val header = bytes.take(8).toByteArray()
    // Compares the whole 8-byte PNG signature; for short input take(8) returns fewer bytes, which
    // never match.
    if (header.contentEquals(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))) {
        return "image/png"
    }
    // bytesToText returns an empty string when the array is too short, so short input simply fails
    // each text check.
    if (bytesToText(bytes, 0, 4) == "RIFF" && bytesToText(bytes, 8, 12) == "WEBP") {
        return "image/webp"
    }
    if (setOf("GIF87a", "GIF89a").contains(bytesToText(bytes, 0, 6))) {
        return "image/gif"
    }
    if (bytesToText(bytes, 4, 8) == "ftyp") {
        // Major brand followed by the compatible brands of the ftyp box.
        val brands = listOf(bytesToText(bytes, 8, 12)) +
            (16 until bytes.size - 3 step 4).map { offset -> bytesToText(bytes, offset, offset + 4) }
        // Brand offsets step by 4 from 16, past the 4-byte minor version at 12; e.g. a 32-byte
        // input checks offsets 16, 20, 24 and 28. AVIF brands win over HEIF brands, which win over
        // qt.
        if (brands.any { it == "avif" || it == "avis" }) {
            return "image/avif"
        }
        if (brands.any { setOf("heic", "heix", "hevc", "hevx", "mif1", "msf1").contains(it) }) {
            return "image/heif"
        }
        if (brands.contains("qt  ")) {
            return "video/quicktime"
        }
        // Any other set of ftyp brands is reported as MP4.
        return "video/mp4"
    }
    val fallback = if (declaredMime.startsWith("image/") || declaredMime.startsWith("video/")) declaredMime else null
    return fallback ?: "application/octet-stream"
}

/**
 * Decodes bytes from start to end with boxCharset, or returns an empty string when the array is
 * shorter than end.
 */
fun bytesToText(bytes: ByteArray, start: Int, end: Int): String {
    if (bytes.size >= end) {
        return String(bytes, start, end - start, boxCharset)
    }
    return ""
}

/**
 * Checks identity first, then equals; two nulls are equal, and a null first argument with a
 * non-null second is not.
 */
fun areEqual(first: Any?, second: Any?): Boolean =
    first === second || (first != null && first.equals(second))

/**
 * Converts a packed Compose color to an ARGB Int, going through sRGB.
 */
fun toArgb(color: Long): Int = androidx.compose.ui.graphics.Color(color.toULong()).toArgb()

/**
 * Folds one float into a running hash; e.g. with multiplier 31 this combines fields the way a
 * common hashCode does.
 */
fun mixHash(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

/**
 * 16 dp rounded corners; used as the action background shape in MessageWithAction.
 */
@JvmField val panelShape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)

/**
 * 12 dp rounded corners.
 */
@JvmField val roundedShape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)

// A short message with one action below it, centred over a panel (the caller draws the panel).
@androidx.compose.runtime.Composable
fun MessageWithAction(message: String, actionLabel: String, enabled: Boolean, onAction: () -> Unit) {
    // Text is white; a disabled action dims its background to 10% alpha and its label to 50%, and
    // it ignores clicks.
    val white = androidx.compose.ui.graphics.Color.White
    androidx.compose.foundation.layout.Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
    ) {
        androidx.compose.foundation.text.BasicText(
            message,
            style = androidx.compose.ui.text.TextStyle(color = white, fontSize = 14.sp),
        )
        androidx.compose.foundation.text.BasicText(
            actionLabel,
            modifier = Modifier
                .background(white.copy(alpha = if (enabled) 0.22f else 0.1f), panelShape)
                .clickable(enabled = enabled, onClick = onAction)
                .padding(horizontal = 14.dp, vertical = 6.dp),
            style = androidx.compose.ui.text.TextStyle(color = white.copy(alpha = if (enabled) 1.0f else 0.5f), fontSize = 13.sp),
        )
    }
}

// LocationPickerContent's map preview: the map card over the photo, its size the map's level; a tap opens or closes the
// location option chooser (shown while showSelection), whose pick goes to onType.
@Suppress("UNCHECKED_CAST")
fun mapPreview(photo: Bitmap?, card: CardState2, location: ItemMetadata2, showSelection: Boolean, position: Int, selected: Boolean, level: Float,
               onZoomChange: (Float) -> Unit, onToggle: () -> Unit, onType: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    // The Box content is built as a composable lambda and invoked with this composer and 1 as its
    // changed value; the changed parameter of mapPreview is not used.
    val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.foundation.layout.Box(modifier) {
        // The photo is drawn first and fills the box, so the card draws over it.
        if (photo != null) {
            androidx.compose.foundation.Image(photo.asImageBitmap(), null, Modifier.matchParentSize())
        }
        // The card image is aligned bottom-end with a width fraction of level * 2; e.g. level 0.25
        // fills half the box width and 0.5 fills all of it. Tapping it calls onToggle.
        androidx.compose.foundation.Image(card.bitmap.asImageBitmap(), null,
            Modifier.align(Alignment.BottomEnd).fillMaxWidth(level * 2f).clickable(onClick = onToggle))
        if (showSelection) {
            // Offers every LocationOption by its label with none preselected, since selected is
            // null, and passes the chosen LocationOption to onType.
            OptionSelector(LocationOption.values().map { Pair<Any?, Any?>(it.label, it) }, null, true, onType, androidx.compose.runtime.currentComposer, 0)
        }
    } }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

// Takes the last node off the traversal stack, or null when it is empty.
private fun popOrNull(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

/**
 * Restart block shared by OptionSelector (kind 4) and SettingsSection (kind 5); other kinds do
 * nothing. It calls the function again with the saved arguments and with changed or 1, the bit
 * that forces the body to run, passed through updateChangedFlags.
 */
class SettingRowRestart(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val checked: Boolean, @JvmField val action: Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            4 -> OptionSelector(first as List<Pair<Any?, Any?>>, second, checked, action as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            5 -> SettingsSection(first as String, second as String?, checked, action as () -> Unit, composer, updateChangedFlags(changed or 1))
        }
    }
}

/**
 * Locates the video in a JPEG motion photo. If the file's XMP lacks the namespace tested by
 * isOplus, parseXmpVideoRange is tried first. Otherwise the end of the JPEG is found, and for
 * isOplus files the vendor directory is tried when findTopLevelMediaEnd finds a boundary, or the
 * XMP range when it does not. A raw ftyp scan from the JPEG end is the final fallback, and every
 * result is checked with verifyHasVideoTrack.
 */
fun findMotionPhotoVideo(file: File): EmbeddedVideoRange? {
    // Too short to hold a JPEG marker and an ftyp header.
    if (file.length() < 16L) {
        return null
    }
    RandomAccessFile(file, "r").use { raf ->
        // Only JPEG files (SOI marker FF D8) are probed.
        if (raf.readUnsignedByte() != 255 || raf.readUnsignedByte() != 216) {
            return null
        }
        val xmp = readXmpMetadata(file)
        val isOplus = xmp != null && xmp.contains("http://ns.oplus.com/photos/1.0/camera/", ignoreCase = true)
        if (!isOplus) {
            parseXmpVideoRange(file)
                ?.takeIf { verifyHasVideoTrack(file, it) }
                ?.let { return it }
        }

        // Find the end of the JPEG stream (EOI marker FF D9).
        val buffer = ByteArray(262144)
        // position tracks the file offset of buffer[0]; the scan starts after the 2-byte start
        // marker.
        var position = 2L
        raf.seek(2L)
        // previous carries the last byte across reads, so a marker split between two chunks is
        // still found.
        var previous = -1
        var jpegEnd = -1L
        scan@ while (true) {
            val read = raf.read(buffer)
            if (read <= 0) {
                jpegEnd = -1L
                break
            }
            for (index in 0 until read) {
                val current = buffer[index].toInt() and 0xff
                if (previous == 255 && current == 217) {
                    // jpegEnd is the offset just past the end marker; e.g. a marker at bytes 1000
                    // and 1001 gives 1002.
                    jpegEnd = position + index + 1L
                    raf.seek(jpegEnd)
                    break@scan
                }
                previous = current
            }
            position += read
        }
        // More than 8 bytes must follow the JPEG end; no marker, or a marker close to the end of
        // the file, returns null.
        if (jpegEnd < 0L || 8L + jpegEnd >= raf.length()) {
            return null
        }

        // The boundary search starts 16 bytes past the JPEG end and runs only for isOplus files.
        val directoryEnd = if (isOplus) findTopLevelMediaEnd(raf, 16L + jpegEnd) else null
        if (directoryEnd != null) {
            readOplusDirectoryVideo(file, jpegEnd)
                ?.takeIf { verifyHasVideoTrack(file, it) }
                ?.let { return it }
        }
        if (isOplus && directoryEnd == null) {
            parseXmpVideoRange(file)
                ?.takeIf { verifyHasVideoTrack(file, it) }
                ?.let { return it }
        }
        // Last resort: scans for an ftyp box from the JPEG end, and requires findTopLevelMediaEnd
        // to bound the range only when the directory boundary was found.
        return readEmbeddedVideo(jpegEnd, file, directoryEnd != null)
    }
}

/**
 * Reads a directory stored after the media boxes, from findTopLevelMediaEnd's result up to 8 bytes
 * before the end of the file, and builds a range for its first entry named live.subVideo in any
 * case. Returns null when the file is too short, or the directory is missing, out of the size
 * range or unparsable, or has no such entry. Exceptions are logged and give null unless
 * LogUtil.fatalCause rethrows them.
 */
fun readOplusDirectoryVideo(file: File, offset: Long): EmbeddedVideoRange? {
    if (!file.isFile || file.length() <= 8L) {
        return null
    }
    val result: Result<EmbeddedVideoRange?> = try {
        Result.success(
            RandomAccessFile(file, "r").use { raf ->
                val directoryStart = findTopLevelMediaEnd(raf, offset) ?: return@use null
                // The last 8 bytes are left out of the directory; e.g. length 3,000,000 with
                // directoryStart 2,999,000 gives 992 bytes.
                val directorySize = raf.length() - 8L - directoryStart
                // Accepts 2 to 131072 bytes, which bounds the allocation below.
                if (directorySize < 2L || directorySize >= 131073L) {
                    return@use null
                }
                val directoryBytes = ByteArray(directorySize.toInt())
                raf.seek(directoryStart)
                raf.readFully(directoryBytes)
                val directory = parseOplusDirectory(directoryBytes) ?: return@use null
                val entries: JSONArray = directory.entries
                logOplusDirectory(file, directorySize, entries)
                val collected = ArrayList<OplusDirectoryEntry>()
                // collectOplusEntries fills the list from the parsed array before the name search.
                collectOplusEntries(entries, collected)
                val subVideo = collected.firstOrNull { it.name.equals("live.subVideo", ignoreCase = true) }
                subVideo?.let {
                    // buildDirectoryVideoRange interprets the entry's offset and length together
                    // with the JPEG end, the directory start and a SubVideoOffsetResolver.
                    buildDirectoryVideoRange(
                        raf,
                        offset,
                        directoryStart,
                        it.offset,
                        it.length,
                        null,
                        SubVideoOffsetResolver(1, directoryStart, it),
                    ) as EmbeddedVideoRange?
                }
            },
        )
    } catch (e: Throwable) {
        LogUtil.fatalCause(e)?.let { throw it }
        Result.failure(e)
    }
    result.exceptionOrNull()?.let {
        LogUtil.e("motion oplus directory video probe failed file=" + file.name, it)
    }
    return result.getOrNull()
}

/**
 * Shows a full-width dialog, with the platform default width turned off, for entering a share
 * code. It is backed by five remembered states (input text, expanded, loading, preview visible and
 * preview message), all passed to ThemeSpinnerRowContent. The input is parsed by
 * SystemPropertyReader.parseShareCode on every recomposition. While the preview is visible, a code
 * parses and importHandler is present, ImportConfirmDialog replaces the main dialog.
 */
fun ThemeSpinnerRow(
    visible: Boolean,
    title: String?,
    onDismiss: () -> Unit,
    importHandler: ConfigurationsViewModel?,
    onApply: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1519436843)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(importHandler)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onApply)) 16384 else 8192)
    }
    // 0x2493 and 9362 cover five slots; the body is skipped only when all five report Same and bit
    // 0 is clear.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        // These states have no keys, so they live as long as this call site stays in composition;
        // the order of their rememberedValue calls must not change.
        var inputValue = composer.rememberedValue()
        if (inputValue === Composer.Empty) {
            inputValue = mutableStateOf("")
            composer.updateRememberedValue(inputValue)
        }
        val input = inputValue as MutableState<Any?>
        var expandedValue = composer.rememberedValue()
        if (expandedValue === Composer.Empty) {
            expandedValue = mutableStateOf(false)
            composer.updateRememberedValue(expandedValue)
        }
        val expanded = expandedValue as MutableState<Any?>
        var loadingValue = composer.rememberedValue()
        if (loadingValue === Composer.Empty) {
            loadingValue = mutableStateOf(false)
            composer.updateRememberedValue(loadingValue)
        }
        val loading = loadingValue as MutableState<Any?>
        var previewVisibleValue = composer.rememberedValue()
        if (previewVisibleValue === Composer.Empty) {
            previewVisibleValue = mutableStateOf(false)
            composer.updateRememberedValue(previewVisibleValue)
        }
        val previewVisible = previewVisibleValue as MutableState<Any?>
        var previewMessageValue = composer.rememberedValue()
        if (previewMessageValue === Composer.Empty) {
            previewMessageValue = mutableStateOf(null)
            composer.updateRememberedValue(previewMessageValue)
        }
        val previewMessage = previewMessageValue as MutableState<Any?>
        val parsed = SystemPropertyReader.parseShareCode(input.value as String)
        if ((previewVisible.value as Boolean) && parsed != null && importHandler != null) {
            composer.startReplaceGroup(883329227)
            val message = previewMessage.value as String?
            val dismissChanged = (dirty and 0xe) == 4
            var dismiss = composer.rememberedValue()
            // Closing the preview clears its message and hides it; the lambda is rebuilt when
            // visible's slot reports a change.
            if (dismissChanged || dismiss === Composer.Empty) {
                dismiss = { previewVisible.value = false; previewMessage.value = null }
                composer.updateRememberedValue(dismiss)
            }
            // Confirm is rebuilt when importHandler or the parsed code changes, since it captures
            // both.
            val confirmChanged = ((dirty and 0x1c00) == 2048) or composer.changed(parsed)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === Composer.Empty) {
                // Hides the preview before starting the import through
                // importHandler.importShareCode.
                confirm = { _: Any?, _: Any? ->
                    previewMessage.value = null
                    previewVisible.value = false
                    importHandler.importShareCode(parsed)
                }
                composer.updateRememberedValue(confirm)
            }
            // dirty shl 3 and 0x70 moves visible's slot into the slot of the second argument,
            // where visible is passed.
            ImportConfirmDialog(
                parsed,
                visible,
                message,
                dismiss as () -> Unit,
                confirm as (Any?, Any?) -> Any?,
                composer,
                dirty shl 3 and 0x70,
            )
            composer.endReplaceGroup()
            // This early return must end the restart group itself and register the same restart
            // block, or the group would be left open.
            composer.endRestartGroup()?.block =
                ThemeSpinnerRowRestart(visible, title, onDismiss, importHandler, onApply, changed, 1)
            return
        }
        // An empty group with its own key stands in for the preview branch, so the group structure
        // differs between the two branches.
        composer.startReplaceGroup(883894295)
        composer.endReplaceGroup()
        // dismissRequest only calls onDismiss, but it is rebuilt when visible or onDismiss change.
        val dismissKeysChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var dismissRequest = composer.rememberedValue()
        if (dismissKeysChanged || dismissRequest === Composer.Empty) {
            dismissRequest = { onDismiss() }
            composer.updateRememberedValue(dismissRequest)
        }
        Dialogs.show(
            dismissRequest as () -> Unit,
            null,
            DialogProperties(usePlatformDefaultWidth = false),
            false,
            composableLambda(
                composer, 1158441297, true,
                ThemeSpinnerRowContent(
                    title,
                    visible,
                    parsed,
                    onApply,
                    importHandler,
                    onDismiss,
                    input,
                    expanded,
                    loading,
                    context,
                    previewMessage,
                    previewVisible,
                ),
            ),
            composer,
            24624,
            12,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block =
        ThemeSpinnerRowRestart(visible, title, onDismiss, importHandler, onApply, changed, 0)
}

/**
 * A full-screen themed screen. A Box filled with the theme background holds ScreenScaffold
 * (header, bottom bar and scrolling content) and, after it, a ConfirmSheet. The header receives
 * the sheetVisible state so it can open the sheet, and dismissing the sheet sets that state back
 * to false. The list scroll state is a LazyListState that is kept through saved-state restoration.
 */
fun ScrollableScreen(
    title: String,
    flag: Boolean,
    onBack: () -> Unit,
    actions: ComposableLambda,
    sheetContent: ComposableLambda,
    bottomInset: Float,
    bottomBar: ComposableLambda,
    listHeader: ComposableLambda,
    items: List<Any?>,
    subtitle: String?,
    onSubtitleClick: () -> Unit,
    listFooter: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(311121873)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(flag)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(sheetContent)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(bottomInset)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(bottomBar)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(listHeader)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        // For items, the caller's bit 0x8000000 chooses between an equals comparison (changed) and
        // an instance comparison (changedInstance).
        val itemsChanged = if ((changed and 0x8000000) == 0) composer.changed(items) else composer.changedInstance(items)
        dirty = dirty or (if (itemsChanged) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 536870912 else 268435456)
    }
    // The skip test covers bit 0 and the first ten parameter slots.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378, dirty and 1)) {
        val colors = composer.consume(ThemeKt.themeColors) as AppThemeColors
        val keys = arrayOf<Any?>()
        var factory = composer.rememberedValue()
        // The factory lambda is remembered once, so resolveParams always receives the same
        // initializer.
        if (factory === Composer.Empty) {
            factory = { LazyListState() }
            composer.updateRememberedValue(factory)
        }
        // The saver lets the scroll position survive recreation; the keys array is empty, so input
        // changes never reset the state.
        val viewport = resolveParams(keys, LazyListState.Saver as Saver<Any?, Any>, factory as () -> Any?, composer, 48 shl 6 and 0x1c00 or 0x180) as LazyListState
        var sheetVisibleValue = composer.rememberedValue()
        if (sheetVisibleValue === Composer.Empty) {
            sheetVisibleValue = mutableStateOf(false)
            composer.updateRememberedValue(sheetVisibleValue)
        }
        val sheetVisible = sheetVisibleValue as MutableState<Any?>
        // The font scale passed to the list content is clamped to 1.0..1.4; e.g. 2.0 becomes 1.4
        // and 0.85 becomes 1.0.
        val fontScale = (composer.consume(LocalDensity) as Density).fontScale.coerceIn(1.0f, 1.4f)
        val fillModifier = Sizes.fillMaxSize
        // colors.background is a packed color Long that is turned into a Color here.
        val modifier = fillModifier.background(androidx.compose.ui.graphics.Color(colors.background.toULong()), PAIR_POOL)
        val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val constructor = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        setNodeValue(SetMeasurePolicy, composer, measurePolicy)
        setNodeValue(SetCompositionLocalMap, composer, localMap)
        setNodeValue(SetCompositeKeyHash, composer, keyHash)
        applyNodeHook(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        setNodeValue(SetModifier, composer, materialized)
        ScreenScaffold(
            fillModifier,
            composableLambda(
                composer, 1996839895, true,
                ScreenHeader(title, flag, onBack, actions, sheetVisible, subtitle, colors, onSubtitleClick),
            ),
            composableLambda(composer, -508685210, true, ScreenBottomBar(bottomInset, colors, bottomBar, 0)),
            composableLambda(
                composer, 2044058245, true,
                ScrollableScreenContent(listHeader, fontScale, listFooter, items, viewport, flag),
            ),
            composer,
            3510,
        )
        val showSheet = sheetVisible.value as Boolean
        var dismiss = composer.rememberedValue()
        if (dismiss === Composer.Empty) {
            dismiss = { sheetVisible.value = false }
            composer.updateRememberedValue(dismiss)
        }
        // Drawn after the scaffold in the same Box, so it sits above it.
        ConfirmSheet(
            showSheet,
            dismiss as () -> Unit,
            composableLambda(composer, 248472164, true, ScreenSheetContent(11, sheetContent, sheetVisible)),
            composer,
            3462,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ScrollableScreenRestart(
        title,
        flag,
        onBack,
        actions,
        sheetContent,
        bottomInset,
        bottomBar,
        listHeader,
        items,
        subtitle,
        onSubtitleClick,
        listFooter,
        changed,
    )
}

/**
 * A shared composable lambda instance, created once with tracking turned off.
 */
val COMPOSABLE_LAMBDA = composableLambdaInstance(
    588109800,
    false,
    ComposeLambdaImpl(16)
)

/**
 * Shows a live photo as a TextureView for video under a Canvas drawn by PreviewDrawer, both
 * filling a Box. A DisposableEffect keyed on the lifecycle receives the resumed state. A
 * LaunchedEffect keyed on player, playing, resumed and muted runs LivePlaybackContinuation. A
 * DisposableEffect keyed on source, rotation and the texture view runs TextureLoader with the
 * texture, player, frame and viewport states.
 */
fun LivePhotoView(
    bitmap: Bitmap,
    transform: GestureState,
    source: ItemMetadata2,
    playing: Boolean,
    rotation: Int,
    muted: Boolean,
    zoom: Float,
    onStateChange: (Any?) -> Unit,
    onClick: () -> Unit,
    onError: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1052977142)
    val dirty = changed or
        (if (composer.changedInstance(bitmap)) 4 else 2) or
        (if (composer.changedInstance(transform)) 32 else 16) or
        (if (composer.changedInstance(source)) 256 else 128) or
        (if (composer.changed(playing)) 2048 else 1024) or
        (if (composer.changed(rotation)) 16384 else 8192) or
        (if (composer.changed(muted)) 131072 else 65536) or
        (if (composer.changed(zoom)) 1048576 else 524288) or
        (if (composer.changedInstance(onStateChange)) 8388608 else 4194304)
    // The modifier's change is tracked apart from dirty, and a changed modifier also prevents
    // skipping.
    val dirtyModifier = if (!composer.changed(modifier)) 2 else 4
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirtyModifier and 3) != 2, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val animator = rememberTransformAnimator(composer)
        val lifecycle = (composer.consume(LocalLifecycleOwner) as LifecycleOwner).lifecycle
        val lifecycleChanged = composer.changed(lifecycle)
        var resumedValue = composer.rememberedValue()
        if (lifecycleChanged || resumedValue === Composer.Empty) {
            // Seeded from the lifecycle's current state, true when it is at least RESUMED; it is
            // recreated when a different lifecycle is supplied.
            resumedValue = mutableStateOf(lifecycle.currentState >= Lifecycle.State.RESUMED)
            composer.updateRememberedValue(resumedValue)
        }
        val resumed = resumedValue as MutableState<Any?>
        var textureViewValue = composer.rememberedValue()
        if (textureViewValue === Composer.Empty) {
            textureViewValue = mutableStateOf(null)
            composer.updateRememberedValue(textureViewValue)
        }
        val textureViewState = textureViewValue as MutableState<Any?>
        var playerValue = composer.rememberedValue()
        if (playerValue === Composer.Empty) {
            playerValue = mutableStateOf(null)
            composer.updateRememberedValue(playerValue)
        }
        val playerState = playerValue as MutableState<Any?>
        val sourceChanged = composer.changed(source)
        val rotationBits = dirty and 0xe000
        // rotationBits equal to 16384 means rotation reported Different; the frame state resets to
        // null when source or rotation changes.
        val frameKeysChanged = sourceChanged or (rotationBits == 16384)
        var frameValue = composer.rememberedValue()
        if (frameKeysChanged || frameValue === Composer.Empty) {
            frameValue = mutableStateOf(null)
            composer.updateRememberedValue(frameValue)
        }
        val frameState = frameValue as MutableState<Any?>
        val viewportKeysChanged = composer.changed(source) or (rotationBits == 16384)
        val rememberedViewport = composer.rememberedValue()
        val viewport = (
            if (viewportKeysChanged || rememberedViewport === Composer.Empty) {
                ComposeHelpers.rememberCounter(0, composer)
            } else {
                rememberedViewport
            }
            ) as MutableIntState
        // Wrapping these in updated states lets running effects read the latest callbacks and
        // flags without being restarted.
        val onStateChangeState = rememberUpdatedState(onStateChange, composer)
        val onClickState = rememberUpdatedState(onClick, composer)
        val onErrorState = rememberUpdatedState(onError, composer)
        val playingState = rememberUpdatedState(playing, composer)
        val mutedState = rememberUpdatedState(muted, composer)
        val observerKeysChanged = composer.changed(resumed) or composer.changedInstance(lifecycle)
        var lifecycleEffect = composer.rememberedValue()
        if (observerKeysChanged || lifecycleEffect === Composer.Empty) {
            lifecycleEffect = ResultMapper(lifecycle, resumed, 2)
            composer.updateRememberedValue(lifecycleEffect)
        }
        DisposableEffect(lifecycle, lifecycleEffect as (Any?) -> Any?, composer)
        // The LaunchedEffect restarts whenever any of these four values changes, e.g. a new player
        // or a mute toggle.
        val playbackKeys = arrayOfNulls<Any?>(4)
        playbackKeys[0] = playerState.value as MediaPlayer?
        playbackKeys[1] = playing
        playbackKeys[2] = resumed.value as Boolean
        playbackKeys[3] = muted
        // The effect lambda is rebuilt when playing's slot changes or any state object it captures
        // is a different instance.
        val playbackChanged = ((dirty and 0x1c00) == 2048) or
            composer.changed(resumed) or
            composer.changed(playingState) or
            composer.changed(mutedState) or
            composer.changed(onStateChangeState) or
            composer.changed(onErrorState)
        var playbackEffect = composer.rememberedValue()
        if (playbackChanged || playbackEffect === Composer.Empty) {
            playbackEffect = LivePlaybackContinuation(
                playerState as MutableState<MediaPlayer?>,
                playing,
                resumed as MutableState<Boolean>,
                playingState,
                mutedState,
                onStateChangeState,
                onErrorState,
            )
            composer.updateRememberedValue(playbackEffect)
        }
        LaunchedEffect(playbackKeys, playbackEffect as (Any?, Any?) -> Any?, composer)
        val textureView = textureViewState.value as TextureView?
        val textureChanged = composer.changedInstance(bitmap) or
            composer.changed(onErrorState) or
            composer.changedInstance(source) or
            composer.changedInstance(context) or
            composer.changed(onClickState) or
            composer.changed(mutedState) or
            composer.changed(playingState) or
            composer.changedInstance(lifecycle) or
            composer.changed(frameState) or
            composer.changed(viewport)
        var textureEffect = composer.rememberedValue()
        if (textureChanged || textureEffect === Composer.Empty) {
            textureEffect = TextureLoader(
                bitmap,
                textureViewState,
                source,
                context,
                playerState,
                onErrorState,
                viewport,
                onClickState,
                lifecycle,
                playingState,
                frameState,
            )
            composer.updateRememberedValue(textureEffect)
        }
        // Because textureView is also a key, the loader runs again whenever textureViewState holds
        // a different view.
        DisposableEffect(source, rotation, textureView, textureEffect as (Any?) -> Any?, composer)
        val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val constructor = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        setNodeValue(SetMeasurePolicy, composer, measurePolicy)
        setNodeValue(SetCompositionLocalMap, composer, localMap)
        setNodeValue(SetCompositeKeyHash, composer, keyHash)
        applyNodeHook(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        setNodeValue(SetModifier, composer, materialized)
        // The view factory and update lambdas capture only textureViewState, so each is created
        // once.
        var factory = composer.rememberedValue()
        if (factory === Composer.Empty) {
            factory = StateLambdas(textureViewState, 25)
            composer.updateRememberedValue(factory)
        }
        val viewFactory = factory as (Any?) -> Any?
        val boxScope = BoxScopeInstance
        val viewModifier = with(boxScope) { Modifier.matchParentSize() }
        var viewUpdate = composer.rememberedValue()
        if (viewUpdate === Composer.Empty) {
            viewUpdate = StateLambdas(textureViewState, 26)
            composer.updateRememberedValue(viewUpdate)
        }
        AndroidView(viewFactory, viewModifier, viewUpdate as (Any?) -> Any?, composer, 390)
        val canvasModifier = with(boxScope) { Modifier.matchParentSize() }
        // The drawer is rebuilt when muted (slot 0x70000) or zoom (slot 0x380000) changes, or when
        // bitmap, frame, transform, animator or viewport change.
        val drawChanged = composer.changed(viewport) or
            ((dirty and 0x70000) == 131072) or
            composer.changedInstance(bitmap) or
            composer.changed(frameState) or
            composer.changedInstance(transform) or
            ((dirty and 0x380000) == 1048576) or
            composer.changedInstance(animator)
        var draw = composer.rememberedValue()
        if (drawChanged || draw === Composer.Empty) {
            val drawer = PreviewDrawer(muted, bitmap, viewport, frameState, transform, zoom, animator)
            composer.updateRememberedValue(drawer)
            draw = drawer
        }
        // The Canvas is placed after the AndroidView in the Box, so it draws above it.
        Canvas(canvasModifier, draw as (Any?) -> Any?, composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block re-runs the function with every argument and the original changed.
    composer.endRestartGroup()?.block = LivePhotoViewRestart(
        bitmap,
        transform,
        source,
        playing,
        rotation,
        muted,
        zoom,
        onStateChange,
        onClick,
        onError,
        modifier,
        changed,
    )
}
