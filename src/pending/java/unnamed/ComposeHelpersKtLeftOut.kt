// ComposeHelpersKtLeftOut: members of ComposeHelpersKt.kt kept out of the build. Library internals: PLACEHOLDER, readEncrypted and writeEncrypted
// (an SDK's triple-DES preference store), searchBeyondBounds (Compose's BeyondBoundsLayout), applyCodecInfo and applyFormat (media3
// Format.Builder internals), staticValueOf (Compose's static value holder). Logic that nothing in the build calls, over another version's
// export classes in no file: exportMerged, exportLivePhoto, exportEdited (MergeProject, LiveDraft, EditState, UriAccess, Io.renderToFile and
// the renderers MergeRender, LiveRender, EditRender), runWithUriCleanup (its export block and cleanup block; only its Java continuation
// ContextContinuation2 calls it), runAndCount (AttemptTracker, ExportTask and the cleanups ActionPair 20 and 21).
@file:JvmName("ComposeHelpersKtLeftOut")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.media3.common.Format
import androidx.media3.common.Label
import androidx.compose.foundation.layout.WindowInsetsHolder
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window
import android.widget.EdgeEffect
import com.veltabex.mask.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.File
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Array as ReflectArray
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.DisposableEffectImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffectImpl
import com.google.common.collect.ImmutableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.Density
import androidx.core.widget.EdgeEffectCompat
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.UUID
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.text.ParagraphInfo
import kotlinx.coroutines.internal.Symbol
import androidx.compose.runtime.mutableLongStateOf
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.CompositionContext
import androidx.media3.common.MediaItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.runtime.updateChangedFlags
import java.util.Arrays
import android.util.Base64
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composition
import android.net.ConnectivityManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import androidx.compose.ui.node.DelegatableNode
import java.util.concurrent.ExecutorService
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.concurrent.ForkJoinPool
import java.util.zip.GZIPOutputStream
import java.io.IOException
import android.media.Image
import android.graphics.ImageDecoder
import java.util.zip.Inflater
import java.io.InputStream
import androidx.compose.ui.unit.IntRect
import kotlin.reflect.KProperty0
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.layout.MeasurePolicy
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.provider.MediaStore
import java.security.MessageDigest
import java.lang.reflect.Method
import android.net.NetworkInfo
import java.security.NoSuchAlgorithmException
import java.io.OutputStream
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect as GraphicsRect
import android.graphics.RectF
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import java.nio.file.StandardCopyOption
import android.view.Surface
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.TextureView
import java.util.concurrent.TimeUnit
import javax.xml.transform.TransformerException
import android.content.res.TypedArray
import android.graphics.Typeface
import android.animation.ValueAnimator
import kotlin.math.abs
import kotlin.math.atan2
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.graphics.vector.ImageVector

val PLACEHOLDER: PlaceholderValue = PlaceholderValue()

@Synchronized
fun readEncrypted(logger: Logger, context: Context, key: String, defaultValue: String?): String? {
    var plain: String? = null
    try {
        val stored = PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue)
        if (!TextUtils.isEmpty(stored)) {
            val secret = encryptionKey(context)
            try {
                val bytes = TripleDes.decrypt(secret, key, Base64Codec.decode(stored))
                plain = String(bytes)
            } catch (e: Exception) {
            }
        }
        if (!TextUtils.isEmpty(stored) && TextUtils.isEmpty(plain)) {
            Common.report(logger, "", "TriDesEncryptError", "$key,$stored")
        }
    } catch (e: Exception) {
        LogUtil.error(e)
    }
    return plain
}

@Synchronized
fun writeEncrypted(logger: Logger, context: Context, key: String, plainText: String) {
    try {
        val secret = encryptionKey(context)
        var encoded: String? = null
        try {
            encoded = Base64Codec.encode(TripleDes.encrypt(secret, key, plainText.toByteArray()))
        } catch (e: Exception) {
        }
        if (!TextUtils.isEmpty(plainText) && TextUtils.isEmpty(encoded)) {
            Common.report(logger, "", "TriDesDecryptError", key)
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, encoded).apply()
    } catch (e: Throwable) {
        LogUtil.error(e)
    }
}

suspend fun exportMerged(
    context: Context, project: MergeProject, mode: ExportMode, width: Float, height: Float, quality: Int,
    progress: ProgressSink
): Any? {
    val items = project.items.values
    val uriList = ArrayList<Uri?>(items.size)
    for (item in items as Iterable<MergeItem>) {
        val clip = item.clip
        uriList.add(if (clip != null) clip.uri else null)
    }
    val uris = uriList.toTypedArray()
    val copied = uris.copyOf(uris.size)
    val extras = ArrayList<Any?>()
    for (item in project.items.values as Iterable<MergeItem>) {
        val overlay = item.overlay
        val clip = item.clip
        extras.addAll(listOfNotNull(overlay, if (clip != null) clip.mask else null))
    }
    val access = UriAccess.check(copied.copyOf(copied.size), extras)
    val uri: Uri
    if (access == AccessGranted.INSTANCE) {
        val music = project.music
        val render = MergeRender(context, project, mode, width, height, quality, progress, null)
        uri = Io.renderToFile(context, mode, music, render, 24) as Uri
    } else if (access is AccessLease) {
        try {
            val music = project.music
            val render = MergeRender(context, project, mode, width, height, quality, progress, null)
            uri = Io.renderToFile(context, mode, music, render, 24) as Uri
        } finally {
            access.lease.close()
        }
    } else {
        if (access == AccessDenied.INSTANCE) {
            throw AccessDeniedException()
        }
        throw NoWhenBranchMatchedException()
        return null
    }
    val animated = mode == ExportMode.Animation
    val animation = if (animated) uri else null
    return ExportResult(uri, animation, false, animated, null)
}

suspend fun exportLivePhoto(context: Context, draft: LiveDraft, progress: ProgressSink): Any? {
    val coverRef = ValueRef(0)
    val item = draft.item
    val live = draft.live
    val uris = arrayOf(item.sourceUri, item.pairedUri)
    val extras = listOfNotNull(item.extraSource)
    val access = UriAccess.check(uris.copyOf(2), extras)
    val kind = if (live) ExportMode.Live else ExportMode.Still
    val uri: Uri
    if (access == AccessGranted.INSTANCE) {
        val render = LiveRender(null, progress, draft, coverRef, context)
        uri = Io.renderToFile(context, kind, null, render, 20) as Uri
    } else if (access is AccessLease) {
        try {
            val render = LiveRender(null, progress, draft, coverRef, context)
            uri = Io.renderToFile(context, kind, null, render, 20) as Uri
        } finally {
            access.lease.close()
        }
    } else {
        if (access == AccessDenied.INSTANCE) {
            throw AccessDeniedException()
        }
        throw NoWhenBranchMatchedException()
        return null
    }
    val cover = coverRef.value as Uri?
    return ExportResult(uri, cover, draft.live, false, cover)
}

suspend fun exportEdited(
    context: Context, item: MediaItem, edits: EditState, mode: ExportMode, width: Float, height: Float, quality: Int,
    progress: ProgressSink
): Any? {
    val uris = arrayOf(item.sourceUri, item.pairedUri)
    val extras = listOfNotNull(item.extraSource)
    val access = UriAccess.check(uris.copyOf(2), extras)
    val uri: Uri
    if (access == AccessGranted.INSTANCE) {
        val render = EditRender(context, item, edits, mode, width, height, quality, progress, null)
        uri = Io.renderToFile(context, mode, null, render, 28) as Uri
    } else if (access is AccessLease) {
        try {
            val render = EditRender(context, item, edits, mode, width, height, quality, progress, null)
            uri = Io.renderToFile(context, mode, null, render, 28) as Uri
        } finally {
            access.lease.close()
        }
    } else {
        if (access == AccessDenied.INSTANCE) {
            throw AccessDeniedException()
        }
        throw NoWhenBranchMatchedException()
        return null
    }
    val animated = mode == ExportMode.Animation
    val animation = if (animated) uri else null
    return ExportResult(uri, animation, false, animated, null)
}

fun searchBeyondBounds(target: BeyondBoundsNode, direction: Int, block: (Any?) -> Any?): Any? {
    if (!target.node.isAttached) {
        NodeErrors.illegalState("visitAncestors called on an unattached node")
    }
    var current: Modifier.Node? = target.node.parent
    var layout: LayoutNodeRef? = Preconditions.requireLayoutNode(target)
    var count = 0
    var dir = 1
    var result: Any? = null
    var found: Modifier.Node? = null
    outer@ while (true) {
        count = 0
        dir = 1
        result = null
        if (layout == null) {
            found = null
            break
        }
        if (((layout.nodes.head as Modifier.Node).aggregateChildKindSet and 0x400) != 0) {
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    found = current
                    var stack: MutableVector<Modifier.Node>? = null
                    while (found != null) {
                        if (found is BeyondBoundsNode) {
                            break@outer
                        }
                        if ((found.kindSet and 0x400) != 0 && found is DelegatingNode) {
                            var delegate: Modifier.Node? = found.delegate
                            var matches = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++matches == 1) {
                                        found = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector<Modifier.Node>(16)
                                        }
                                        if (found != null) {
                                            stack.add(found)
                                            found = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        found = Preconditions.pop(stack)
                    }
                }
                current = current.parent
            }
        }
        layout = layout.parentNode()
        if (layout != null) {
            val nodes = layout.nodes
            if (nodes != null) {
                current = nodes.tail as TailNode
                continue
            }
        }
        current = null
    }
    val ancestor = found as BeyondBoundsNode?
    if (ancestor == null || ancestor.beyondBoundsModifier() != target.beyondBoundsModifier()) {
        val modifier = target.beyondBoundsModifier()
        if (modifier != null) {
            when (direction) {
                5 -> dir = 5
                6 -> dir = 6
                3 -> dir = 3
                4 -> dir = 4
                1 -> dir = 2
                2 -> {
                }
                else -> {
                    error("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            if (modifier.state.itemCount() > 0 && modifier.state.hasVisibleItems() && modifier.enabled) {
                val forward = modifier.isForward(dir)
                val state = modifier.state
                val start: Int
                if (forward) {
                    start = state.lastPlacedIndex()
                } else {
                    start = state.firstPlacedIndex()
                }
                val ref = ValueRef(0)
                val pivots = modifier.pivots
                val first = Interval(start, start)
                pivots.intervals.add(first)
                ref.value = first
                var limit = modifier.state.visibleCount() * 2
                val total = modifier.state.itemCount()
                if (limit > total) {
                    limit = total
                }
                while (result == null && modifier.hasMoreContent(ref.value as Interval, dir) && count < limit) {
                    val interval = ref.value as Interval
                    var from = interval.start
                    var to = interval.end
                    if (modifier.isForward(dir)) {
                        to++
                    } else {
                        from--
                    }
                    val next = Interval(from, to)
                    modifier.pivots.intervals.add(next)
                    val previous = ref.value as Interval
                    modifier.pivots.intervals.remove(previous)
                    ref.value = next
                    count++
                    Preconditions.requireLayoutNode(modifier).forceRemeasure()
                    result = block(BeyondBoundsScope(modifier, ref, dir))
                }
                val last = ref.value as Interval
                modifier.pivots.intervals.remove(last)
                Preconditions.requireLayoutNode(modifier).forceRemeasure()
                return result
            }
            return block(BeyondBoundsModifier.EMPTY_SCOPE)
        }
    }
    return null
}

fun applyCodecInfo(builder: Format.Builder, entries: ImmutableList<Label>, codecs: String?, label: String?) {
    builder.entries.addAll(entries)
    if (codecs != null) {
        builder.codecs = codecs
    }
    if (label != null) {
        builder.label = label
    }
}

fun staticValueOf(value: Any?): StaticValue {
    return StaticValue(value ?: Visuals.NULL_SENTINEL)
}

fun applyFormat(builder: Format.Builder, trackType: Int, format: TrackFormat, bitrate: Int, rotation: Int) {
    val mimeType = format.mimeType
    var valid = false
    if (trackType == 1) {
        builder.audioMimeType = mimeType
        val channels = format.channelCount
        require(channels > 0 || channels == -1)
        builder.channelCount = channels
        val sampleRate = format.sampleRate
        require(sampleRate > 0 || sampleRate == -2147483647)
        builder.sampleRate = sampleRate
        require(if (bitrate > 0 || bitrate == -2147483647) true else valid)
        builder.audioBitrate = bitrate
        return
    }
    if (trackType == 2) {
        builder.videoMimeType = mimeType
        val width = format.width
        require(width > 0 || width == -1)
        builder.width = width
        val height = format.height
        require(height > 0 || height == -1)
        builder.height = height
        builder.frameRate = format.frameRate
        require(bitrate > 0 || bitrate == -2147483647)
        builder.videoBitrate = bitrate
        require(if (rotation >= 0) true else valid)
        builder.rotation = rotation
    }
}

suspend fun runWithUriCleanup(
    context: Context, onProgress: (Any?, Any?) -> Any?, onDone: (Any?, Any?) -> Any?, task: (Any?, Any?, Any?) -> Any?
): Any? {
    val created = ValueRef(0)
    val reporter = ProgressForwarder(onProgress, null, 2)
    try {
        return withContext(Dispatchers.IO, ExportBlock(task, reporter, created, onDone, null, 22))
    } catch (failure: Throwable) {
        // Removes the partially written outputs before the failure is rethrown.
        val uris = created.value as Pair<*, *>?
        if (uris != null) {
            val first = uris.first as Uri
            val second = uris.second as Uri
            val cleanupContext = NonCancellable + Dispatchers.IO
            withContext(cleanupContext, SuspendBlock(second, first, context, failure, null, 3))
        }
        throw failure
    }
}

suspend fun runAndCount(tracker: AttemptTracker, session: ExportSession, task: ExportTask): Any? {
    try {
        return task.run()
    } catch (e: Throwable) {
        var failure = e
        val unwrapped = LogUtil.fatalCause(failure)
        if (unwrapped != null) {
            failure = unwrapped
        }
        ExceptionUtils.runCleanups(failure, ActionPair(20, tracker, failure), ActionPair(21, session, failure))
        throw failure
    } finally {
        val attempts = tracker.attempts
        attempts.intValue = attempts.intValue + 1
    }
}

