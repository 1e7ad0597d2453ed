// Adapter: the decompiled code's `Animations` facade, delegating to foundation (BasicText, padding, BoxWithConstraints) and animation-core (AnimationState). Also SunRenderer's chat layout drawing (buildChatPath, drawChatLayout) and a sampled resource decode.
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.copy
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

object Animations {
    /** A shared configuration's detail page (ComposableLambda3 1) tracks the detail it shows; no line says what it keeps: it composes nothing. */
    @Composable
    @JvmStatic
    fun trackDetail(detail: LogoDetail?) {
    }

    /** A drawable resource decoded at a power-of-two sample so its longer side is at most [maxSide]; null when it does not decode (WatermarkIconWorker's default). */
    @JvmStatic
    fun decodeSampled(resources: android.content.res.Resources, id: Int, maxSide: Int): android.graphics.Bitmap? {
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeResource(resources, id, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxSide || bounds.outHeight / (sample * 2) >= maxSide) sample *= 2
        return android.graphics.BitmapFactory.decodeResource(resources, id, android.graphics.BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** The image written at [target] turned by [rotation] degrees and mirrored as asked, written back in place (ActionDispatcher3 21). */
    @JvmStatic
    fun writeOutput(context: android.content.Context, target: android.net.Uri, source: android.net.Uri, width: Int, height: Int, rotation: Int, mirrorX: Boolean, mirrorY: Boolean, keepMetadata: Boolean) {
        if (rotation == 0 && !mirrorX && !mirrorY) return
        val bitmap = context.contentResolver.openInputStream(target)?.use { android.graphics.BitmapFactory.decodeStream(it) } ?: return
        val matrix = android.graphics.Matrix().apply { postRotate(rotation.toFloat()); postScale(if (mirrorX) -1f else 1f, if (mirrorY) -1f else 1f) }
        val turned = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        context.contentResolver.openOutputStream(target, "wt")?.use { turned.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, it) }
    }

    /** An item card's cover (UiHelpersKt.renderItemCard): the loaded picture (background's Bitmap) filling the cover box, cropped. */
    @Composable
    @JvmStatic
    fun renderCardBody(model: ItemModel, background: State<*>, emphasized: Boolean, border: Any?) {
        val picture = background.value as? android.graphics.Bitmap ?: return
        androidx.compose.foundation.Image(picture.asImageBitmap(), model.label, Modifier.fillMaxSize(), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
    }

    /** The map-load consent's choice (AcceptLambda, TransitionStateEffect 1): the photo's place becomes the selection and the consent closes. */
    @JvmStatic
    fun applySelection(place: Pair<*, *>, animated: Boolean, skipped: Boolean, selected: MutableState<Any?>, shown: MutableState<Any?>, first: Launcher, second: Launcher) {
        selected.value = place
        shown.value = false
    }

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** BasicText(String); `default` has the bits of BasicText's parameters (1 modifier, 2 style, 4 overflow, 5 softWrap, 6 maxLines, 7 minLines, 9 autoSize). */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 2 != 0) Modifier else modifier ?: Modifier
        val s = if (default and 4 != 0) TextStyle.Default else style ?: TextStyle.Default
        val o = if (default and 16 != 0) TextOverflow.Clip else overflow(overflow)
        val w = if (default and 32 != 0) true else softWrap
        val max = if (default and 64 != 0) Int.MAX_VALUE else maxLines
        val min = if (default and 128 != 0) 1 else minLines
        val a = if (default and 512 != 0) null else autoSize
        compose(composer) { BasicText(text, m, s, null, o, w, max, min, null, a) }
    }

    @JvmStatic
    fun Text(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)

    @JvmStatic
    fun StyledText(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)

    @JvmStatic
    fun drawText(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)

    @JvmStatic
    fun c(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)

    /** BasicText(AnnotatedString); `default` bits: 1 modifier, 2 style, 4 overflow, 5 softWrap, 6 maxLines, 7 minLines, 10 autoSize. */
    @JvmStatic
    fun annotatedText(text: AnnotatedString, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 2 != 0) Modifier else modifier ?: Modifier
        val s = if (default and 4 != 0) TextStyle.Default else style ?: TextStyle.Default
        val o = if (default and 16 != 0) TextOverflow.Clip else overflow(overflow)
        val w = if (default and 32 != 0) true else softWrap
        val max = if (default and 64 != 0) Int.MAX_VALUE else maxLines
        val min = if (default and 128 != 0) 1 else minLines
        val a = if (default and 1024 != 0) null else autoSize
        compose(composer) { BasicText(text, m, s, null, o, w, max, min, mapOf(), null, a) }
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints = false, content). */
    @JvmStatic
    fun render(modifier: Modifier?, contentAlignment: Alignment?, content: Function3<BoxWithConstraintsScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 1 != 0) Modifier else modifier ?: Modifier
        val a = if (default and 2 != 0) Alignment.TopStart else contentAlignment ?: Alignment.TopStart
        compose(composer) { BoxWithConstraints(m, a, false) { content.invoke(this, currentComposer, 0) } }
    }

    // Modifier.padding(all)
    private fun all(all: Float, modifier: Modifier): Modifier = modifier.padding(all.dp)

    @JvmStatic fun padding(all: Float, modifier: Modifier): Modifier = all(all, modifier)
    @JvmStatic fun paddingAll(all: Float, modifier: Modifier): Modifier = all(all, modifier)
    @JvmStatic fun paddingHorizontal(all: Float, modifier: Modifier): Modifier = all(all, modifier)
    @JvmStatic fun padded(all: Float, modifier: Modifier): Modifier = all(all, modifier)

    // Modifier.padding(horizontal, vertical); mask bit 1 horizontal, 2 vertical
    private fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int = 0): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = symmetric(modifier, horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = symmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = symmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = symmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingVertical(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = symmetric(modifier, horizontal, vertical)
    @JvmStatic fun withPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = symmetric(modifier, horizontal, vertical)
    @JvmStatic fun v0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = symmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = symmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = symmetric(modifier, horizontal, vertical, mask)
    @JvmStatic fun insetsOf(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = symmetric(modifier, horizontal, vertical, mask)

    // Modifier.padding(start, top, end, bottom); mask bits 1 start, 2 top, 4 end, 8 bottom
    private fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int = 0): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = sides(modifier, start, top, end, bottom)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdgesDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingParts(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = sides(modifier, start, top, end, bottom, mask)

    /** AnimationState(initialValue, initialVelocity); mask bit 1 leaves the velocity at 0. */
    @JvmStatic
    fun createState(initialValue: Float, initialVelocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(initialValue, if (mask and 2 != 0) 0f else initialVelocity)

    /** AnimationState.copy(value, velocity); mask bit 0 keeps the value, bit 1 the velocity. */
    @JvmStatic
    fun withValue(state: AnimationState<Float, AnimationVector1D>, value: Float, velocity: Float, mask: Int): AnimationState<Float, AnimationVector1D> =
        state.copy(
            value = if (mask and 1 != 0) state.value else value,
            velocity = if (mask and 2 != 0) state.velocity else velocity,
        )

    // Boolean reads of a state (state.value as Boolean), as the decompiled code calls them.
    /** The signed-in session that the cloud configuration screen reads as its identity (DiagnosticTask 0). */
    @JvmStatic fun load(context: android.content.Context): UserAccountSession? = AccountRepository.loadSession(context)

    @JvmStatic fun isBusy(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun isChecked(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun isTrue(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun isSet(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun isActive(state: State<*>): Boolean = state.value as Boolean
    @JvmStatic fun isLocked(state: State<*>): Boolean = state.value as Boolean
    /** Whether a cloud list store is free for a new operation: not loading (ImportFeedbackContent 0's rows). */
    @JvmStatic fun isAvailable(state: ControlState): Boolean = state.loading.value != true
    @JvmStatic fun readFlag(state: State<*>): Boolean = state.value as Boolean

    // Reads of the cloud backup section's ControlState (BackupSettingsContent, ContentLambda2 variant 3): the list is
    // loaded, the tier's backup limit (pageSize, 30 until the server says otherwise), no signed-in account.
    @JvmStatic fun isLoaded(state: ControlState): Boolean = state.loaded.value as Boolean
    @JvmStatic fun backupLimit(state: ControlState): Int = state.pageSize.value as Int
    @JvmStatic fun count(state: ControlState): Int = state.pageSize.value as Int
    @JvmStatic fun shouldShowLogin(session: ControlState, localConfigs: State<*>, cloudConfigs: State<*>): Boolean = session.displayName.value == null

    // The section's dialogs (UploadConfirmDialog, RestoreBackupDialog): confirm needs the loaded list; the title and message;
    // runJob runs a dialog's cloud job unless one runs already: busy while it runs, its failure message in `message`.
    @JvmStatic fun isValid(state: ControlState): Boolean = state.loaded.value as Boolean
    @JvmStatic fun isReady(state: ControlState): Boolean = state.loaded.value as Boolean

    @JvmStatic
    fun dialogHeader(title: String, message: String, composer: Composer, changed: Int) {
        compose(composer) {
            BasicText(title, style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold))
            AppControls.bodyText(message, true)
        }
    }

    @JvmStatic
    fun showConfirmDialog(title: String, message: String, composer: Composer, changed: Int) = dialogHeader(title, message, composer, changed)

    /** A cloud row's sheet (BackupSectionContent variant 0): the backup's name and its time and sync state. */
    @JvmStatic
    fun entryHeader(title: String, message: String, composer: Composer, changed: Int) = dialogHeader(title, message, composer, changed)

    @JvmStatic
    fun runJob(
        control: ControlState, running: Boolean, scope: CoroutineScope, busy: MutableState<Any?>, progress: MutableState<Any?>,
        token: MutableState<Any?>, user: MutableState<Any?>, message: MutableState<Any?>, state6: MutableState<Any?>, state7: MutableState<Any?>,
        generation: MutableIntState, state9: MutableState<Any?>, flag: Boolean, job: suspend (CoroutineScope) -> Unit,
    ) {
        if (running || busy.value == true) return
        busy.value = true
        message.value = null
        scope.launch {
            try {
                job(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: "操作失败，请重试"
            } finally {
                busy.value = false
            }
        }
    }

    /** A thin bar filled to `progress` (0..1). */
    @JvmStatic
    fun progressIndicator(progress: Float, composer: Composer, changed: Int) {
        compose(composer) { BackupContent.progressBar(progress) }
    }

    /** The outline of a chat layout drawn from a path of its own. */
    @JvmStatic fun buildChatPath(renderer: SunRenderer, path: android.graphics.Path, source: Any?) {
        if (source is android.graphics.Path) path.set(source)
    }

    /** A chat layout's badge (its text) over its first capsule. */
    @JvmStatic fun drawChatLayout(renderer: SunRenderer, canvas: android.graphics.Canvas, chat: ChatLayout, badge: Any?, avatar: Any?, timeMs: Long, visual: LiquidMergeStyle, startMs: Long) {
        val first = chat.bubbleGroup?.items?.firstOrNull() as BubbleItem? ?: return
        val paint = renderer.textPaint
        paint.textSize = first.radius
        canvas.drawText(badge.toString(), 0f, first.centerY + first.radius / 3f, paint)
    }
}
