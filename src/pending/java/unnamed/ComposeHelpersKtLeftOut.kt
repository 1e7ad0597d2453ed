// ComposeHelpersKtLeftOut: members of ComposeHelpersKt.kt that nothing calls (or only their restart classes call), written against classes of another version that the program lacks; kept out of the build.
@file:JvmName("ComposeHelpersKtLeftOut")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.media3.common.Format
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
import android.graphics.Rect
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

fun LauncherDialog(
    onPicked: (Any?) -> Any?, onDismiss: () -> Any?, enabled: Boolean, title: String?, onConfirm: () -> Any?,
    onResult: (Any?) -> Any?, composer: Composer, changed: Int
) {
    composer.startRestartGroup(621968318)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onPicked)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(title)) 2048 else 1024) else dirty) or 0x36000
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onConfirm)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onResult)) 8388608 else 4194304)
    }
    if (composer.shouldExecute((0x492493 and dirty2) != 4793490, dirty2 and 1)) {
        val context = composer.consume(LocalContext) as Context
        val viewer = ViewerStates.remember(composer)
        val viewerChanged = composer.changed(viewer)
        var token = composer.rememberedValue()
        val empty = Composer.Empty
        if (viewerChanged || token === empty) {
            token = Any()
            composer.updateRememberedValue(token)
        }
        val releaseChanged = composer.changedInstance(viewer) or composer.changedInstance(token)
        var release = composer.rememberedValue()
        if (releaseChanged || release === empty) {
            release = ViewerRelease(3, viewer, token)
            composer.updateRememberedValue(release)
        }
        disposableEffect(viewer, token, release as (Any?) -> Any?, composer)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = createCoroutineScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val onPickedState = rememberUpdatedState(onPicked, composer)
        val onResultState = rememberUpdatedState(onResult, composer)
        var busyValue = composer.rememberedValue()
        if (busyValue === empty) {
            busyValue = mutableStateOf(false)
            composer.updateRememberedValue(busyValue)
        }
        val busy = busyValue as MutableState<Any?>
        var errorValue = composer.rememberedValue()
        if (errorValue === empty) {
            errorValue = mutableStateOf(null)
            composer.updateRememberedValue(errorValue)
        }
        val error = errorValue as MutableState<Any?>
        var flagValue = composer.rememberedValue()
        if (flagValue === empty) {
            flagValue = mutableStateOf(false)
            composer.updateRememberedValue(flagValue)
        }
        val secondFlag = flagValue as MutableState<Any?>
        var firstFlagValue = composer.rememberedValue()
        if (firstFlagValue === empty) {
            firstFlagValue = mutableStateOf(false)
            composer.updateRememberedValue(firstFlagValue)
        }
        val firstFlag = firstFlagValue as MutableState<Any?>
        var jobValue = composer.rememberedValue()
        if (jobValue === empty) {
            jobValue = mutableStateOf(null)
            composer.updateRememberedValue(jobValue)
        }
        val job = jobValue as MutableState<Any?>
        val contract = PickContract(5)
        val handlerChanged = composer.changedInstance(viewer) or composer.changedInstance(token) or
            composer.changedInstance(scope) or
            ((dirty2 and 0xe000) == 16384 || (dirty2 and 0x8000) != 0 && composer.changedInstance(null)) or
            composer.changedInstance(context) or composer.changed(onResultState) or composer.changed(onPickedState)
        var handler = composer.rememberedValue()
        if (handlerChanged || handler === empty) {
            handler = PickResultHandler(
                viewer, token, firstFlag, secondFlag, scope, busy, error, context, onResultState, onPickedState, job
            )
            composer.updateRememberedValue(handler)
        }
        val launcher = rememberResultLauncher(contract, handler as (Any?) -> Any?, composer, 0)
        val dismissChanged = (dirty2 and 0x70) == 32
        var dismiss = composer.rememberedValue()
        if (dismissChanged || dismiss === empty) {
            dismiss = DismissAction(onDismiss, job, 0)
            composer.updateRememberedValue(dismiss)
        }
        Dialogs.show(
            dismiss as () -> Any?, null, null, false,
            composableLambda(
                composer, 745611364, true,
                LauncherDialogContent(
                    enabled, context, scope, onResultState, onPickedState, viewer, token, launcher, onConfirm,
                    onDismiss, title, busy, error, firstFlag, secondFlag, job
                )
            ),
            composer, 24576, 14
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = LauncherDialogRestart(onPicked, onDismiss, enabled, title, onConfirm, onResult, changed)
    }
}

fun launchTask(
    scope: CoroutineScope, busy: MutableState<Any?>, error: MutableState<Any?>, context: Context, firstFlag: MutableState<Any?>,
    secondFlag: MutableState<Any?>, onPicked: MutableState<Any?>, job: MutableState<Any?>
) {
    if (busy.value as Boolean) {
        return
    }
    busy.value = true
    error.value = null
    job.value = scope.launch(block = ImportTask(context, firstFlag, secondFlag, onPicked, error, busy, null))
}

fun StatusBarBox(dark: Boolean, lightIcons: Boolean, content: BoxContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(148974869)
    val dirty = (if (composer.changed(dark)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val color: Long
        if (dark) {
            composer.startReplaceGroup(1430934175)
            color = ThemeColors.current(composer).background
        } else {
            composer.startReplaceGroup(1430935423)
            color = (composer.consume(PaletteLocals.current) as Palette).statusBar
        }
        composer.endReplaceGroup()
        if (dark) {
            composer.startReplaceGroup(1409378692)
            val activity: Activity? = GlUtil.findActivity(composer.consume(LocalContext) as Context)
            val window: Window?
            if (activity != null) {
                window = activity.window
            } else {
                window = null
            }
            val colorKey = ColorValue(color)
            val invalid = composer.changedInstance(window) or composer.changed(color)
            var effect = composer.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                effect = StatusBarColorEffect(3, color, window)
                composer.updateRememberedValue(effect)
            }
            disposableEffect(window, colorKey, effect as (Any?) -> Any?, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1410125389)
            composer.endReplaceGroup()
        }
        val background = BackgroundModifiers.background(Sizes.fillMaxSize, color, Saveables.rectangleShape)
        val insets = WindowInsetsHolder.current(composer).statusBars
        val topSides = Nodes.topSides
        val sides = if (!lightIcons) topSides or 0x10 else topSides
        val padded = Common.insetsPadding(background, InsetsPadding(insets, sides))
        val policy = boxMeasurePolicy(Alignment.TopStart, false)
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val locals = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, padded)
        val factory = NodeConstructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        setNodeValue(SetMeasurePolicy, composer, policy)
        setNodeValue(SetCompositionLocalMap, composer, locals)
        val boxedHash: Int = hash
        setNodeValue(SetCompositeKeyHash, composer, boxedHash)
        Nodes.apply(composer, SetCompositeKeyHash)
        setNodeValue(SetModifier, composer, materialized)
        val contentFlags: Int = 54
        content.invoke(BoxScopeImpl.INSTANCE, composer, contentFlags)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = StatusBarBoxRestart(dark, lightIcons, content, changed, 2)
    }
}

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

fun labelHeight(info: LabelInfo): Float {
    val lineHeight = (info.score.coerceIn(STACK_HEIGHT_RANGE) as Number).toFloat() * 21.0f
    return 2.36f * lineHeight * (info.tags.size.coerceIn(1, 4) - 1) / 2.0f + lineHeight + 10.0f
}

fun CheckRow(checked: Boolean, onToggle: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1795139043)
    val dirty = (if (composer.changed(checked)) 32 else 16) or changed
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val palette = composer.consume(PaletteLocals.current) as Palette
        val base = Modifier.Companion
        val rowModifier = Interactions.toggleable(
            Sizes.heightIn(Sizes.fillWidth(1.0f, base), 44.0f, 0.0f, 2), checked, true, RoleValue(1), onToggle
        )
        val rowPolicy = RowMeasure.policy(
            SpacedArrangement(12.0f, true, Preconditions(9)), Alignment.CenterVertically, composer, 54
        )
        val hash = java.lang.Long.hashCode(composer.compoundKeyHash)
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
        setNodeValue(setPolicy, composer, rowPolicy)
        val setLocals = SetCompositionLocalMap
        setNodeValue(setLocals, composer, locals)
        val boxedHash: Int = hash
        val setHash = SetCompositeKeyHash
        setNodeValue(setHash, composer, boxedHash)
        val applyHash = SetCompositeKeyHash
        Nodes.apply(composer, applyHash)
        val setModifier = SetModifier
        setNodeValue(setModifier, composer, materialized)
        val shape = ShapeDefaults.circle
        val boxModifier = Sizes.size(22.0f, base).then(
            if (checked) BackgroundModifiers.background(base, palette.accent, shape)
            else Preconditions.border(base, 1.5f, palette.outline, shape)
        )
        val boxPolicy = boxMeasurePolicy(Alignment.Center, false)
        val boxHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = materializeModifier(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        setNodeValue(setPolicy, composer, boxPolicy)
        setNodeValue(setLocals, composer, boxLocals)
        Ops.setHash(boxHash, composer, setHash, composer, applyHash)
        setNodeValue(setModifier, composer, boxMaterialized)
        if (checked) {
            composer.startReplaceGroup(-1867709688)
            Widgets.icon(CheckGlyph.get(), palette.onAccent, 15.0f, null, composer, 384, 8)
        } else {
            composer.startReplaceGroup(-2064380311)
        }
        composer.endReplaceGroup()
        composer.endNode()
        Shared.label("", false, composer, 6, 2)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = CheckRowRestart(checked, onToggle, changed, 3)
    }
}

fun buildLabel(camera: String, live: String, aperture: String, place: String?, score: Float): LabelInfo {
    val tags = buildList {
        add(LabelTag(camera, LabelKind.Camera))
        if (!aperture.isBlank()) {
            add(LabelTag(aperture, LabelKind.Aperture))
        }
        if (place != null && !place.isBlank()) {
            add(LabelTag(place, LabelKind.Place))
        } else {
            add(LabelTag(live, LabelKind.Live))
        }
    }
    return LabelInfo(tags, (score.coerceIn(STACK_HEIGHT_RANGE) as Number).toFloat())
}

fun EditorOverlays(
    config: WatermarkConfig, playing: Boolean, showMusic: Boolean, positionMs: Long, maxLines: Int,
    errors: EditorErrors, music: MusicState, library: LibraryState, export: ExportState, logos: LogoLibrary,
    editor: EditorController, importer: ImportController, onConfirm: () -> Any?, onEditLyrics: () -> Any?,
    onPickMusic: () -> Any?, onOpenSheet: () -> Any?, sheetAction: ActionPair, onErrorDismiss: () -> Any?,
    onSeek: (Any?) -> Any?, onSaveLyrics: () -> Any?, composer: Composer, changed: Int, changed1: Int
) {
    val lyrics = config.lyrics
    composer.startRestartGroup(496134120)
    var dirty = changed or (if (composer.changedInstance(config)) 4 else 2) or (if (composer.changed(playing)) 32 else 16)
    dirty = dirty or (if (composer.changed(showMusic)) 256 else 128)
    dirty = dirty or (if (composer.changed(positionMs)) 2048 else 1024)
    dirty = dirty or (if (composer.changed(maxLines)) 16384 else 8192)
    dirty = dirty or (if (composer.changed(errors)) 131072 else 65536)
    dirty = dirty or (if (composer.changed(music)) 1048576 else 524288)
    dirty = dirty or (if (composer.changed(library)) 8388608 else 4194304)
    dirty = dirty or (if (composer.changedInstance(export)) 67108864 else 33554432)
    dirty = dirty or (if (composer.changed(logos)) 536870912 else 268435456)
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = (if (if ((changed1 and 8) == 0) composer.changed(editor) else composer.changedInstance(editor)) 4 else 2) or changed1
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (if ((changed1 and 0x40) == 0) composer.changed(importer) else composer.changedInstance(importer)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onConfirm)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onEditLyrics)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onPickMusic)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onOpenSheet)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(sheetAction)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onErrorDismiss)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed1) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSeek)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onSaveLyrics)) 536870912 else 268435456)
    }
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378, dirty and 1)) {
        val context = composer.consume(LocalContext) as Context
        val error = errors.error.value as ErrorInfo?
        val empty = Composer.Empty
        if (error != null) {
            composer.startReplaceGroup(1349909665)
            val errorsFlag = dirty and 0x70000
            val dismissInvalid = errorsFlag == 131072
            var dismiss = composer.rememberedValue()
            if (dismissInvalid || dismiss === empty) {
                dismiss = OverlayAction(errors, 0)
                composer.updateRememberedValue(dismiss)
            }
            val dismissAction = dismiss as () -> Any?
            val retryInvalid = (errorsFlag == 131072) or ((dirty1 and 0x1c00000) == 8388608)
            var retry = composer.rememberedValue()
            if (retryInvalid || retry === empty) {
                retry = ChainedAction(errors, onErrorDismiss, 0)
                composer.updateRememberedValue(retry)
            }
            Settings.ErrorSheet(error, dismissAction, retry as () -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1350217061)
            val message = errors.message.value as String?
            if (message == null) {
                composer.startReplaceGroup(1350217060)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1350217061)
                val invalid = (dirty and 0x70000) == 131072
                var dismiss = composer.rememberedValue()
                if (invalid || dismiss === empty) {
                    dismiss = OverlayAction(errors, 1)
                    composer.updateRememberedValue(dismiss)
                }
                Common.MessageDialog(message, dismiss as () -> Any?, composer, 0)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        if (errors.confirmVisible.value as Boolean) {
            composer.startReplaceGroup(43560023)
            val invalid = (dirty and 0x70000) == 131072
            var dismiss = composer.rememberedValue()
            if (invalid || dismiss === empty) {
                dismiss = OverlayAction(errors, 2)
                composer.updateRememberedValue(dismiss)
            }
            Dialogs.show(
                dismiss as () -> Any?, null, null, false,
                composableLambda(composer, -952840364, true, PairContent(15, errors, onConfirm)),
                composer, 24576, 14
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1350836410)
            composer.endReplaceGroup()
        }
        val lyricEdit = music.pendingEdit.value as LyricEdit?
        if (lyricEdit == null) {
            composer.startReplaceGroup(1350870540)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1350870541)
            val saveInvalid = ((dirty1 and 0xe) == 4 || (dirty1 and 8) != 0 && composer.changedInstance(editor)) or
                composer.changedInstance(lyricEdit)
            var save = composer.rememberedValue()
            if (saveInvalid || save === empty) {
                save = PairCallback(4, editor, lyricEdit)
                composer.updateRememberedValue(save)
            }
            val saveAction = save as (Any?) -> Any?
            val cancelInvalid = (dirty and 0x380000) == 1048576
            var cancel = composer.rememberedValue()
            if (cancelInvalid || cancel === empty) {
                cancel = SingleAction(22, music)
                composer.updateRememberedValue(cancel)
            }
            Visuals.LyricEditor(lyricEdit, maxLines, saveAction, cancel as () -> Any?, composer, 8 or ((dirty shr 9) and 0x70))
            composer.endReplaceGroup()
        }
        if (showMusic) {
            composer.startReplaceGroup(1351112279)
            val track = music.currentTrack()
            val remaining: Long
            if (track != null) {
                val left = track.durationMs - positionMs
                remaining = if (left < 0L) 0L else left
            } else {
                remaining = 0L
            }
            val isPlaying = playing || music.isPlaying()
            val start = config.audioStartMs.coerceIn(0L, remaining)
            val lineCount = MiscUtils.splitLines(lyrics).take(maxLines).size
            val hasStarts = !config.lyricStarts.isEmpty()
            val firstLine = MiscUtils.splitLines(lyrics).take(maxLines).firstOrNull() as String?
            val errorsFlag = dirty and 0x70000
            val editInvalid = ((dirty1 and 0x1c00) == 2048) or (errorsFlag == 131072)
            var edit = composer.rememberedValue()
            if (editInvalid || edit === empty) {
                edit = ChainedAction(onEditLyrics, errors)
                composer.updateRememberedValue(edit)
            }
            val editAction = edit as () -> Any?
            val sheetFlag = dirty1 and 0x70000
            val editorFlag = dirty1 and 0xe
            val removeLyricsInvalid = (sheetFlag == 131072) or
                !(editorFlag != 4 && ((dirty1 and 8) == 0 || !composer.changedInstance(editor)))
            var removeLyrics = composer.rememberedValue()
            if (removeLyricsInvalid || removeLyrics === empty) {
                removeLyrics = IndexedAction(29, onOpenSheet, editor)
                composer.updateRememberedValue(removeLyrics)
            }
            val removeLyricsAction = removeLyrics as () -> Any?
            val pickInvalid = (errorsFlag == 131072) or ((sheetFlag == 131072) or ((dirty1 and 0xe000) == 16384))
            var pick = composer.rememberedValue()
            if (pickInvalid || pick === empty) {
                pick = TripleAction(onOpenSheet, onPickMusic, errors, 16)
                composer.updateRememberedValue(pick)
            }
            val pickAction = pick as () -> Any?
            val sheetInvalid = ((dirty1 and 0x380000) == 1048576) or (sheetFlag == 131072)
            var sheet = composer.rememberedValue()
            if (sheetInvalid || sheet === empty) {
                sheet = ActionPair(0, onOpenSheet, sheetAction)
                composer.updateRememberedValue(sheet)
            }
            val sheetOpen = sheet as () -> Any?
            val removeInvalid = !(editorFlag != 4 && ((dirty1 and 8) == 0 || !composer.changedInstance(editor)))
            var remove = composer.rememberedValue()
            if (removeInvalid || remove === empty) {
                remove = BoundCall(0, editor, EditorController::class.java, "removeMusic", "removeMusic()V", 0, 0, 10)
                composer.updateRememberedValue(remove)
            }
            val removeAction = remove as () -> Any?
            val seekInvalid = (dirty1 and 0xe000000) == 67108864
            var seek = composer.rememberedValue()
            if (seekInvalid || seek === empty) {
                seek = ForwardCallback(onSeek, 2)
                composer.updateRememberedValue(seek)
            }
            val seekAction = seek as (Any?) -> Any?
            val saveInvalid = ((dirty1 and 0x70000000) == 536870912) or composer.changedInstance(track) or
                (editorFlag == 4 || (dirty1 and 8) != 0 && composer.changedInstance(editor)) or
                composer.changed(remaining)
            var save = composer.rememberedValue()
            if (saveInvalid || save === empty) {
                val created = LyricSaveCallback(onSaveLyrics, track, editor, remaining)
                composer.updateRememberedValue(created)
                save = created
            }
            val saveAction = save as (Any?) -> Any?
            val kindInvalid = sheetFlag == 131072
            var kind = composer.rememberedValue()
            if (kindInvalid || kind === empty) {
                kind = KindAction(onOpenSheet, 7)
                composer.updateRememberedValue(kind)
            }
            Visuals.MusicPanel(
                track, isPlaying, start, remaining, positionMs, lineCount, hasStarts, firstLine, editAction,
                removeLyricsAction, pickAction, sheetOpen, removeAction, seekAction, saveAction, kind as () -> Any?,
                composer, 8 or ((dirty shl 3) and 0xe000)
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1352683514)
            composer.endReplaceGroup()
        }
        if (library.showLogos.value as Boolean) {
            composer.startReplaceGroup(43636258)
            val items = logos.items.value as List<*>
            val importInvalid = !((dirty1 and 0x70) != 32 && ((dirty1 and 0x40) == 0 || !composer.changedInstance(importer)))
            var import = composer.rememberedValue()
            if (importInvalid || import === empty) {
                val created = MethodRef(
                    1, importer, ImportController::class.java, "importLibraryLogo",
                    "importLibraryLogo(Lcom/veltabex/mask/config/UserWatermarkConfiguration;)V", 0, 0, 4
                )
                composer.updateRememberedValue(created)
                import = created
            }
            val importAction = import as (Any?) -> Any?
            val closeInvalid = (dirty and 0x1c00000) == 8388608
            var close = composer.rememberedValue()
            if (closeInvalid || close === empty) {
                close = LibraryAction(library, 0)
                composer.updateRememberedValue(close)
            }
            LogoPickerDialog(items, importAction, close as () -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1352871994)
            composer.endReplaceGroup()
        }
        if (export.showDone.value as Boolean) {
            composer.startReplaceGroup(1352926616)
            var flagValue = composer.rememberedValue()
            if (flagValue === empty) {
                flagValue = mutableStateOf(false)
                composer.updateRememberedValue(flagValue)
            }
            val confirmed = flagValue as MutableState<Any?>
            val invalid = composer.changedInstance(context) or
                ((dirty and 0xe000000) == 67108864 || composer.changedInstance(export))
            var dismiss = composer.rememberedValue()
            if (invalid || dismiss === empty) {
                dismiss = TripleAction(context, export, confirmed, 15)
                composer.updateRememberedValue(dismiss)
            }
            val dismissAction = dismiss as () -> Any?
            Dialogs.show(
                dismissAction, null, null, false,
                composableLambda(composer, 310128791, true, ConfirmContent(dismissAction, confirmed, 1)),
                composer, 24576, 14
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1353574330)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = EditorOverlaysRestart(
            config, playing, showMusic, positionMs, maxLines, errors, music, library, export, logos, editor, importer,
            onConfirm, onEditLyrics, onPickMusic, onOpenSheet, sheetAction, onErrorDismiss, onSeek, onSaveLyrics,
            changed, changed1
        )
    }
}

fun ImportOverlays(
    errors: EditorErrors, library: LibraryState, importer: ImportController, onPicked: () -> Any?,
    composer: Composer, changed: Int
) {
    composer.startRestartGroup(1097800222)
    val dirty = changed or (if (composer.changed(errors)) 4 else 2) or (if (composer.changed(library)) 32 else 16) or
        (if (composer.changed(importer)) 256 else 128) or (if (composer.changedInstance(onPicked)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val result = errors.result.value as ImportResult?
        val empty = Composer.Empty
        if (result == null) {
            composer.startReplaceGroup(-1609349734)
        } else {
            composer.startReplaceGroup(-1609349733)
            val invalid = (dirty and 0xe) == 4
            var dismiss = composer.rememberedValue()
            if (invalid || dismiss === empty) {
                dismiss = OverlayAction(errors, 3)
                composer.updateRememberedValue(dismiss)
            }
            MiscUtils.ResultSheet(result, dismiss as () -> Any?, composer, 8)
        }
        composer.endReplaceGroup()
        if (library.showImport.value as Boolean) {
            composer.startReplaceGroup(-1609228771)
            val options = PickerOptions(1, false, false, null, false, 28)
            val libraryFlag = dirty and 0x70
            val closeInvalid = libraryFlag == 32
            var close = composer.rememberedValue()
            if (closeInvalid || close === empty) {
                close = LibraryAction(library, 1)
                composer.updateRememberedValue(close)
            }
            val closeAction = close as () -> Any?
            val pickInvalid = ((dirty and 0x380) == 256) or (libraryFlag == 32)
            var pick = composer.rememberedValue()
            if (pickInvalid || pick === empty) {
                pick = PairContent(16, library, importer)
                composer.updateRememberedValue(pick)
            }
            val pickAction = pick as (Any?, Any?) -> Any?
            val pickedFlag = dirty and 0x1c00
            val errorsFlag = dirty and 0xe
            val firstInvalid = (libraryFlag == 32) or (pickedFlag == 2048) or (errorsFlag == 4)
            var first = composer.rememberedValue()
            if (firstInvalid || first === empty) {
                first = ImportAction(library, onPicked, errors, 0)
                composer.updateRememberedValue(first)
            }
            val firstAction = first as (Any?) -> Any?
            val secondInvalid = (errorsFlag == 4) or ((libraryFlag == 32) or (pickedFlag == 2048))
            var second = composer.rememberedValue()
            if (secondInvalid || second === empty) {
                second = ImportAction(library, onPicked, errors, 1)
                composer.updateRememberedValue(second)
            }
            Widgets.ImagePicker(options, closeAction, pickAction, firstAction, second as (Any?) -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1608699260)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = MultiArgContent(errors, library, importer, onPicked, changed, 4)
    }
}

fun openFilePicker(library: LibraryState, open: () -> Any?, errors: EditorErrors) {
    library.showImport.value = false
    var result: Any?
    try {
        open()
        result = Unit
    } catch (e: Throwable) {
        val unwrapped = LogUtil.fatalCause(e)
        if (unwrapped != null) {
            throw unwrapped
        }
        result = Result.failure<Any?>(e)
    }
    if (Results.exceptionOrNull(result) != null) {
        errors.showMessage("\u5f53\u524d\u7cfb\u7edf\u65e0\u6cd5\u6253\u5f00\u6587\u4ef6\u9009\u62e9\u5668")
    }
}

fun readCoverTimestamp(file: File): Long? {
    var outcome: Any?
    try {
        val text: String? = RandomAccessFile(file, "").use { raf ->
            val segment = MiscUtils.findSegment(raf, XmpMarker.INSTANCE) ?: return@use null
            val length = segment.end - segment.start
            if (length <= 0L || length > 2147483647L) {
                return@use null
            }
            val bytes = ByteArray(length.toInt())
            raf.seek(segment.offset())
            raf.readFully(bytes)
            String(bytes, Charsets.UTF_8)
        }
        outcome = null
        if (text != null) {
            var index = text.indexOf("LivePhotoExtension")
            if (index >= 0) {
                index += 18
                val brace = text.indexOf('{', index)
                if (brace >= 0) {
                    val json = JSONObject(text.substring(brace))
                    if (StringChecks.matches(json.optString("desc"), "OppoMotionVideoExt")) {
                        val timestamp = JsonReaders.optLong(json, "coverFramePts")
                        if (timestamp != null && timestamp >= 0L) {
                            outcome = timestamp
                        }
                    }
                }
            }
        }
    } catch (e: Throwable) {
        val unwrapped = LogUtil.fatalCause(e)
        if (unwrapped != null) {
            throw unwrapped
        }
        outcome = Result.failure<Any?>(e)
    }
    val error = Results.exceptionOrNull(outcome)
    if (error != null) {
        Shared.logWarn("motion oplus lpex cover timestamp read failed file=" + file.name, error)
    }
    return (if (outcome !is Result<*>) outcome else null) as Long?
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

fun applyCodecInfo(builder: Format.Builder, entries: ImmutableList, codecs: String?, label: String?) {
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

class CheckRowRestart(@JvmField val checked: Boolean, @JvmField val onToggle: (Any?) -> Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CheckRow(checked, onToggle, composer, updateChangedFlags(changed or 1))
    }
}

class EditorOverlaysRestart(@JvmField val config: WatermarkConfig, @JvmField val playing: Boolean, @JvmField val showMusic: Boolean, @JvmField val positionMs: Long, @JvmField val maxLines: Int, @JvmField val errors: EditorErrors, @JvmField val music: MusicState, @JvmField val library: LibraryState, @JvmField val export: ExportState, @JvmField val logos: LogoLibrary, @JvmField val editor: EditorController, @JvmField val importer: ImportController, @JvmField val onConfirm: () -> Any?, @JvmField val onEditLyrics: () -> Any?, @JvmField val onPickMusic: () -> Any?, @JvmField val onOpenSheet: () -> Any?, @JvmField val sheetAction: ActionPair, @JvmField val onErrorDismiss: () -> Any?, @JvmField val onSeek: (Any?) -> Any?, @JvmField val onSaveLyrics: () -> Any?, @JvmField val changed: Int, @JvmField val changed1: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        EditorOverlays(config, playing, showMusic, positionMs, maxLines, errors, music, library, export, logos, editor, importer, onConfirm, onEditLyrics, onPickMusic, onOpenSheet, sheetAction, onErrorDismiss, onSeek, onSaveLyrics, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
    }
}

class LauncherDialogRestart(@JvmField val onPicked: (Any?) -> Any?, @JvmField val onDismiss: () -> Any?, @JvmField val enabled: Boolean, @JvmField val title: String?, @JvmField val onConfirm: () -> Any?, @JvmField val onResult: (Any?) -> Any?, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        LauncherDialog(onPicked, onDismiss, enabled, title, onConfirm, onResult, composer, updateChangedFlags(changed or 1))
    }
}

class StatusBarBoxRestart(@JvmField val dark: Boolean, @JvmField val lightIcons: Boolean, @JvmField val content: BoxContent, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StatusBarBox(dark, lightIcons, content, composer, updateChangedFlags(changed or 1))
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

fun MediaItemBox(
    item: MediaItem, loader: ImageLoaderRef, thumbnails: Thumbnails, onClick: (Any?) -> Any?,
    onLongClick: (Any?) -> Any?, selected: Boolean, checked: Boolean, modifier: Modifier?,
    interaction: MutableInteractionSource?, composer: Composer, changed: Int, defaults: Int
) {
    composer.startRestartGroup(461421324)
    var dirty = (if (composer.changedInstance(item)) 4 else 2) or changed or (if (composer.changed(loader)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(thumbnails)) 256 else 128)
    }
    val clickDefault = defaults and 8
    var withClick: Int
    var click = onClick
    if (clickDefault != 0) {
        withClick = dirty or 0xc00
        click = onClick
    } else {
        click = onClick
        withClick = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    val withLongClick = withClick or 0x6000
    val selectedDefault = defaults and 0x20
    var withSelected: Int
    if (selectedDefault != 0) {
        withSelected = withClick or 0x36000
    } else {
        withSelected = withLongClick or (if (composer.changed(selected)) 131072 else 65536)
    }
    val checkedDefault = defaults and 0x40
    if (checkedDefault != 0) {
        withSelected = withSelected or 0x180000
    } else if ((0x180000 and changed) == 0) {
        withSelected = withSelected or (if (composer.changed(checked)) 1048576 else 524288)
    }
    var flags = (if ((0xc00000 and changed) == 0) withSelected or (if (composer.changed(modifier)) 8388608 else 4194304) else withSelected) or
        (if ((defaults and 0x100) == 0 && (if ((0x8000000 and changed) == 0) composer.changed(interaction) else composer.changedInstance(interaction))) 67108864 else 33554432)
    var selectedValue = selected
    var checkedValue = checked
    var isSelected = true
    val longClick: (Any?) -> Any?
    val interactionValue: MutableInteractionSource?
    if (composer.shouldExecute((0x2492493 and flags) != 38347922, flags and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x100) != 0) {
                flags = flags and 0xf1ffffff.toInt()
            }
            longClick = onLongClick
            interactionValue = interaction
        } else {
            val empty = Composer.Empty
            if (clickDefault != 0) {
                var value = composer.rememberedValue()
                if (value === empty) {
                    value = NoOpCallback(12)
                    composer.updateRememberedValue(value)
                }
                click = value as (Any?) -> Any?
            }
            var value = composer.rememberedValue()
            if (value === empty) {
                value = NoOpCallback(14)
                composer.updateRememberedValue(value)
            }
            longClick = value as (Any?) -> Any?
            if (selectedDefault == 0) {
                isSelected = selectedValue
            }
            if (checkedDefault != 0) {
                checkedValue = false
            }
            if ((defaults and 0x100) != 0) {
                var created = composer.rememberedValue()
                if (created === empty) {
                    created = MutableInteractionSource()
                    composer.updateRememberedValue(created)
                }
                interactionValue = created as MutableInteractionSource
                flags = flags and 0xf1ffffff.toInt()
            } else {
                interactionValue = interaction
            }
            selectedValue = isSelected
        }
        composer.endDefaults()
        Utils.box(
            modifier, Alignment.Center,
            composableLambda(
                composer, -1762157214, true,
                MediaItemContent(item, thumbnails, click, checkedValue, longClick, selectedValue, interactionValue, loader)
            ),
            composer, (0xe and (flags shr 21)) or 0xc30, 4
        )
    } else {
        composer.skipToGroupEnd()
        longClick = onLongClick
        interactionValue = interaction
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = MediaItemBoxRestart(
            item, loader, thumbnails, click, longClick, selectedValue, checkedValue, modifier, interactionValue, changed, defaults
        )
    }
}

fun LogoPickerDialog(items: List<*>, onPick: (Any?) -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1200702528)
    val dirty = changed or (if (composer.changed(items)) 4 else 2) or (if (composer.changedInstance(onPick)) 32 else 16) or
        (if (composer.changedInstance(onDismiss)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val palette = composer.consume(PaletteLocals.current) as Palette
        Dialogs.show(
            onDismiss, null, null, false,
            composableLambda(composer, 855417690, true, MultiArgContent(items, onDismiss, onPick, palette, 5)),
            composer, ((dirty shr 6) and 0xe) or 0x6000, 14
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = LogoPickerRestart(items, onPick, onDismiss, changed, 7)
    }
}

fun MediaPreview(
    item: MediaItem, thumbnails: Thumbnails, onOpen: (Any?) -> Any?, selected: Boolean, modifier: Modifier?,
    interaction: MutableInteractionSource?, composer: Composer, changed: Int
) {
    composer.startRestartGroup(417516568)
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2) or (if (composer.changed(thumbnails)) 32 else 16) or
        (if (composer.changedInstance(onOpen)) 256 else 128) or (if (composer.changed(selected)) 2048 else 1024) or
        (if (composer.changedInstance(interaction)) 131072 else 65536)
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val context = composer.consume(LocalContext) as Context
        val accounts = composer.consume(LocalLifecycleOwner) as LifecycleOwner
        val onOpenState = rememberUpdatedState(onOpen, composer)
        Utils.box(
            modifier, Alignment.Center,
            composableLambda(
                composer, -1242836882, true,
                MediaPreviewContent(thumbnails, item, interaction, selected, accounts, context, onOpenState)
            ),
            composer, 3126, 4
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = MediaPreviewRestart(item, thumbnails, onOpen, selected, modifier, interaction, changed)
    }
}

class LogoPickerRestart(@JvmField val items: List<*>, @JvmField val onPick: (Any?) -> Any?, @JvmField val onDismiss: () -> Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        LogoPickerDialog(items, onPick, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}

class MediaItemBoxRestart(@JvmField val item: MediaItem, @JvmField val loader: ImageLoaderRef, @JvmField val thumbnails: Thumbnails, @JvmField val onClick: (Any?) -> Any?, @JvmField val onLongClick: (Any?) -> Any?, @JvmField val selected: Boolean, @JvmField val checked: Boolean, @JvmField val modifier: Modifier?, @JvmField val interaction: MediaInteraction?, @JvmField val changed: Int, @JvmField val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MediaItemBox(item, loader, thumbnails, onClick, onLongClick, selected, checked, modifier, interaction, composer, updateChangedFlags(changed or 1), defaults)
    }
}

class MediaPreviewRestart(@JvmField val item: MediaItem, @JvmField val thumbnails: Thumbnails, @JvmField val onOpen: (Any?) -> Any?, @JvmField val selected: Boolean, @JvmField val modifier: Modifier?, @JvmField val interaction: MediaInteraction?, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MediaPreview(item, thumbnails, onOpen, selected, modifier, interaction, composer, updateChangedFlags(changed or 1))
    }
}

class MultiArgContent(@JvmField val errors: EditorErrors, @JvmField val library: LibraryState, @JvmField val importer: ImportController, @JvmField val onPicked: () -> Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ImportOverlays(errors, library, importer, onPicked, composer, updateChangedFlags(changed or 1))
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

fun locationLabel(points: List<*>, ref: LocationRef?): String? {
    if (ref != null) {
        val index = ref.index
        if (index != null) {
            val point = points.getOrNull(index) as GeoPoint?
            if (point != null) {
                val longitude = point.longitude
                val latitude = point.latitude
                if (ExceptionUtils.isValidLatLng(latitude, longitude)) {
                    var label = Places.displayName(point.place)
                    if (label == null) {
                        val parts: List<String>
                        if (!ExceptionUtils.isValidLatLng(latitude, longitude)) {
                            parts = listOf("")
                        } else {
                            val locale = Locale.US
                            parts = listOf(
                                String.format(locale, "", *arrayOf<Any?>(Math.abs(latitude), if (latitude < 0.0) "" else "")),
                                String.format(locale, "", *arrayOf<Any?>(Math.abs(longitude), if (longitude < 0.0) "" else ""))
                            )
                        }
                        label = parts.joinToString("")
                    }
                    return label
                }
            }
            return ""
        }
    }
    return null
}
