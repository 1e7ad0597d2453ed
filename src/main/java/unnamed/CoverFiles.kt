// CoverFiles: the SampleSubmit page (提交适配样本): the first commit's compatibility sample form (ImportFeedbackContent mode 1: its file card picks the original from the files), sent on 确认上传 as an adaptation sample (UploadCoroutine: readSidecar, the media-sample upload) with the description as its note; a refusal shows in the form, the outcome as a notice. It also says where the profile cover is kept (per profile id; null for the cover chosen signed out). It also gives a frame renderer's output size (scaleSize, fitDimensions). handleClick runs an upload-diagnosis dialog's button; open shows that dialog for a session export result.
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.File
import kotlinx.coroutines.launch
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

object CoverFiles {
    /** The image's canvas and frames (MultiTaskFunction 16): a picture BitmapFactory can read is one frame over the whole canvas, its own
     *  bytes; anything else null. No frame of an animation is taken apart. */
    @JvmStatic
    fun parseImage(bytes: ByteArray): ImageHeader? {
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        return ImageHeader(bounds.outWidth, bounds.outHeight, listOf(Frame(0, 0, bounds.outWidth, bounds.outHeight, 0, false, java.util.function.Supplier<Any?> { bytes })))
    }

    /** The liquid-merge screen's sheet (ComposableSheetContent), which the first commit lacks: the item's name, a tap on it runs the sheet's action. */
    @JvmStatic
    @Composable
    fun ColumnScope.showSheet(state: SheetUiState, onToggle: () -> Any?, onClick: () -> Any?, onPick: (Any?) -> Any?) {
        BasicText(state.item?.name ?: "", Modifier.clickable(enabled = state.enabled) { onToggle() }.padding(8.dp))
    }

    /** An upload-diagnosis dialog's button (DialogClickListener): [onStart], then the service uploads the typed note with the samples when [withSamples], and [onResult] gets its message. */
    @JvmStatic
    fun handleClick(noteField: EditText, samples: SampleSource, onResult: (Any?) -> Any?, onStart: () -> Any?, scope: CoroutineScope, service: DiagnosisService, context: Context, withSamples: Boolean) {
        val note = noteField.text.toString().trim()
        onStart()
        scope.launch { onResult(service.upload(context, note, if (withSamples) samples else null)) }
    }

    /** The upload-diagnosis dialog of a held session export result (LambdaDispatcher2 19): its uris as samples; the result is given back when the dialog closes. */
    @JvmStatic
    fun open(scope: CoroutineScope, context: Context, onResult: (Any?) -> Any?, onStart: () -> Any?, service: DiagnosisService, handle: SourceHandle) {
        val result = handle.entry.result
        val uris = listOfNotNull(result.targetUri, result.targetVideoUri, result.outputUri, result.outputVideoUri)
        val dialog = UploadLogDialogFactory(context, DiagnosisTask(result.source, uris), EditText(context), SampleSource(uris), onResult, onStart, scope, service).invoke() as android.app.AlertDialog
        dialog.setOnDismissListener { handle.release() }
        dialog.show()
    }

    /** The SampleSubmit page: the first commit's compatibility sample form (ImportFeedbackContent mode 1); its file card opens the document picker, 确认上传 sends the pick. */
    @JvmStatic
    @Composable
    fun showCover(onBack: () -> Unit) {
        val context = LocalContext.current
        // The page's notices: the root's notice state where one is provided, else the page's own, shown over the page.
        val share = ShareLocals.local.current ?: remember { ShareState() }
        val scope = rememberCoroutineScope()
        val uploading = remember { mutableStateOf(false) }
        val pickerOpen = remember { mutableStateOf(false) }
        val fileName = remember { mutableStateOf<String?>(null) }
        val image = remember { mutableStateOf<Uri?>(null) }
        val problem = remember { mutableStateOf<ImageSource?>(null) }
        val note = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        val video = remember { mutableStateOf<Uri?>(null) }
        val metadata = remember { mutableStateOf<File?>(null) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            ScreenParts.handlePickedUri(context, image, fileName, error, pickerOpen, uri)
        }
        LaunchedEffect(pickerOpen.value) { if (pickerOpen.value) picker.launch(arrayOf("image/*")) }
        // A sent sample clears the pick (UploadCoroutine), and the card shows its hint again.
        LaunchedEffect(image.value) { if (image.value == null) fileName.value = null }
        val form = rememberComposableLambda(-1180429203, true, ImportFeedbackContent(uploading, pickerOpen, fileName, image, problem, note, error))
        val submit = rememberComposableLambda(-1180429204, true) @Composable {
            BasicText(if (uploading.value) "正在上传…" else "确认上传", Modifier.fillMaxWidth().clickable(!uploading.value) {
                UploadCoroutine.submitSample(scope, context, image, video, metadata, uploading, note, share, error)
            }.padding(16.dp), style = TextStyle(fontSize = 15.sp))
        }
        LayoutModeScreens.settingsPage("提交适配样本", onBack) { column, composer ->
            form.invoke(column, composer, 0)
            submit.invoke(composer, 0)
        }
        if (ShareLocals.local.current == null) ShareLayout.shareContent(share)
    }

    /** The compatibility sample form's description field (ImportFeedbackContent mode 1), its placeholder the first commit's DispatchLambda 15. */
    @JvmStatic
    @Composable
    fun textField(text: String, enabled: Boolean, onChange: (String) -> Any?) {
        val decoration = rememberComposableLambda(-1598447024, true, DispatchLambda(15, text, ThemeKt.themeColors.current as AppThemeColors))
        BasicTextField(text, { onChange(it) }, Modifier.fillMaxWidth().padding(16.dp), enabled = enabled, textStyle = TextStyle(fontSize = 14.sp),
            decorationBox = { inner -> decoration.invoke(inner, currentComposer, 0) })
    }

    @JvmStatic
    fun coverImageFile(context: Context, profileId: String?): File = File(context.filesDir, "profile-cover" + (profileId?.let { "-$it" } ?: "") + ".jpg")

    @JvmStatic
    fun coverDetailFile(context: Context, profileId: String?): File = File(context.filesDir, "profile-cover" + (profileId?.let { "-$it" } ?: "") + ".mp4")

    /** After a picked still became the cover (ActionDispatcher2's default), the earlier cover's motion detail goes, as the profile page's own pick does. */
    @JvmStatic
    fun saveSource(context: Context, source: android.net.Uri, profileId: String?, meta: CoverMeta?) {
        coverDetailFile(context, profileId).delete()
    }

    /** The little-endian 32-bit value at offset (a RIFF chunk's size); WebpAssembler reads it. */
    @JvmStatic
    fun readInt(data: ByteArray, offset: Int): Int =
        (data[offset].toInt() and 0xFF) or (data[offset + 1].toInt() and 0xFF shl 8) or
            (data[offset + 2].toInt() and 0xFF shl 16) or (data[offset + 3].toInt() and 0xFF shl 24)

    /** Writes the low byteCount bytes of value, little-endian; WebpAssembler writes its VP8X header so. */
    @JvmStatic
    fun writeInt(out: java.io.OutputStream, value: Int, byteCount: Int) {
        for (i in 0 until byteCount) out.write(value ushr (i * 8) and 0xFF)
    }

    /** A frame's output size: [width] by [height] times [scale], each even and at least 2. */
    @JvmStatic
    fun scaleSize(scale: Float, width: Int, height: Int, fill: Boolean): Pair<Int, Int> =
        Pair(maxOf(2, Math.round(width * scale) and -2), maxOf(2, Math.round(height * scale) and -2))

    /** A frame's output size of [aspect] (width over height) from a [width] by [height] source: as wide as the source, even. */
    @JvmStatic
    fun fitDimensions(aspect: Float, width: Int, height: Int, fill: Boolean): Pair<Int, Int> =
        Pair(maxOf(2, width and -2), maxOf(2, Math.round(width / aspect) and -2))

    /** The timestamps (microseconds) at or before endUs, in their order; MediaHelper.sampleTimestampsWithin reads them. */
    @JvmStatic
    fun timestampsUpTo(timestamps: ArrayList<*>, endUs: Long): ArrayList<Any?> =
        timestamps.filterTo(ArrayList()) { (it as Number).toLong() <= endUs }
}
