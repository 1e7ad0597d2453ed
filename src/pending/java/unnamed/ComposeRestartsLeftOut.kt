// ComposeRestartsLeftOut: restart classes of ComposeRestarts.kt that nothing in the build constructs (nothing, ColorUtilsLeftOut.kt, or composables of ComposeHelpersKt.kt that nothing calls: EditorOverlays, StatusBarBox, ImportOverlays); kept out of the build.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import android.app.Activity
import java.util.Arrays
import android.util.Base64
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.nio.Buffer
import android.os.Build
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import android.graphics.Canvas
import java.util.Collections
import android.graphics.Color
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import android.net.ConnectivityManager
import androidx.compose.ui.unit.Constraints
import android.content.Context
import android.content.ContextWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.Dispatchers
import android.widget.EdgeEffect
import java.util.concurrent.ExecutorService
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.concurrent.ForkJoinPool
import java.util.zip.GZIPOutputStream
import java.io.IOException
import com.tencent.mm.opensdk.openapi.IWXAPI
import android.media.Image
import android.graphics.ImageDecoder
import java.util.zip.Inflater
import java.io.InputStream
import androidx.compose.ui.unit.IntRect
import org.json.JSONArray
import org.json.JSONObject
import kotlin.reflect.KProperty0
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.platform.LocalView
import java.util.Locale
import androidx.compose.ui.layout.MeasurePolicy
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import androidx.media3.common.MediaItem
import android.media.MediaPlayer
import android.provider.MediaStore
import java.security.MessageDigest
import java.lang.reflect.Method
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import android.net.NetworkInfo
import java.security.NoSuchAlgorithmException
import java.io.OutputStream
import android.graphics.Paint
import android.graphics.Path
import java.util.regex.Pattern
import com.tencent.mm.opensdk.modelpay.PayReq
import android.media.PlaybackParams
import android.graphics.PointF
import android.preference.PreferenceManager
import com.veltabex.mask.R
import java.io.RandomAccessFile
import android.graphics.Rect
import android.graphics.RectF
import kotlin.jvm.internal.Ref
import java.lang.ref.Reference
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import android.content.SharedPreferences
import java.nio.file.StandardCopyOption
import android.view.Surface
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.TextureView
import java.util.concurrent.TimeUnit
import javax.xml.transform.TransformerException
import android.content.res.TypedArray
import android.graphics.Typeface
import java.util.UUID
import android.net.Uri
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import java.lang.ref.WeakReference
import android.view.Window
import kotlin.math.abs
import kotlin.math.atan2
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min
import androidx.compose.runtime.mutableStateOf
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.vector.ImageVector

class LivePhotoViewRestart(@JvmField val bitmap: Bitmap, @JvmField val transform: ImageTransform, @JvmField val source: LiveVideoSource, @JvmField val playing: Boolean, @JvmField val rotation: Int, @JvmField val muted: Boolean, @JvmField val zoom: Float, @JvmField val onStateChange: (Any?) -> Unit, @JvmField val onClick: () -> Unit, @JvmField val onError: (Any?) -> Unit, @JvmField val modifier: Modifier, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        LivePhotoView(bitmap, transform, source, playing, rotation, muted, zoom, onStateChange, onClick, onError, modifier, composer, updateChangedFlags(changed or 1))
    }
}

class PreviewLambda(@JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        themePreview(updateChangedFlags(changed or 1), composer)
    }
}

class ScrollableScreenRestart(@JvmField val title: String, @JvmField val flag: Boolean, @JvmField val onBack: () -> Unit, @JvmField val actions: ComposableLambda, @JvmField val sheetContent: ComposableLambda, @JvmField val bottomInset: Float, @JvmField val bottomBar: ComposableLambda, @JvmField val listHeader: ComposableLambda, @JvmField val items: List<Any?>, @JvmField val subtitle: String?, @JvmField val onSubtitleClick: () -> Unit, @JvmField val listFooter: ComposableLambda, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ScrollableScreen(title, flag, onBack, actions, sheetContent, bottomInset, bottomBar, listHeader, items, subtitle, onSubtitleClick, listFooter, composer, updateChangedFlags(changed or 1))
    }
}

class ThemeSpinnerRowRestart(@JvmField val visible: Boolean, @JvmField val title: String?, @JvmField val onDismiss: () -> Unit, @JvmField val importHandler: ImportHandler?, @JvmField val onApply: (Any?) -> Unit, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> ThemeSpinnerRow(visible, title, onDismiss, importHandler, onApply, composer, updateChangedFlags(changed or 1))
            1 -> ThemeSpinnerRow(visible, title, onDismiss, importHandler, onApply, composer, updateChangedFlags(changed or 1))
        }
    }
}

class EditorOverlaysRestart(@JvmField val config: WatermarkConfig, @JvmField val playing: Boolean, @JvmField val showMusic: Boolean, @JvmField val positionMs: Long, @JvmField val maxLines: Int, @JvmField val errors: EditorErrors, @JvmField val music: MusicState, @JvmField val library: LibraryState, @JvmField val export: ExportState, @JvmField val logos: LogoLibrary, @JvmField val editor: EditorController, @JvmField val importer: ImportController, @JvmField val onConfirm: () -> Any?, @JvmField val onEditLyrics: () -> Any?, @JvmField val onPickMusic: () -> Any?, @JvmField val onOpenSheet: () -> Any?, @JvmField val sheetAction: ActionPair, @JvmField val onErrorDismiss: () -> Any?, @JvmField val onSeek: (Any?) -> Any?, @JvmField val onSaveLyrics: () -> Any?, @JvmField val changed: Int, @JvmField val changed1: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        EditorOverlays(config, playing, showMusic, positionMs, maxLines, errors, music, library, export, logos, editor, importer, onConfirm, onEditLyrics, onPickMusic, onOpenSheet, sheetAction, onErrorDismiss, onSeek, onSaveLyrics, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
    }
}

class StatusBarBoxRestart(@JvmField val dark: Boolean, @JvmField val lightIcons: Boolean, @JvmField val content: BoxContent, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StatusBarBox(dark, lightIcons, content, composer, updateChangedFlags(changed or 1))
    }
}

class MultiArgContent(@JvmField val errors: EditorErrors, @JvmField val library: LibraryState, @JvmField val importer: ImportController, @JvmField val onPicked: () -> Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ImportOverlays(errors, library, importer, onPicked, composer, updateChangedFlags(changed or 1))
    }
}
