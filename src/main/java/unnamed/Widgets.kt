// Adapter: the foundation members of the decompiled code's `Widgets` facade (padding and BasicText), delegating through Animations;
// and the image picker sheet of ComposeHelpersKt.ImportOverlays.
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object Widgets {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = Animations.paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingAll(all: Float, modifier: Modifier): Modifier = Animations.paddingAll(all, modifier)
    @JvmStatic fun paddingDefaulted(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = Animations.paddingSymmetric(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun text(text: String, modifier: Modifier?, style: TextStyle?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, autoSize: TextAutoSize?, composer: Composer, changed: Int, default: Int) =
        Animations.text(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize, composer, changed, default)

    /** A sheet to pick options.maxItems photos (or videos, by options.kind) from the gallery, handed on with their kind; or a file picker. */
    @JvmStatic
    fun ImagePicker(options: PickerOptions, onClose: () -> Any?, onPick: (Any?, Any?) -> Any?, onFile: (Any?) -> Any?, onOther: (Any?) -> Any?, composer: Composer, changed: Int) {
        val kind = options.kind ?: MediaKind.Photo
        val content = @Composable {
            val single = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? -> onPick(listOfNotNull(uri), kind) }
            val multiple = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxOf(2, options.maxItems))) { uris: List<Uri> -> onPick(uris, kind) }
            val body = @Composable {
                val colors = ThemeKt.themeColors.current as AppThemeColors
                Column(
                    Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    AppControls.button("从相册选择") {
                        val request = PickVisualMediaRequest(if (kind == MediaKind.Video) ActivityResultContracts.PickVisualMedia.VideoOnly else ActivityResultContracts.PickVisualMedia.ImageOnly)
                        if (options.maxItems == 1) single.launch(request) else multiple.launch(request)
                    }
                    AppControls.button("从文件选择", true, true) { onFile(null) }
                    AppControls.button("从其他应用选择", true, true) { onOther(null) }
                    AppControls.button("取消", true, true) { onClose() }
                }
            }
            @Suppress("UNCHECKED_CAST")
            SurfaceKit.bottomSheet({ onClose() }, body as Function2<Composer, Int, Any?>, androidx.compose.runtime.currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
