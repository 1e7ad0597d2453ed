/*
 * Groups top-level helpers for three areas: coroutine waiting, media checks on local files, and
 * settings-screen widgets written directly against the Compose composer. The media helpers open a
 * file with RandomAccessFile, MediaExtractor or MediaCodec and release it on every exit. Non-fatal
 * failures become a logged default value instead of an exception. Each widget follows one pattern:
 * open a restart group, fold per-parameter change bits into a flags word, then either emit layout
 * nodes in a fixed start, create-or-reuse, set, endNode order or skip to the group end, and
 * finally register a restart block that re-runs it with the same arguments. The remaining
 * functions are standalone conversions and calculations: path roots, a map-export string parser,
 * packed sizes, easing, binary search over text line ends, sticky-header placement and
 * accessibility page actions.
 */
@file:JvmName("MediaExportKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.maplibre.android.log.Logger
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.collection.IntList
import androidx.collection.MutableIntList
import androidx.collection.emptyIntList
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay
import kotlin.reflect.KClass
import kotlin.jvm.internal.ClassReference
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

/**
 * One shared zero-length array that serves every caller needing an empty continuation list, so no
 * call allocates its own.
 */
@JvmField
val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

/**
 * Built once with a fixed key and marked untracked, so every use shares the same composable
 * instance wrapping EmptySlot.
 */
@JvmField
val emptyContent: ComposableLambda = composableLambdaInstance(-1571120048, false, EmptySlot())

/**
 * A plain object used only as a lock identity; it carries no data.
 */
@JvmField
val MONITOR: Any = Any()

// WebSocket close codes
@JvmField
val NORMAL_CLOSURE: CloseCode = CloseCode(1000)

/**
 * Close code 1007 is kept private to this file, unlike the other three codes, which are exposed as
 * Java fields.
 */
private val invalidPayload = CloseCode(1007)

@JvmField
val POLICY_VIOLATION: CloseCode = CloseCode(1008)

@JvmField
val PROTOCOL_ERROR: CloseCode = CloseCode(1002)

/**
 * Suspends for the given milliseconds using whichever Delay the current dispatcher provides,
 * falling back to DefaultDelay through delayOf. Zero or negative values return at once without
 * suspending, so no dispatch happens.
 */
suspend fun delayMillis(timeMillis: Long) {
    if (timeMillis > 0L) {
        // Only the scheduler resumes this continuation. For Long.MAX_VALUE no resume is ever
        // scheduled, so the call waits until its coroutine is cancelled and then throws
        // CancellationException.
        suspendCancellableCoroutine<Unit> { continuation ->
            if (timeMillis < Long.MAX_VALUE) {
                delayOf(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
            }
        }
    }
}

/**
 * Draws a shape outline onto a canvas with the given paint, choosing one primitive per outline
 * kind: a rectangle directly, a rounded rectangle from its corner radius, and a generic outline as
 * a path.
 */
fun drawOutline(canvas: Canvas, outline: Outline, paint: Paint) {
    when (outline) {
        is Outline.Rectangle -> {
            val rect = outline.rect
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
        }
        is Outline.Rounded -> {
            val roundRect = outline.roundRect
            // The corner radius arrives packed in one Long, with the x radius in the high 32 bits
            // and the y radius in the low 32 bits, both stored as raw Float bits and unpacked
            // below with fromBits. Only the bottom-left corner is read, so without a path every
            // corner is drawn with that one radius.
            val radius = roundRect.bottomLeftCornerRadius.packedValue
            val path = outline.roundRectPath
            // A precomputed path, when present, takes precedence, and the method returns before
            // drawRoundRect.
            if (path != null) {
                canvas.drawPath(path, paint)
                return
            }
            canvas.drawRoundRect(
                roundRect.left, roundRect.top, roundRect.right, roundRect.bottom,
                Float.fromBits((radius shr 32).toInt()),
                Float.fromBits((0xffffffffL and radius).toInt()), paint
            )
        }
        is Outline.Generic -> canvas.drawPath(outline.path, paint)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Appends a focus-requester element after the existing modifier chain so that
 * handle.requestFocus() targets this node; renameBar uses it to focus its text field.
 */
fun focusHandle(modifier: Modifier, handle: FocusRequester): Modifier = modifier.then(Modifier.focusRequester(handle))

/**
 * Looks up the ContinuationInterceptor in the context and uses it as the scheduler only if it also
 * implements Delay. Any other dispatcher, or none at all, yields DefaultDelay. delayMillis relies
 * on this to schedule its resume.
 */
fun delayOf(context: CoroutineContext): Delay {
    val element = context[ContinuationInterceptor]
    val scheduler = if (element is Delay) element else null
    return scheduler ?: DefaultDelay
}

fun javaClassOf(type: KClass<*>): Class<*> = type.java

/**
 * Maps a Kotlin class to the Java class that can hold a boxed value. A primitive type such as int
 * becomes its wrapper type java.lang.Integer; every other class is returned unchanged. The
 * argument is cast to ClassReference to reach its underlying jClass.
 */
fun boxedJavaClassOf(type: KClass<*>): Class<*> {
    val javaType = (type as ClassReference).jClass
    if (javaType.isPrimitive) {
        // Matching is by the primitive's Java name. An unlisted name falls through, and the
        // primitive class itself is returned.
        when (javaType.name) {
            "double" -> return Double::class.javaObjectType
            "int" -> return Int::class.javaObjectType
            "byte" -> return Byte::class.javaObjectType
            "char" -> return Char::class.javaObjectType
            "long" -> return Long::class.javaObjectType
            "void" -> return Void::class.javaObjectType
            "boolean" -> return Boolean::class.javaObjectType
            "float" -> return Float::class.javaObjectType
            "short" -> return Short::class.javaObjectType
            else -> {}
        }
    }
    return javaType
}

/**
 * Returns how many leading characters of path form its root, using the platform separator. With
 * '/' as separator: "/usr" gives 1; "//host/share/x" gives 13, which runs through the slash after
 * the share; "//host/share" gives its full length 12; "C:/x" gives 3; "C:" gives 2; and the
 * relative "a/b" gives 0.
 */
fun rootLength(path: String): Int {
    val separatorChar = File.separatorChar
    val first = path.indexOf(separatorChar, 0)
    if (first == 0) {
        // A doubled separator starts a host/share form. A single leading separator is the root of
        // an absolute path, so the result is 1.
        if (path.length > 1 && path[1] == separatorChar) {
            val hostEnd = path.indexOf(separatorChar, 2)
            // A path like "//host", with no separator after the host, is not treated as host/share
            // and falls through to return 1.
            if (hostEnd >= 0) {
                val shareEnd = path.indexOf(separatorChar, hostEnd + 1)
                if (shareEnd >= 0) {
                    return shareEnd + 1
                }
                return path.length
            }
        }
        return 1
    }
    // A separator right after a colon marks a drive root such as "C:/", whose length includes the
    // separator.
    if (first > 0 && path[first - 1] == ':') {
        return first + 1
    }
    // With no separator at all, any colon makes the whole string the root, so "C:" counts
    // entirely. Without a colon the path is relative and the root length is 0.
    if (first == -1 && path.contains(':')) {
        return path.length
    }
    return 0
}

// Returns true when the MP4 has no moov box or a sound track whose sample table is missing or broken.
fun hasInvalidAudioTrack(file: File): Boolean {
    // Walks the MP4 box tree moov → trak → mdia → hdlr/minf → stbl using Mp4Atoms.read, which
    // lists the child boxes between two file offsets. Any failure while opening or reading is
    // captured as a Result so it can be logged and mapped to the default below.
    val outcome: Result<Boolean> = try {
        Result.success(RandomAccessFile(file, "r").use { raf ->
            val moov = Mp4Atoms.read(raf, 0L, raf.length()).firstOrNull { it.type == "moov" }
            // Starts as true, so a file whose top level holds no moov box is reported invalid.
            var invalid = true
            if (moov != null) {
                val tracks = Mp4Atoms.read(raf, moov.payloadStart(), moov.end()).filter { it.type == "trak" }
                // any() stops at the first offending track, and a file with no trak boxes yields
                // false. A track missing mdia or hdlr is skipped as not invalid, because its
                // handler type cannot be checked.
                invalid = tracks.any { track ->
                    val mdia = Mp4Atoms.read(raf, track.payloadStart(), track.end()).firstOrNull { it.type == "mdia" }
                        ?: return@any false
                    val hdlr = Mp4Atoms.read(raf, mdia.payloadStart(), mdia.end()).firstOrNull { it.type == "hdlr" }
                        ?: return@any false
                    // The handler type is the 4 bytes at payload offset 8, after the version/flags
                    // and pre-defined fields of the hdlr layout. The payload therefore needs at
                    // least 12 bytes, and a shorter hdlr counts as broken.
                    if (hdlr.payloadStart() + 12L > hdlr.end()) {
                        return@any true
                    }
                    raf.seek(hdlr.payloadStart() + 8L)
                    val handlerType = ByteArray(4)
                    raf.readFully(handlerType)
                    // Only sound-handler tracks are validated further; video, text and other
                    // tracks never make the file invalid.
                    if (String(handlerType, Charsets.US_ASCII) != "soun") {
                        return@any false
                    }
                    // minf is looked up among mdia's children with a fresh read of the same range.
                    // A sound track without minf or stbl is invalid.
                    val minf = Mp4Atoms.read(raf, mdia.payloadStart(), mdia.end()).firstOrNull { it.type == "minf" }
                        ?: return@any true
                    val stbl = Mp4Atoms.read(raf, minf.payloadStart(), minf.end()).firstOrNull { it.type == "stbl" }
                        ?: return@any true
                    val childTypes = Mp4Atoms.read(raf, stbl.payloadStart(), stbl.end()).map { it.type }.toSet()
                    // A sound sample table must contain stsd, stsz and stts; lacking any one of
                    // the three marks the file invalid.
                    !(childTypes.contains("stsd") && childTypes.contains("stsz") && childTypes.contains("stts"))
                }
            }
            invalid
        })
    } catch (e: Throwable) {
        // fatalCause decides which throwables must escape. When it returns a cause, that cause is
        // rethrown instead of becoming a failure result.
        LogUtil.fatalCause(e)?.let { throw it }
        Result.failure(e)
    }
    outcome.exceptionOrNull()?.let {
        LogUtil.w("oplus audio mp4 structure validation failed file=" + file.name, it)
    }
    // A read failure counts as invalid: after the warning above, getOrDefault(true) returns true
    // for any captured exception.
    return outcome.getOrDefault(true)
}

/**
 * Forwards to the map library's Logger under the fixed tag "Mbgl-HttpRequest", passing level
 * through unchanged as the log priority.
 */
fun logHttpRequest(level: Int, message: String) {
    Logger.log(level, "Mbgl-HttpRequest", message)
}

/**
 * Parses a colon-separated value of the form action:operationId or action:trialKey:operationId,
 * where action is "commit" or "cancel". Each malformed input throws IllegalStateException through
 * error(). Each accepted input returns a ticket, so the nullable result is never null on these
 * paths.
 */
fun parseMapExportTicket(value: String): MapExportTicket? {
    val parts = value.split(':')
    val size = parts.size
    // Fewer than 2 parts, more than 3, or any other first word goes straight to the final error.
    if (size in 2..3 && listOf("commit", "cancel").contains(parts[0])) {
        val trialType: MapExportTrialType
        // With three parts, the middle one must equal some MapExportTrialType key. With two parts
        // the ticket is marked Legacy, so "cancel:<id>" gets Legacy.
        if (parts.size != 2) {
            trialType = MapExportTrialType.entries.firstOrNull { it.key == parts[1] }
                ?: error("\u5730\u56fe\u5bfc\u51fa\u8bd5\u7528\u7c7b\u578b\u5f02\u5e38")
        } else {
            trialType = MapExportTrialType.Legacy
        }
        val operationId = parts.last()
        // The operation id, always the last part, must be 16 to 80 characters of ASCII letters,
        // digits or '-'. A 15-character id, or one containing '_', is rejected. The pattern is
        // compiled on every call.
        val pattern = Pattern.compile("[A-Za-z0-9-]{16,80}")
        if (pattern.matcher(operationId).matches()) {
            return MapExportTicket(parts[0], operationId, trialType)
        }
        error("\u5730\u56fe\u5bfc\u51fa\u64cd\u4f5c\u7f16\u53f7\u5f02\u5e38")
    }
    error("\u5730\u56fe\u5bfc\u51fa\u72b6\u6001\u5f02\u5e38")
}

/**
 * Builds a comparable fingerprint of a file's first video track from its MIME type, the three
 * colour keys, and SHA-256 digests of the codec-specific data buffers csd-0 and csd-1. Absent keys
 * become null instead of failing.
 */
fun readVideoFormatSignature(file: File): VideoFormatSignature {
    val extractor = MediaExtractor()
    try {
        extractor.setDataSource(file.absolutePath)
        // Track formats are read in track order, and the first whose mime starts with "video/" is
        // used. A file with no such track throws IllegalStateException.
        val formats = (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
        val format = formats.firstOrNull { it.getString("mime")?.startsWith("video/") == true }
            ?: throw IllegalStateException("OPPO \u91cd\u5c01\u88c5\u683c\u5f0f\u6821\u9a8c\u7f3a\u5c11\u89c6\u9891\u8f68")
        return VideoFormatSignature(
            format.getString("mime"), integerOrNull(format, "color-standard"),
            integerOrNull(format, "color-transfer"), integerOrNull(format, "color-range"),
            sha256Hex(format, "csd-0"), sha256Hex(format, "csd-1")
        )
    } finally {
        // The extractor is released on every exit, including the throw for a file without a video
        // track and any failure in setDataSource.
        extractor.release()
    }
}

/**
 * Returns the lowercase hex SHA-256 of the MediaFormat byte buffer stored under key, 64 characters
 * long when present. An absent key or an empty buffer returns null, so an absent and an empty csd
 * entry compare equal in a signature.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun sha256Hex(format: MediaFormat, key: String): String? {
    val buffer = format.getByteBuffer(key) ?: return null
    val bytes = MediaBytes.toByteArray(buffer).takeIf { it.isNotEmpty() } ?: return null
    val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
    // Each byte is formatted with "%02x", which prints it as two unsigned hex digits; byte -1, for
    // example, becomes "ff".
    return digest.joinToString("") { "%02x".format(it) }
}

/**
 * Reads an integer key from a MediaFormat and returns null when the key is absent. If getInteger
 * throws, for instance because the key holds a non-integer value, the result is also null, unless
 * fatalCause marks the throwable as one that must propagate.
 */
fun integerOrNull(format: MediaFormat, key: String): Int? {
    return try {
        if (format.containsKey(key)) format.getInteger(key) else null
    } catch (e: Throwable) {
        LogUtil.fatalCause(e)?.let { throw it }
        null
    }
}

/**
 * Packs the rectangle's width and height into one Long as raw Float bits, with width in the high
 * 32 bits and height in the low 32. For Rect(0, 0, 100, 50), the high half holds the bits of
 * 100.0f and the low half those of 50.0f. The mask on the height stops a sign-extended value from
 * overwriting the width half.
 */
fun packedSize(rect: Rect): Long {
    val width = rect.right - rect.left
    val height = rect.bottom - rect.top
    val widthBits = width.toRawBits().toLong()
    return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
}

/**
 * Builds a button-role clickable modifier that remembers its own MutableInteractionSource in the
 * caller's current composer slot, so the same source survives recompositions. It uses one
 * remembered slot, so the call must stay at the same position in the composition.
 */
fun clickableWithSource(
    defaults: Int,
    onClick: () -> Unit,
    composer: Composer,
    modifier: Modifier,
    enabled: Boolean
): Modifier {
    // Bit 0 of defaults means the enabled argument was omitted, in which case enabled is true.
    val isEnabled = if ((defaults and 1) != 0) true else enabled
    var source = composer.rememberedValue()
    // Composer.Empty marks a slot that was never written. Only then is a new source created and
    // stored, which happens the first time the button is composed.
    if (source === Composer.Empty) {
        source = MutableInteractionSource()
        composer.updateRememberedValue(source)
    }
    return ClickModifiers.clickable(modifier, source as MutableInteractionSource, null, isEnabled, null, Role.Button, onClick, 8)
}

/**
 * Copies the four edges one for one without reordering them, so an inverted box stays inverted.
 */
fun toAndroidRect(box: IntRect): android.graphics.Rect = android.graphics.Rect(box.left, box.top, box.right, box.bottom)

fun toAndroidRectF(box: Rect): RectF = RectF(box.left, box.top, box.right, box.bottom)

fun toBoxF(rect: RectF): Rect = Rect(rect.left, rect.top, rect.right, rect.bottom)

/**
 * Draws a settings card: a rounded, pressable surface holding an icon tile, a title and a
 * subtitle, with an optional trailing slot. changed carries the caller's knowledge of each
 * parameter in 3-bit fields starting at bit 1, from icon in bits 1–3 and iconBackground in 4–6 up
 * to onClick in 25–27. defaults has one bit per omitted parameter: 0x40 for accentColor and 0x80
 * for trailing.
 */
fun settingsCard(
    icon: ImageVector,
    iconBackground: Long,
    title: String,
    subtitle: String,
    enabled: Boolean,
    modifier: Modifier,
    accentColor: Long?,
    trailing: ((Composer, Int) -> Unit)?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(1840407903)
    // For each field the caller left at 0, the composer is asked whether the value differs from
    // last time. The field then becomes 4 (changed) or 2 (same), shifted into place. A field the
    // caller already filled is kept as given.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(iconBackground)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
    }
    // An omitted accentColor fills its field with 0x180000, so it never counts as changed, and
    // accent is later forced to null.
    val accentDefault = defaults and 0x40
    var accent = accentColor
    if (accentDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(accentColor)) 1048576 else 524288)
    }
    val trailingDefault = defaults and 0x80
    var trailingContent = trailing
    if (trailingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailing)) 8388608 else 4194304)
    }
    val flags = if ((changed and 0x6000000) == 0) dirty or (if (composer.changedInstance(onClick)) 67108864 else 33554432) else dirty
    // 0x2492493 keeps bit 0 and the low bit of every field. The masked value equals 0x2492492 only
    // when each of the nine fields reads 2 or 6 (same or fixed) and the force bit is clear. Any
    // field reading 4 makes the first argument true, and the body runs.
    if (composer.shouldExecute((flags and 0x2492493) != 38347922, flags and 1)) {
        var content: ((Composer, Int) -> Unit)? = null
        if (accentDefault != 0) {
            accent = null
        }
        if (trailingDefault == 0) {
            content = trailingContent
        }
        // The palette is read from the theme composition local, which also ties this group to
        // theme changes.
        val palette = composer.consume(ThemeKt.themeColors) as AppThemeColors
        val feedback = SurfaceKit.rememberPressFeedback(18.0f, composer, 0)
        // The modifiers are chained in this order: minimum height 108, press feedback, clip to
        // 18-radius corners, background, alpha, click handling, and finally 14 units of padding.
        // The clip comes before the background, so the fill stays inside the rounded corners. A
        // disabled card draws at 0.48 alpha.
        val clipped = RoundedCorners.clip(
            18.0f,
            SurfaceKit.applyPressFeedback(SizeModifiers.minHeight(modifier, 108.0f, 0.0f, 2), feedback.interactionSource, composer, 0)
        )
        val cardBackground = palette.divider
        val rectangle = RectangleShape
        val cardModifier = MediaUiKit.paddingAll(
            14.0f,
            ClickModifiers.clickable(
                ModifierKit.alpha(if (enabled) 1.0f else 0.48f, ColorModifiers.background(clipped, cardBackground, rectangle)),
                feedback.interactionSource, feedback.indication, enabled, null, Role.Button, onClick, 8
            )
        )
        val topArrangement = Arrangement.Top
        val start = Alignment.Start
        val columnPolicy = columnPolicy(topArrangement, start, composer, 6)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, cardModifier)
        val factory = NodeConstructor
        // Every layout node uses the same sequence: start a reusable node, create it when the
        // composer is inserting or reuse the existing one otherwise, then set the measure policy,
        // composition locals, key hash and modifier. Each startReusableNode must be matched by one
        // endNode in nesting order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = SetMeasurePolicy
        Updaters.set(setPolicy, composer, columnPolicy)
        val setLocals = SetCompositionLocalMap
        Updaters.set(setLocals, composer, locals)
        val setHash = SetCompositeKeyHash
        Updaters.set(setHash, composer, hash)
        val hashSetter = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion
        Updaters.reconcileHash(composer, hashSetter)
        val setModifier = SetModifier
        Updaters.set(setModifier, composer, materialized)
        val root = Modifier
        // The icon tile is a 38-unit square clipped to 11-radius corners and filled with
        // iconBackground.
        val iconBox = ColorModifiers.background(SizeModifiers.square(38.0f, root).clip(RoundedCorners.create(11.0f)), iconBackground, rectangle)
        val boxPolicy = boxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = materializeModifier(composer, iconBox)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(setPolicy, composer, boxPolicy)
        Updaters.set(setLocals, composer, boxLocals)
        Updater.setCompositeKeyHash(boxHash, composer, setHash, composer, hashSetter)
        Updaters.set(setModifier, composer, boxMaterialized)
        // (flags and 0xe) passes the caller's bits for icon into the icon call's first field, and
        // 0x1b0 marks its next two fields as fixed.
        IconKit.icon(icon, SolidColor.unspecified, 20.0f, null, composer, (flags and 0xe) or 0x1b0, 8)
        composer.endNode()
        Spacers.spacer(composer, SizeModifiers.height(10.0f, root))
        // The text column stacks the title and subtitle with 2 units between them.
        val textPolicy = columnPolicy(SpacedArrangement(2.0f, true, AlignFunction(9)), start, composer, 6)
        val textHash = composer.compoundKeyHash.hashCode()
        val textLocals = composer.currentCompositionLocalMap
        val textMaterialized = materializeModifier(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(setPolicy, composer, textPolicy)
        Updaters.set(setLocals, composer, textLocals)
        Updater.setCompositeKeyHash(textHash, composer, setHash, composer, hashSetter)
        Updaters.set(setModifier, composer, textMaterialized)
        // An explicit accent colour replaces the palette's title colour. With the default, accent
        // is null and palette.ripple is used.
        val titleColor: Long = if (accent != null) accent else palette.ripple
        val titleSize = Updaters.spDouble(15.5)
        val titleLineHeight = Updaters.spInt(20)
        val bold = FontWeights.bold
        val family = FontFamily.Default
        // flags shr 6 and 0xe moves the title field (bits 7–9) into the first-parameter position
        // of the text call. The subtitle call below does the same with shr 9 for its own field.
        Animations.text(
            title, null, TextLook(titleColor, titleSize, bold, family, 0L, null, 0, titleLineHeight, 16646104),
            2, false, 1, 0, null, composer, (flags shr 6 and 0xe) or 0x186000, 938
        )
        val subtitleColor = palette.selection
        val subtitleSize = Updaters.spInt(12)
        val subtitleLineHeight = Updaters.spInt(16)
        Animations.text(
            subtitle, null, TextLook(subtitleColor, subtitleSize, null, family, 0L, null, 0, subtitleLineHeight, 16646108),
            2, false, 1, 0, null, composer, (flags shr 9 and 0xe) or 0x186000, 938
        )
        // Each branch opens a replace group with its own key, so the slot table keeps the
        // with-trailing and without-trailing content apart when the trailing slot appears or
        // disappears between compositions.
        if (content == null) {
            composer.startReplaceGroup(2015072846)
            composer.endReplaceGroup()
            trailingContent = content
        } else {
            composer.startReplaceGroup(1311928339)
            trailingContent = content
            trailingContent(composer, flags shr 21 and 0xe)
            composer.endReplaceGroup()
        }
        // These two calls close the text column and then the card column. The icon box was already
        // closed right after the icon.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // When the composer hands back a restart scope, its block re-runs this card with the stored
    // arguments and flags, for example after a state it read changes. A null scope registers
    // nothing.
    composer.endRestartGroup()?.let {
        it.block = SettingsCardRestart(icon, iconBackground, title, subtitle, enabled, modifier, accent, trailingContent, onClick, changed, defaults)
    }
}

/**
 * Lays out content in a full-width, rounded card column that animates changes in its size. Only
 * modifier is compared here; the bits for content come from the caller's changed as given.
 */
fun cardColumn(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
    var target = modifier ?: Modifier
    composer.startRestartGroup(-449251418)
    val modifierDefault = defaults and 1
    // An omitted modifier (bit 0 of defaults) gets field value 6, which the skip test treats like
    // "same", and target resets to Modifier.
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        changed
    }
    // 0x13 keeps bit 0 and the low bits of the first two fields. The value 18 means both fields
    // read same or fixed and nothing forces a run.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (modifierDefault != 0) {
            target = Modifier
        }
        // The chain runs full width, clip to 24-radius corners, background, size animation, then
        // 20 units of padding. The size animation lasts 240 ms with FastOutSlowInEasing.
        val styled = MediaUiKit.paddingAll(
            20.0f,
            ColorModifiers.background(
                    RoundedCorners.clip(24.0f, SizeModifiers.fullWidth(1.0f, target)),
                    (composer.consume(ThemeKt.themeColors) as AppThemeColors).divider, RectangleShape
                ).animateContentSize(
                tween(240, 0, FastOutSlowInEasing)
            )
        )
        // Children of the column are spaced 16 units apart and start-aligned.
        val columnPolicy = columnPolicy(SpacedArrangement(16.0f, true, AlignFunction(9)), Alignment.Start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, styled)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(SetMeasurePolicy, composer, columnPolicy)
        Updaters.set(SetCompositionLocalMap, composer, locals)
        Updaters.set(SetCompositeKeyHash, composer, hash)
        Updaters.reconcileHash(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        Updaters.set(SetModifier, composer, materialized)
        // content runs inside the node with the shared column scope, so column-scoped modifiers
        // such as weight work for its children.
        content.invoke(ColumnScopeInstance, composer, 54)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block stores target, which holds Modifier when the modifier was omitted.
    val restartModifier = target
    composer.endRestartGroup()?.let {
        it.block = CardColumnRestart(restartModifier, content, changed, defaults, 0)
    }
}

/**
 * Draws the expanded or collapsed arrow icon in the given tint. Bits 1, 2 and 3 of defaults mark
 * expanded, size and modifier as omitted; their defaults are true, 16 units and Modifier.
 */
fun chevronIcon(tint: Long, expanded: Boolean, size: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    var iconSize = size
    composer.startRestartGroup(1750637368)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(tint)) 4 else 2) or changed else changed
    val expandedDefault = defaults and 2
    if (expandedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(expanded)) 32 else 16)
    }
    val sizeDefault = defaults and 4
    if (sizeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(size)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var target = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    var isExpanded = true
    // 0x493 against 1170 checks that all four fields read same or fixed and that bit 0 is clear,
    // as in settingsCard but for four fields.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (expandedDefault == 0) {
            isExpanded = expanded
        }
        if (sizeDefault != 0) {
            iconSize = 16.0f
        }
        if (modifierDefault != 0) {
            target = Modifier
        }
        // The flags argument shifts the tint field left by 3 into the icon call's second field,
        // while the size and modifier fields (0x380 and 0x1c00) keep their positions, matching the
        // icon call's order of vector, tint, size and modifier.
        IconKit.icon(
            if (isExpanded) AppIcons.expandedArrow.value as ImageVector else AppIcons.collapsedArrow.value as ImageVector,
            tint, iconSize, target, composer,
            (dirty and 0x1c00) or ((dirty shl 3 and 0x70) or (dirty and 0x380)), 0
        )
    } else {
        composer.skipToGroupEnd()
        // When skipped, isExpanded takes the caller's value, so the restart block still receives
        // it together with defaults.
        isExpanded = expanded
    }
    composer.endRestartGroup()?.let {
        it.block = ChevronRestart(tint, isExpanded, iconSize, target, changed, defaults)
    }
}

/**
 * Draws a pill-shaped button with a single text label; an omitted enabled (bit 1 of defaults)
 * means true. An enabled chip uses palette.accent behind palette.primary text. A disabled chip
 * uses palette.tertiary behind palette.selection text, and clicks are disabled with it.
 */
fun filterChip(text: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    var isEnabled = enabled
    composer.startRestartGroup(-364714026)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    val enabledDefault = defaults and 2
    if (enabledDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val palette = composer.consume(ThemeKt.themeColors) as AppThemeColors
        val feedback = SurfaceKit.rememberPressFeedback(999.0f, composer, 0)
        val background = if (isEnabled) palette.accent else palette.tertiary
        val circle = CircleShape
        // The press-feedback modifier and the clickable share feedback.interactionSource, so both
        // react to the same presses.
        val chipModifier = MediaUiKit.padding(
            ClickModifiers.clickable(
                SurfaceKit.applyPressFeedback(ColorModifiers.background(Modifier, background, circle), feedback.interactionSource, composer, 0),
                feedback.interactionSource, feedback.indication, isEnabled, null, Role.Button, onClick, 8
            ),
            14.0f, 7.0f
        )
        val boxPolicy = boxMeasurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, chipModifier)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(SetMeasurePolicy, composer, boxPolicy)
        Updaters.set(SetCompositionLocalMap, composer, locals)
        Updaters.set(SetCompositeKeyHash, composer, hash)
        Updaters.reconcileHash(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        Updaters.set(SetModifier, composer, materialized)
        Animations.text(
            text, null,
            TextLook.derive(TypeScale.label, if (isEnabled) palette.primary else palette.selection, 0L, null, 0L, null, 16777214),
            0, false, 0, 0, null, composer, dirty and 0xe, 1018
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = ChipRestart(text, isEnabled, onClick, changed, defaults, 0)
    }
}

/**
 * Draws a full-width clickable row, at least 60 units high, with a weighted title/subtitle column
 * and a trailing chevron. showArrow does not change the drawing, because the chevron is drawn in
 * every run of the body.
 */
fun navigationRow(title: String, subtitle: String, showArrow: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    var arrow = showArrow
    composer.startRestartGroup(317276270)
    // 0x180 fixes the showArrow field, and onClick is always compared by instance. title and
    // subtitle are never compared here, so only the caller's bits count for them.
    val dirty = changed or 0x180 or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val palette = composer.consume(ThemeKt.themeColors) as AppThemeColors
        val rowModifier = MediaUiKit.padding(
            ClickModifiers.clickable(
                SizeModifiers.minHeight(SizeModifiers.fullWidth(1.0f, Modifier), 60.0f, 0.0f, 2),
                true, null, Role.Button, onClick, 10
            ),
            16.0f, 12.0f
        )
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = rowPolicy(SpacedArrangement(12.0f, true, AlignFunction(9)), centerVertically, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, rowModifier)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = SetMeasurePolicy
        Updaters.set(setPolicy, composer, rowPolicy)
        val setLocals = SetCompositionLocalMap
        Updaters.set(setLocals, composer, locals)
        val setHash = SetCompositeKeyHash
        Updaters.set(setHash, composer, hash)
        val hashSetter = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion
        Updaters.reconcileHash(composer, hashSetter)
        val setModifier = SetModifier
        Updaters.set(setModifier, composer, materialized)
        // Weight 1 with fill lets the text column take all the width left after the chevron and
        // the 12-unit gaps.
        val weight = LayoutWeightElement(1.0f, true)
        val columnPolicy = columnPolicy(SpacedArrangement(3.0f, true, AlignFunction(9)), Alignment.Start, composer, 6)
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = materializeModifier(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(setPolicy, composer, columnPolicy)
        Updaters.set(setLocals, composer, columnLocals)
        Updater.setCompositeKeyHash(columnHash, composer, setHash, composer, hashSetter)
        Updaters.set(setModifier, composer, columnMaterialized)
        Animations.text(
            title, null,
            TextLook.derive(ModifierKit.emphasize(TypeScale.title), palette.ripple, 0L, FontWeights.semiBold, 0L, null, 16777210),
            0, false, 0, 0, null, composer, 6, 1018
        )
        val subtitleColor = palette.selection
        val subtitleSize = Updaters.spInt(13)
        val subtitleLineHeight = Updaters.spInt(18)
        Animations.text(
            subtitle, null,
            TextLook(subtitleColor, subtitleSize, null, FontFamily.Default, 0L, null, 0, subtitleLineHeight, 16646108),
            0, false, 0, 0, null, composer, 6, 1018
        )
        composer.endNode()
        // defaults 10 sets bits 1 and 3, so expanded and modifier fall back to their defaults.
        // expanded therefore becomes true, the passed false is ignored, and the expanded arrow is
        // drawn at size 14; changed 384 marks the size field as fixed.
        chevronIcon(palette.selection, false, 14.0f, null, composer, 384, 10)
        composer.endNode()
        // arrow is set to true after composing, so the restart block passes true.
        arrow = true
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = ComposableAction(title, subtitle, arrow, onClick, changed, 0) as (Composer, Int) -> Unit
    }
}

/** An export's colour plan applied to its still (LambdaDispatcher2 11): outside the standard range the output keeps the source's metadata. */
fun applyColorPlan(settings: Settings2, source: java.io.File, output: java.io.File, plan: ColorSpace2) {
    // The metadata copy runs only for a nonzero mode; mode 0 leaves output exactly as written.
    if (plan.mode != 0) ImageMetadataWriter.copyJpegMetadata(source, output)
}

/**
 * Draws a small secondary hint at 12 sp with a 17 sp line height in palette.selection, full width
 * with a horizontal inset.
 */
fun sectionHint(text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(340578549)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The -4 vertical offset moves the hint up visually without changing its measured size, so
        // layout around it is unaffected.
        val hintModifier = MediaUiKit.paddingWithDefaults(SizeModifiers.fullWidth(1.0f, Modifier), 16.0f, 0.0f, 2).offset(
            0.0f.dp, (-4.0f).dp
        )
        val color = (composer.consume(ThemeKt.themeColors) as AppThemeColors).selection
        val fontSize = Updaters.spInt(12)
        val lineHeight = Updaters.spInt(17)
        // (dirty and 0xe) forwards the text field, and 0x30 marks the modifier field as fixed.
        Animations.text(
            text, hintModifier,
            TextLook(color, fontSize, null, FontFamily.Default, 0L, null, 0, lineHeight, 16646108),
            0, false, 0, 0, null, composer, (dirty and 0xe) or 0x30, 1016
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = TextRestart(text, changed, 0)
    }
}

/**
 * Draws a full-width box holding a clickable label in palette.selection at 14 sp. Clicks go
 * through clickableWithSource, so the interaction source lives in this group's slot.
 */
fun deleteAccountButton(enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(37971112)
    // enabled and onClick are always compared, whatever bits the caller passed for them.
    val dirty = (if (composer.changed(enabled)) 32 else 16) or changed or (if (composer.changedInstance(onClick)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val root = Modifier
        val boxModifier = SizeModifiers.fullWidth(1.0f, root)
        val boxPolicy = boxMeasurePolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, boxModifier)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(SetMeasurePolicy, composer, boxPolicy)
        Updaters.set(SetCompositionLocalMap, composer, locals)
        Updaters.set(SetCompositeKeyHash, composer, hash)
        Updaters.reconcileHash(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        Updaters.set(SetModifier, composer, materialized)
        // defaults 0 makes clickableWithSource honour enabled. The click target has a 44-unit
        // minimum height, and the 16 by 12 padding lies inside the clickable area.
        val textModifier = MediaUiKit.padding(
            clickableWithSource(0, onClick, composer, SizeModifiers.minHeight(root, 44.0f, 0.0f, 2), enabled),
            16.0f, 12.0f
        )
        val color = (composer.consume(ThemeKt.themeColors) as AppThemeColors).selection
        val fontSize = Updaters.spInt(14)
        Animations.text(
            "\u6ce8\u9500\u8d26\u53f7", textModifier,
            TextLook(color, fontSize, null, FontFamily.Default, 0L, null, 0, 0L, 16777180),
            0, false, 0, 0, null, composer, 6, 1016
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = DeleteAccountRestart(enabled, onClick, changed, 0)
    }
}

/**
 * Runs content inside rippleScope, so press ripples within it use the theme's ripple colour.
 */
fun tintedSection(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) {
    var target = modifier ?: Modifier
    composer.startRestartGroup(-1605604079)
    // 6 fixes the modifier field, so the skip test depends only on the content field and bit 0.
    val dirty = changed or 6
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The wrapper lambda is cached under a fixed key through LambdaCache, so recompositions
        // reuse the same wrapper.
        rippleScope(LambdaCache.composableLambda(1973847117, RippleContent(0, content), composer), composer, 6)
        target = Modifier
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = SectionRestart(target, content, changed, 0)
    }
}

/**
 * Draws a section title at 13 sp in medium weight and palette.selection, full width with start and
 * top insets, marked as a heading for accessibility.
 */
fun sectionTitle(text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(1712806887)
    val dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val padded = MediaUiKit.paddingEachWithDefaults(SizeModifiers.fullWidth(1.0f, Modifier), 16.0f, 6.0f, 0.0f, 0.0f, 12)
        // The semantics block is remembered once, so the modifier receives the same instance on
        // every composition.
        var semantics = composer.rememberedValue()
        if (semantics === Composer.Empty) {
            semantics = HeadingSemantics(7)
            composer.updateRememberedValue(semantics)
        }
        val titleModifier = SemanticsModifiers.semantics(padded, semantics as (Any?) -> Unit)
        val color = (composer.consume(ThemeKt.themeColors) as AppThemeColors).selection
        val fontSize = Updaters.spInt(13)
        val medium = FontWeights.medium
        Animations.text(
            text, titleModifier,
            TextLook(color, fontSize, medium, FontFamily.Default, 0L, null, 0, 0L, 16777176),
            0, false, 0, 0, null, composer, dirty and 0xe, 1016
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = TextRestart(text, changed, 1)
    }
}

/**
 * Draws a list row with an optional leading slot, a weighted title, an optional trailing subtitle,
 * and a chevron when the row is clickable and not highlighted. Bits 1–4 of defaults mark subtitle
 * (null), enabled (true), highlighted (false) and leading (null) as omitted.
 */
fun menuRow(
    title: String,
    subtitle: String?,
    enabled: Boolean,
    highlighted: Boolean,
    leading: ((Composer, Int) -> Unit)?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var isEnabled = enabled
    var isHighlighted = highlighted
    composer.startRestartGroup(-1115464910)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    val subtitleDefault = defaults and 2
    var subtitleText = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    val highlightedDefault = defaults and 8
    if (highlightedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(highlighted)) 2048 else 1024)
    }
    val leadingDefault = defaults and 0x10
    var leadingContent = leading
    if (leadingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(leading)) 16384 else 8192)
    }
    val flags = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onClick)) 131072 else 65536) else dirty
    if (composer.shouldExecute((0x12493 and flags) != 74898, flags and 1)) {
        if (subtitleDefault != 0) {
            subtitleText = null
        }
        isEnabled = if (enabledDefault != 0) true else isEnabled
        if (highlightedDefault != 0) {
            isHighlighted = false
        }
        if (leadingDefault != 0) {
            leadingContent = null
        }
        val palette = composer.consume(ThemeKt.themeColors) as AppThemeColors
        val root = Modifier
        val sized = SizeModifiers.minHeight(SizeModifiers.fullWidth(1.0f, root), 52.0f, 0.0f, 2)
        // A null onClick leaves the row without click handling, so a display-only row has no
        // ripple and no button role.
        val clickModifier: Modifier = if (onClick != null) {
            ClickModifiers.clickable(root, isEnabled, null, Role.Button, onClick, 10)
        } else {
            root
        }
        // Click handling is chained after the size rules, and the 16 by 12 padding sits inside it,
        // so the padded area is clickable too.
        val rowModifier = MediaUiKit.padding(sized.then(clickModifier), 16.0f, 12.0f)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = rowPolicy(SpacedArrangement(12.0f, true, AlignFunction(9)), centerVertically, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, rowModifier)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(SetMeasurePolicy, composer, rowPolicy)
        Updaters.set(SetCompositionLocalMap, composer, locals)
        Updaters.set(SetCompositeKeyHash, composer, hash)
        Updaters.reconcileHash(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        Updaters.set(SetModifier, composer, materialized)
        // Each branch opens its own keyed replace group, and the single endReplaceGroup below
        // closes whichever one was opened.
        if (leadingContent == null) {
            composer.startReplaceGroup(1286223939)
        } else {
            composer.startReplaceGroup(-789792898)
            leadingContent(composer, flags shr 12 and 0xe)
        }
        composer.endReplaceGroup()
        // A disabled row uses palette.selection for its title, whether or not it is highlighted.
        // Otherwise a highlighted row uses palette.accent and any other row palette.ripple.
        Animations.text(
            title, LayoutWeightElement(1.0f, true),
            TextLook.derive(
                ModifierKit.emphasize(TypeScale.title),
                if (!isEnabled) palette.selection else if (isHighlighted) palette.accent else palette.ripple,
                0L, null, 0L, null, 16777214
            ),
            0, false, 0, 0, null, composer, flags and 0xe, 1016
        )
        // A blank subtitle such as "  " is treated like null and draws nothing.
        val trailingText: String? = if (subtitleText != null && !subtitleText.isBlank()) subtitleText else null
        if (trailingText == null) {
            composer.startReplaceGroup(1286498475)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1286498476)
            // The trailing text is at most 180 units wide, and the weighted title takes the rest
            // of the row.
            val textModifier = SizeModifiers.widthRange(root, 0.0f, 180.0f, 1)
            val color = palette.selection
            val fontSize = Updaters.spInt(13)
            Animations.text(
                trailingText, textModifier,
                TextLook(color, fontSize, null, FontFamily.Default, 0L, null, 0, 0L, 16777180),
                2, false, 1, 0, null, composer, 1597488, 936
            )
            composer.endReplaceGroup()
        }
        // A highlighted row never shows the chevron, even when it is clickable. The chevron call's
        // defaults of 10 draw the expanded arrow at 14 units.
        if (onClick != null && !isHighlighted) {
            composer.startReplaceGroup(-789775748)
            chevronIcon(palette.selection, false, 14.0f, null, composer, 384, 10)
        } else {
            composer.startReplaceGroup(1286792108)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = ComposableLambda4(title, subtitleText, isEnabled, isHighlighted, leadingContent, onClick, changed, defaults) as (Composer, Int) -> Unit
    }
}

/**
 * Provides a ripple indication to everything composed in content through LocalIndication, coloured
 * from palette.ripple at 0.08 alpha.
 */
fun rippleScope(content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1880059174)
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val color = (composer.consume(ThemeKt.themeColors) as AppThemeColors).ripple
        val rippleLocal = LocalIndication
        // The style is rebuilt only on first composition or when the theme colour changes.
        // Otherwise the remembered instance is provided again, so readers downstream see no new
        // value.
        val colorChanged = composer.changed(color)
        var config = composer.rememberedValue()
        if (colorChanged || config === Composer.Empty) {
            config = RippleStyle(0.0f, SolidColor.withAlpha(0.08f, color))
            composer.updateRememberedValue(config)
        }
        SurfaceKit.provide(rippleLocal.provides(config as RippleStyle), content, composer, 56)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = RippleContent(content, changed, 1)
    }
}

/**
 * Draws a page header column: a headline title marked as a heading and, when given, a hint
 * subtitle below it. Bit 1 of defaults makes subtitle null, and bit 2 makes topSpacing false.
 */
fun pageHeader(title: String, subtitle: String?, topSpacing: Boolean, composer: Composer, changed: Int, defaults: Int) {
    var spaced = topSpacing
    composer.startRestartGroup(79651964)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    val subtitleDefault = defaults and 2
    var subtitleText = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
    }
    val spacingDefault = defaults and 4
    if (spacingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(topSpacing)) 256 else 128)
    }
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (subtitleDefault != 0) {
            subtitleText = null
        }
        if (spacingDefault != 0) {
            spaced = false
        }
        val root = Modifier
        // Only a spaced header gets 28 units of top padding.
        val headerModifier: Modifier = if (spaced) MediaUiKit.paddingEachWithDefaults(root, 0.0f, 28.0f, 0.0f, 0.0f, 13) else root
        val columnPolicy = columnPolicy(SpacedArrangement(8.0f, true, AlignFunction(9)), Alignment.Start, composer, 0)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, headerModifier)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(SetMeasurePolicy, composer, columnPolicy)
        Updaters.set(SetCompositionLocalMap, composer, locals)
        Updaters.set(SetCompositeKeyHash, composer, hash)
        Updaters.reconcileHash(composer, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion)
        Updaters.set(SetModifier, composer, materialized)
        // The heading semantics block is remembered once per header, so the title's modifier keeps
        // the same instance across recompositions.
        var semantics = composer.rememberedValue()
        if (semantics === Composer.Empty) {
            semantics = HeadingSemantics(6)
            composer.updateRememberedValue(semantics)
        }
        Animations.text(
            title, SemanticsModifiers.semantics(root, semantics as (Any?) -> Unit),
            TextLook.derive(ModifierKit.emphasize(TypeScale.headline), (composer.consume(ThemeKt.themeColors) as AppThemeColors).ripple, 0L, null, 0L, null, 16777214),
            0, false, 0, 0, null, composer, dirty and 0xe, 1016
        )
        if (subtitleText != null) {
            composer.startReplaceGroup(-1564675544)
            // dirty shr 3 and 0xe moves the subtitle field (bits 4–6) into sectionHint's first
            // field.
            sectionHint(subtitleText, composer, dirty shr 3 and 0xe)
        } else {
            composer.startReplaceGroup(-1260268932)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = PageHeaderRestart(changed, defaults, 0, title, subtitleText, spaced)
    }
}

/**
 * Draws a rename bar above the soft keyboard: a label, then a rounded row holding the text field
 * and a Done button, with the field focused when the bar first appears. errorMessage controls the
 * button's look. With null it shows palette.accent behind palette.primary text; with a message it
 * shows palette.tertiary behind palette.selection text.
 */
fun renameBar(
    label: String,
    value: String,
    placeholder: String,
    errorMessage: String?,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1798288522)
    val dirty1 = (if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed) or
        (if (composer.changed(value)) 32 else 16)
    val dirty = (if ((changed and 0x180) == 0) dirty1 or (if (composer.changed(placeholder)) 256 else 128) else dirty1) or
        (if (composer.changed(errorMessage)) 2048 else 1024) or
        (if (composer.changedInstance(onValueChange)) 16384 else 8192) or
        (if (composer.changedInstance(onDone)) 131072 else 65536)
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val palette = composer.consume(ThemeKt.themeColors) as AppThemeColors
        // The FocusRequester and the effect that requests focus sit in two consecutive remembered
        // slots, so both keep their identity. The effect is launched with key Unit, so a
        // recomposition never gives it a new key.
        var focusValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (focusValue === empty) {
            focusValue = FocusRequester()
            composer.updateRememberedValue(focusValue)
        }
        val focus = focusValue as FocusRequester
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = FocusOnStart(focus)
            composer.updateRememberedValue(focusEffect)
        }
        Effects.launchOnce(focusEffect as FocusOnStart, composer, Unit)
        val root = Modifier
        // imePadding lifts the bar above the soft keyboard while the keyboard is shown.
        val barModifier = MediaUiKit.paddingEach(
            SizeModifiers.fullWidth(1.0f, root).imePadding(),
            16.0f, 10.0f, 16.0f, 8.0f
        )
        val columnPolicy = columnPolicy(SpacedArrangement(6.0f, true, AlignFunction(9)), Alignment.Start, composer, 6)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, barModifier)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = SetMeasurePolicy
        Updaters.set(setPolicy, composer, columnPolicy)
        val setLocals = SetCompositionLocalMap
        Updaters.set(setLocals, composer, locals)
        val setHash = SetCompositeKeyHash
        Updaters.set(setHash, composer, hash)
        val hashSetter = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion
        Updaters.reconcileHash(composer, hashSetter)
        val setModifier = SetModifier
        Updaters.set(setModifier, composer, materialized)
        val labelModifier = MediaUiKit.paddingWithDefaults(root, 4.0f, 0.0f, 2)
        val labelColor = palette.selection
        val labelSize = Updaters.spDouble(12.5)
        val family = FontFamily.Default
        val labelStyle = TextLook(labelColor, labelSize, null, family, 0L, null, 0, 0L, 16777180)
        val labelFlags = dirty and 0xe
        // The label is inset by 4 units and drawn at 12.5 sp in palette.selection.
        Animations.text(label, labelModifier, labelStyle, 0, false, 1, 0, null, composer, 0x180030 or labelFlags, 952)
        val fieldBox = RoundedCorners.clip(14.0f, SizeModifiers.minHeight(SizeModifiers.fullWidth(1.0f, root), 46.0f, 0.0f, 2))
        val cardBackground = palette.divider
        val rectangle = RectangleShape
        val rowModifier = MediaUiKit.paddingEachWithDefaults(ColorModifiers.background(fieldBox, cardBackground, rectangle), 14.0f, 0.0f, 6.0f, 0.0f, 10)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = rowPolicy(SpacedArrangement(10.0f, true, AlignFunction(9)), centerVertically, composer, 54)
        val rowHash = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = materializeModifier(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(setPolicy, composer, rowPolicy)
        Updaters.set(setLocals, composer, rowLocals)
        Updater.setCompositeKeyHash(rowHash, composer, setHash, composer, hashSetter)
        Updaters.set(setModifier, composer, rowMaterialized)
        val focused = focusHandle(LayoutWeightElement(1.0f, true), focus)
        // labelFlags equals 4 only when the label field reads changed. Only then, or on first
        // composition, is the field's semantics rebuilt with the new label.
        val labelChanged = if (labelFlags == 4) 1 else 0
        var labelSemantics = composer.rememberedValue()
        if (labelChanged != 0 || labelSemantics === empty) {
            labelSemantics = LabelSemantics(label, 12)
            composer.updateRememberedValue(labelSemantics)
        }
        val fieldModifier = SemanticsModifiers.semantics(focused, labelSemantics as (Any?) -> Unit)
        val textColor = palette.ripple
        val textSize = Updaters.spInt(16)
        val fieldStyle = TextLook(textColor, textSize, null, family, 0L, null, 0, 0L, 16777180)
        val cursorBrush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(palette.accent.toULong()))
        val keyboardSetup = KeyboardOptions(imeAction = ImeAction.Done)
        val errorFlags = dirty and 0x1c00
        // Single fields are decoded by mask: 0x1c00 equal to 2048 means errorMessage changed, and
        // 0x70000 equal to 131072 means onDone changed. The keyboard Done action is rebuilt when
        // either changed or the context instance changed, so it captures the current errorMessage,
        // context and onDone.
        val errorOrContextChanged = (errorFlags == 2048) or composer.changedInstance(context)
        val doneFlags = dirty and 0x70000
        val doneChanged = errorOrContextChanged or (doneFlags == 131072)
        var doneAction = composer.rememberedValue()
        if (doneChanged || doneAction === empty) {
            doneAction = RenameDone(errorMessage, context, onDone, 8)
            composer.updateRememberedValue(doneAction)
        }
        val onKeyboardDone = doneAction as (Any?) -> Unit
        // The field's flags take value from bits 4–6 (shr 3) and onValueChange from bits 13–15
        // (shr 9), with fixed bits set for the other arguments.
        TextInputs.basicField(
            value, onValueChange, fieldModifier, false, fieldStyle, keyboardSetup,
            KeyboardActions(onDone = onKeyboardDone), true, 0, 0, null, null, cursorBrush,
            LambdaCache.composableLambda(1689930687, PlaceholderDecoration(value, placeholder, palette), composer),
            composer, (dirty shr 3 and 0xe) or 0x6180000 or (dirty shr 9 and 0x70), 196608, 15896
        )
        val canSubmit = if (errorMessage == null) 1 else 0
        val buttonShape = SizeModifiers.height(34.0f, root).clip(CircleShape)
        val buttonColor: Long = if (canSubmit != 0) palette.accent else palette.tertiary
        val buttonBackground = ColorModifiers.background(buttonShape, buttonColor, rectangle)
        val role = Role.Button
        // The submit action uses the same three change conditions as the Done action but is kept
        // in its own remembered slot.
        val submitChanged = (errorFlags == 2048) or composer.changedInstance(context) or (doneFlags == 131072)
        var submit = composer.rememberedValue()
        if (submitChanged || submit === empty) {
            submit = RenameSubmit(onDone, context, errorMessage)
            composer.updateRememberedValue(submit)
        }
        val buttonModifier = MediaUiKit.paddingWithDefaults(
            ClickModifiers.clickable(buttonBackground, false, null, role, submit as () -> Unit, 11),
            16.0f, 0.0f, 2
        )
        val boxPolicy = boxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = materializeModifier(composer, buttonModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updaters.set(setPolicy, composer, boxPolicy)
        Updaters.set(setLocals, composer, boxLocals)
        Updater.setCompositeKeyHash(boxHash, composer, setHash, composer, hashSetter)
        Updaters.set(setModifier, composer, boxMaterialized)
        val buttonTextColor = if (canSubmit != 0) palette.primary else palette.selection
        val buttonTextSize = Updaters.spInt(14)
        val bold = FontWeights.bold
        Animations.text(
            "\u5b8c\u6210", null,
            TextLook(buttonTextColor, buttonTextSize, bold, family, 0L, null, 0, 0L, 16777176),
            0, false, 0, 0, null, composer, 6, 1018
        )
        // These three endNode calls close, in order, the button box, the field row and the outer
        // column.
        composer.endNode()
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = GroupRestartLambda(label, value, placeholder, errorMessage, onValueChange, onDone, changed, 2) as (Composer, Int) -> Unit
    }
}

/**
 * Shows the DispatchFunction6 content inside SoftwareUiTheme, with the content lambda cached under
 * a fixed key.
 */
fun themePreview(changed: Int, composer: Composer) {
    composer.startRestartGroup(-1726601580)
    // 0xdb6 fills the first four fields with 6 (fixed). As a result, (dirty and 0x493) equals 1170
    // whenever bit 0 of changed is clear, and shouldExecute then receives false as its first
    // argument.
    val dirty = changed or 0xdb6
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        ThemeKt.SoftwareUiTheme(LambdaCache.composableLambda(-475300210, DispatchFunction6(18), composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = DispatchFunction6(changed, 19) as (Composer, Int) -> Unit
    }
}

/**
 * Smootherstep easing, 6t⁵ − 15t⁴ + 10t³, written in nested form. The input is clamped to [0, 1]
 * first and the result is clamped again. For example, 0.5 gives ((3 − 15)·0.5 + 10)·0.125 = 0.5;
 * 0.25 gives 6.625·0.015625 ≈ 0.1035; and 2.0 is clamped to 1 and gives 1.
 */
fun smootherStep(value: Float): Float {
    val t = value.coerceIn(0.0f, 1.0f)
    return (((6.0f * t + -15.0f) * t + 10.0f) * (t * t * t)).coerceIn(0.0f, 1.0f)
}

/**
 * Adds page up, down, left and right actions to the Android accessibility node for each matching
 * action the Compose semantics node exposes, keeping each action's label. A disabled node, or one
 * whose role is Carousel, gets none of them.
 */
fun addPageActions(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    val config = node.unmergedConfig
    val properties = config.props
    val roleKey = SemanticsProperties.Role
    // The role comes from the node's own unmerged configuration, while Disabled is checked in the
    // merged configuration, so a Disabled flag merged into this node also suppresses the actions.
    val role = config.props.get(roleKey) as Role?
    if (!node.config.contains(SemanticsProperties.Disabled) && (role == null || role != Role.Carousel)) {
        // Actions are read from the unmerged properties, and an absent action adds nothing. Each
        // present action is mapped to the matching platform action id.
        val pageUp = properties.get(SemanticsActions.PageUp) as AccessibilityAction<*>?
        if (pageUp != null) {
            info.addAction(AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, pageUp.label, null))
        }
        val pageDown = properties.get(SemanticsActions.PageDown) as AccessibilityAction<*>?
        if (pageDown != null) {
            info.addAction(AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, pageDown.label, null))
        }
        val pageLeft = properties.get(SemanticsActions.PageLeft) as AccessibilityAction<*>?
        if (pageLeft != null) {
            info.addAction(AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, pageLeft.label, null))
        }
        val pageRight = properties.get(SemanticsActions.PageRight) as AccessibilityAction<*>?
        if (pageRight != null) {
            info.addAction(AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, pageRight.label, null))
        }
    }
}

/**
 * Writes three decoder keys into the format: "priority" 1, "operating-rate" 1000 and
 * "allow-frame-drop" 0. They take effect only if this format is later passed to configure.
 */
fun applyRealtimeDecoding(format: MediaFormat) {
    format.setInteger("priority", 1)
    format.setInteger("operating-rate", 1000)
    format.setInteger("allow-frame-drop", 0)
}

/**
 * Chooses the sticky header to pin for a lazy layout and positions it at the leading edge. At most
 * one header index is ever pinned, so the result holds zero or one item.
 */
fun stickyHeaderItems(
    state: StickyItemsPlacement?,
    firstVisibleIndex: Int,
    lastVisibleIndex: Int,
    visibleItems: ArrayList<LazyLayoutMeasuredItem>,
    headerIndices: IntList,
    beforeContentPadding: Int,
    layoutWidth: Int,
    layoutHeight: Int,
    createItem: (Int) -> LazyLayoutMeasuredItem
): List<LazyLayoutMeasuredItem> {
    // A null placement, no visible items, or no header indices each yield an empty list.
    if (state != null && !visibleItems.isEmpty()) {
        val count = headerIndices.size
        if (count != 0) {
            val pinned: IntList
            // The visible range must be non-empty, meaning lastVisibleIndex is at least
            // firstVisibleIndex, for any header to be pinned.
            if (lastVisibleIndex - firstVisibleIndex >= 0 && count != 0) {
                val range = 0 until count
                var index = range.first
                val last = range.last
                var current = -1
                if (index <= last) {
                    // headerIndices must be ascending: the scan keeps the last header at or before
                    // firstVisibleIndex and stops at the first one after it. With headers [0, 5,
                    // 12] and first visible index 7, current ends as 5.
                    while (headerIndices.get(index) <= firstVisibleIndex) {
                        current = headerIndices.get(index)
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                // If the first header comes after firstVisibleIndex, nothing is pinned and the
                // result is empty.
                if (current == -1) {
                    pinned = emptyIntList()
                } else {
                    pinned = MutableIntList(1)
                    pinned.add(current)
                }
            } else {
                pinned = emptyIntList()
            }
            val result = ArrayList<LazyLayoutMeasuredItem>()
            val headersInView = ArrayList<LazyLayoutMeasuredItem>(visibleItems.size)
            // Collects the visible items that are headers, in visible order, before the pinned
            // header is removed from visibleItems, so the pinned item may be among them.
            for (position in 0 until visibleItems.size) {
                val item = visibleItems[position]
                val itemIndex = item.index
                val values = headerIndices.content
                val valueCount = headerIndices.size
                for (k in 0 until valueCount) {
                    if (values[k] == itemIndex) {
                        headersInView.add(item)
                        break
                    }
                }
            }
            val pinnedValues = pinned.content
            val pinnedCount = pinned.size
            for (k in 0 until pinnedCount) {
                val headerIndex = pinnedValues[k]
                val position = visibleItems.indexOfFirst { it.index == headerIndex }
                // A visible pinned header is removed from visibleItems so the caller does not
                // place it twice. An off-screen one is created through createItem and given the
                // offset sentinel Int.MIN_VALUE.
                val item = if (position == -1) createItem(headerIndex) else visibleItems.removeAt(position)
                val size = item.mainAxisSizeWithSpacings
                val itemOffset: Int
                if (position == -1) {
                    itemOffset = Int.MIN_VALUE
                } else {
                    val offset = item.getOffset(0).packedValue
                    // The packed offset holds x in the high 32 bits and y in the low 32 bits, and
                    // the main-axis half is taken according to orientation.
                    itemOffset = (if (item.isVertical) offset and 0xffffffffL else offset shr 32).toInt()
                }
                // The first header in view other than the pinned one is the header that can push
                // the pinned one off.
                val nextHeader = headersInView.firstOrNull { it.index != headerIndex }
                val nextOffset: Int
                if (nextHeader != null) {
                    val offset = nextHeader.getOffset(0).packedValue
                    nextOffset = (if (nextHeader.isVertical) offset and 0xffffffffL else offset shr 32).toInt()
                } else {
                    nextOffset = Int.MIN_VALUE
                }
                // Worked example: with beforeContentPadding 0, a pinned offset of −30, a size of
                // 40 and the next header at 25, max(0, −30) = 0 and then min(0, 25 − 40) = −15, so
                // the pinned header slides up as the next one approaches. An off-screen header
                // starts at −beforeContentPadding.
                var stickyOffset = if (itemOffset == Int.MIN_VALUE) -beforeContentPadding else max(-beforeContentPadding, itemOffset)
                if (nextOffset != Int.MIN_VALUE) {
                    stickyOffset = min(stickyOffset, nextOffset - size)
                }
                // Marked non-scrollable so later scroll deltas do not move it, then positioned
                // using the full layout width and height.
                item.nonScrollableItem = true
                item.position(stickyOffset, 0, layoutWidth, layoutHeight)
                result.add(item)
            }
            return result
        }
    }
    return emptyList()
}

/**
 * Suspends forever: the block never resumes the continuation, so the call ends only by
 * cancellation, with CancellationException.
 */
suspend fun suspendUntilCancelled(): Nothing = suspendCancellableCoroutine<Nothing> { }

/**
 * Chains a blur onto the target's effect on API 31 and above. Earlier versions, and radii of zero
 * or below, leave the target untouched.
 */
fun addBlur(target: EffectTarget, radius: Float, edgeMode: Int) {
    if (Build.VERSION.SDK_INT >= 31) {
        if (radius <= 0.0f) {
            return
        }
        // maxRadius is raised when edgeMode is nonzero or an effect is already chained. It only
        // ever grows, so it keeps the largest such radius.
        if ((edgeMode != 0 || target.effect != null) && radius > target.maxRadius) {
            target.maxRadius = radius
        }
        // The previous effect becomes the input of the new blur, so repeated calls stack: calls
        // with 4 and then 8 blur by 4 first and then by 8.
        target.effect = BlurEffect(target.effect, radius, radius, tileModeOf(edgeMode))
    }
}

// Feeds up to 8 samples of the first audio track and checks that the decoder emits a non-empty buffer.
fun canDecodeAudio(file: File): Boolean {
    // The three cleanup steps are held as lambdas so that the success and failure paths hand the
    // same sequence to LogUtil.runCleanups: release the extractor, stop the codec, release the
    // codec.
    val extractor = MediaExtractor()
    var codec: MediaCodec? = null
    var codecStarted = false
    val releaseExtractor = { extractor.release() }
    // stop applies only after start, so codecStarted guards it. A decoder that failed during
    // configure is only released.
    val stopCodec: () -> Unit = {
        if (codecStarted) {
            codec?.stop()
        }
    }
    val releaseCodec = { codec?.release(); Unit }
    try {
        var decoded = false
        try {
            extractor.setDataSource(file.absolutePath)
            val trackIndex = (0 until extractor.trackCount).firstOrNull { index ->
                extractor.getTrackFormat(index).getString("mime")?.startsWith("audio/") == true
            }
            if (trackIndex != null) {
                val trackFormat = extractor.getTrackFormat(trackIndex)
                val mime = trackFormat.getString("mime")
                if (mime != null) {
                    extractor.selectTrack(trackIndex)
                    val decoder = MediaCodec.createDecoderByType(mime)
                    codec = decoder
                    decoder.configure(trackFormat, null, null, 0)
                    decoder.start()
                    codecStarted = true
                    val info = MediaCodec.BufferInfo()
                    var attempts = 0
                    var queuedSamples = 0
                    var inputDone = false
                    var endQueued = false
                    // The loop is bounded by 200 output polls of up to 5000 µs each, about one
                    // second of output waiting plus any input waits, before it gives up with
                    // false.
                    while (attempts < 200) {
                        if (!inputDone && queuedSamples < 8) {
                            // Input buffers are awaited for up to 5000 µs; a negative index means
                            // none was free this round.
                            val inputIndex = decoder.dequeueInputBuffer(5000L)
                            if (inputIndex >= 0) {
                                // A null input buffer ends the loop with decoded still false.
                                val inputBuffer = decoder.getInputBuffer(inputIndex) ?: break
                                (inputBuffer as Buffer).clear()
                                // clear() resets the buffer's position and limit before the
                                // extractor writes the sample at offset 0. readSampleData returns
                                // −1 at the end of the track.
                                val sampleSize = extractor.readSampleData(inputBuffer, 0)
                                if (sampleSize >= 0) {
                                    decoder.queueInputBuffer(inputIndex, 0, sampleSize, extractor.sampleTime, 0)
                                    queuedSamples++
                                    if (!extractor.advance()) {
                                        inputDone = true
                                    }
                                } else {
                                    inputDone = true
                                }
                            }
                        }
                        // Once input ends or 8 samples are queued, one empty buffer with flag 4
                        // (BUFFER_FLAG_END_OF_STREAM) is queued without waiting, so the decoder
                        // flushes. If no buffer is free, the attempt is repeated on each round.
                        if ((inputDone || queuedSamples >= 8) && !endQueued) {
                            val endIndex = decoder.dequeueInputBuffer(0L)
                            if (endIndex >= 0) {
                                decoder.queueInputBuffer(endIndex, 0, 0, 0L, 4)
                                endQueued = true
                            }
                        }
                        // Negative results, such as try-again or a format or buffer change, count
                        // as one attempt and poll again.
                        val outputIndex = decoder.dequeueOutputBuffer(info, 5000L)
                        if (outputIndex < 0) {
                            attempts++
                            continue
                        }
                        // The size is read before the buffer is released, because info describes
                        // the buffer just dequeued. An empty output, such as the end-of-stream
                        // marker, counts as another attempt.
                        val hasData = info.size > 0
                        decoder.releaseOutputBuffer(outputIndex, false)
                        if (!hasData) {
                            attempts++
                            continue
                        }
                        decoded = true
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            // On an inner failure the cleanups still run with the cause attached. A cleanup error
            // is added as suppressed unless it is the same throwable, and the cause is rethrown to
            // the outer handler.
            val cause = LogUtil.fatalCause(e) ?: e
            try {
                LogUtil.runCleanups(cause, releaseExtractor, stopCodec, releaseCodec)
            } catch (closeError: Throwable) {
                val closeCause = LogUtil.fatalCause(closeError) ?: closeError
                if (closeCause !== cause) {
                    cause.addSuppressed(closeCause)
                }
            }
            throw cause
        }
        // On the normal path the cleanups run with no cause, and any exception they throw reaches
        // the outer handler.
        LogUtil.runCleanups(null, releaseExtractor, stopCodec, releaseCodec)
        return decoded
    } catch (e: Exception) {
        // An Exception that fatalCause maps to a cause is rethrown. Any other Exception is logged
        // with the file name and reported as false. Throwables that are not Exceptions are not
        // caught here.
        LogUtil.fatalCause(e)?.let { throw it }
        LogUtil.w("oplus audio decode validation failed file=" + file.name, e)
        return false
    }
}

/**
 * Opens a bottom sheet that hosts a picker. Two parameter words are used: changed covers the first
 * ten parameters, and changed1 covers the last two, onQueryChange and onConfirm.
 */
fun pickerSheet(
    entries: List<PickerEntry>,
    expanded: Boolean,
    query: String?,
    hint: String?,
    sheetState: SheetState,
    options: List<*>,
    selectedIndex: Int,
    onDismiss: () -> Unit,
    footer: ((Composer, Int) -> Unit)?,
    onSelect: (Any?) -> Unit,
    onQueryChange: (Any?) -> Unit,
    onConfirm: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-24504434)
    var dirty = (if (composer.changed(entries)) 4 else 2) or changed or (if (composer.changed(expanded)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(query)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(hint)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(sheetState)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // For options, bit 0x40000 of changed switches the comparison from changed (equality) to
        // changedInstance (identity).
        dirty = dirty or (if (if ((0x40000 and changed) == 0) composer.changed(options) else composer.changedInstance(options)) 131072 else 65536)
    }
    val dirtyIndex = (if ((0x180000 and changed) == 0) dirty or (if (composer.changed(selectedIndex)) 1048576 else 524288) else dirty) or
        (if (composer.changedInstance(onDismiss)) 8388608 else 4194304)
    val flags = (if ((0x6000000 and changed) == 0) dirtyIndex or (if (composer.changedInstance(footer)) 67108864 else 33554432) else dirtyIndex) or
        (if (composer.changedInstance(onSelect)) 536870912 else 268435456)
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(onQueryChange)) 4 else 2) else changed1
    val flags1 = if ((changed1 and 0x30) == 0) dirty1 or (if (composer.changedInstance(onConfirm)) 32 else 16) else dirty1
    val one = 1
    // The body runs when any field in either word reads changed or bit 0 forces it. 0x12492493
    // against 306783378 checks the ten fields in changed, and 0x13 against 18 checks the two
    // fields in changed1.
    if (composer.shouldExecute((flags and 0x12492493) != 306783378 || (flags1 and 0x13) != 18, flags and 1)) {
        val palette = composer.consume(ThemeKt.themeColors) as AppThemeColors
        var searchText = composer.rememberedValue()
        val empty = Composer.Empty
        // The query text starts as "" and is remembered for the sheet's lifetime; new arguments
        // never reset it.
        if (searchText === empty) {
            searchText = mutableStateOf("")
            composer.updateRememberedValue(searchText)
        }
        val searchState = searchText as MutableState<Any?>
        // entriesChanged is 1 exactly when the entries field reads 4. Then, or on first
        // composition, the recent set is rebuilt from the ids of the first 10 entries; 3 entries
        // give 3 ids.
        val entriesChanged = if ((flags and 0xe) != 4) 0 else 1
        var recentIds = composer.rememberedValue()
        if (entriesChanged != 0 || recentIds === empty) {
            recentIds = mutableStateOf(entries.take(10).map { it.id }.toSet())
            composer.updateRememberedValue(recentIds)
        }
        val recentState = recentIds as MutableState<Any?>
        // The dismiss action captures expanded and onDismiss, so it is rebuilt when either field
        // reads changed, which is 32 and 8388608 respectively.
        val dismissChanged = (if ((flags and 0x70) == 32) 1 else 0) or (if ((flags and 0x1c00000) != 8388608) 0 else one)
        var dismiss = composer.rememberedValue()
        if (dismissChanged != 0 || dismiss === empty) {
            dismiss = SheetDismiss(expanded, onDismiss, 0)
            composer.updateRememberedValue(dismiss)
        }
        // All state and callbacks reach the sheet content through one lambda cached under a fixed
        // key.
        SurfaceKit.bottomSheet(
            dismiss as () -> Unit,
            LambdaCache.composableLambda(
                1107611901,
                PickerSheetContent(
                    sheetState, palette, onQueryChange, onConfirm, onDismiss, expanded, query, options, hint,
                    selectedIndex, onSelect, entries, footer, recentState, searchState
                ),
                composer
            ),
            composer, 48
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.let {
        it.block = ContentLambda3(
            entries, expanded, query, hint, sheetState, options, selectedIndex, onDismiss, footer, onSelect,
            onQueryChange, onConfirm, changed, changed1
        ) as (Composer, Int) -> Unit
    }
}

/** A chapter story's photo groups (PageTimeline): consecutive stops taken at the same place share one group. */
fun chapterGroups(pages: List<*>): List<FootprintPhotoGroup> {
    // Each group stores inclusive first and last indices, and a run continues only while both
    // coordinates are exactly equal. Coordinates A, A, B give (0, 1) and (2, 2), and an empty list
    // gives no groups. Every element must be a FrameRef, or the cast throws.
    val groups = ArrayList<FootprintPhotoGroup>()
    var first = 0
    for (i in pages.indices) {
        val next = pages.getOrNull(i + 1) as FrameRef?
        val page = pages[i] as FrameRef
        // The last element always closes a group, because it has no next element.
        if (next == null || next.latitude != page.latitude || next.longitude != page.longitude) {
            groups.add(FootprintPhotoGroup(first, i))
            first = i + 1
        }
    }
    return groups
}

/** Releases what [holder] holds (ResourceCloser 17): an AutoCloseable is closed, a codec released; the holder is cleared. */
fun releaseResources(holder: kotlin.jvm.internal.Ref.ObjectRef<*>) {
    // MediaCodec is tested before AutoCloseable, so a codec is released through release(). A value
    // of any other type is dropped without a call.
    when (val value = holder.element) {
        is MediaCodec -> value.release()
        is AutoCloseable -> value.close()
    }
    // The holder is cleared in every case, so a second call on the same holder does nothing.
    holder.element = null
}

/**
 * A shared composable lambda built once with a fixed key, wrapping SlotContent.
 */
@JvmField
val slotContent: ComposableLambda = composableLambdaInstance(-1455401925, false, SlotContent(8))

/**
 * Returns the index of the line containing offset, found by binary search over lineEnds, which
 * must be ascending. The first line whose end exceeds offset wins: with lineEnds [5, 10, 15],
 * offsets 0–4 give 0, offsets 5–9 give 1, and offset 20 gives 3, one past the last line.
 */
fun lineForOffset(layout: LineLayout, offset: Int): Int {
    val lineEnds = layout.lineEnds
    // Searching for offset + 1 places an offset equal to a line's end on the next line. A line end
    // exactly equal to offset + 1 returns that line's index.
    val key = offset + 1
    val length = layout.items.size
    // The search bound comes from items.size, so lineEnds must have at least that many entries.
    var high = length - 1
    var low = 0
    var index: Int
    while (true) {
        if (low > high) {
            // A miss is encoded as −(insertion point) − 1, and inv() below turns it back into the
            // insertion point.
            index = -low - 1
            break
        }
        index = (low + high) ushr 1
        val value = lineEnds[index]
        if (value < key) {
            low = index + 1
            continue
        }
        if (value <= key) {
            break
        }
        high = index - 1
    }
    if (index >= 0) {
        return index
    }
    return index.inv()
}

/**
 * Appends a new PassiveElement after the existing chain on each call.
 */
fun appendPassiveElement(modifier: Modifier): Modifier = modifier.then(PassiveElement())

/**
 * isActive is evaluated first and short-circuits, so page.isCurrent is consulted only while the
 * caller is still active.
 */
fun isStillCurrent(isActive: () -> Boolean, page: CloudPage, session: CloudSession): Boolean =
    isActive() && page.isCurrent(session)
