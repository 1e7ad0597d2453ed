// The Live widget editor's composables in the theme colours: the crop viewport, its empty state, crop-aspect choice, the photo strip (up to 6, with add and remove) and a labelled switch row.
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import java.io.File
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object LiveWidgetEditorUi {
    @Composable
    private fun colors(): AppThemeColors = ThemeKt.themeColors.current as AppThemeColors

    private fun packed(value: Long): Color = Color(value.toULong())

    /** Without a current photo: a square add tile (blank while the saved photos load). */
    @JvmStatic
    @Composable
    fun emptyState(loading: Boolean, onPick: () -> Unit) {
        val colors = colors()
        val shape = RoundedCornerShape(16.dp)
        Box(
            Modifier.fillMaxWidth()
                .aspectRatio(1f)
                .background(packed(colors.surfaceVariant), shape)
                .border(1.dp, packed(colors.border), shape)
                .clickable(enabled = !loading, role = Role.Button, onClick = onPick),
            contentAlignment = Alignment.Center,
        ) {
            if (!loading) {
                BasicText("+", style = TextStyle(color = packed(colors.accent), fontSize = 48.sp))
            }
        }
    }

    /** The current photo cut to its crop, as the widget card shows it; dragging pans and pinching zooms (the gesture gets the viewport size, the pan and the zoom factor), and the corner actions reset the crop or, with an HD file, replay the preview. */
    @JvmStatic
    @Composable
    fun cropEditor(current: PhotoEntry, bitmap: Bitmap?, file: File?, rotation: Int, onGesture: (Float, Float, Float, Float, Float) -> Unit, onReplay: () -> Unit, onReset: () -> Unit) {
        val colors = colors()
        val shape = RoundedCornerShape(16.dp)
        val gesture by rememberUpdatedState(onGesture)
        val crop = LiveWidgetStore.normalizeCrop(current.crop)
        Box(
            Modifier.fillMaxWidth()
                .aspectRatio(crop.aspect.ratio)
                .clip(shape)
                .background(packed(colors.surfaceVariant))
                .pointerInput(current.id) {
                    detectTransformGestures { _, pan, zoom, _ ->
                        gesture(size.width.toFloat(), size.height.toFloat(), -pan.x, -pan.y, zoom)
                    }
                },
        ) {
            if (bitmap != null) {
                val image = bitmap.asImageBitmap()
                Canvas(Modifier.matchParentSize()) {
                    val rect = LiveWidgetStore.cropRect(crop, bitmap.width, bitmap.height)
                    drawImage(
                        image,
                        srcOffset = IntOffset(rect.left, rect.top),
                        srcSize = IntSize(rect.width(), rect.height()),
                        dstSize = IntSize(size.width.toInt(), size.height.toInt()),
                    )
                }
            }
            Row(Modifier.align(Alignment.BottomEnd).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (file != null) {
                    cornerAction("\u25b6", onReplay)
                }
                cornerAction("\u21ba", onReset)
            }
        }
    }

    @Composable
    private fun cornerAction(symbol: String, onClick: () -> Unit) {
        Box(
            Modifier.size(32.dp)
                .background(Color(0x99000000), RoundedCornerShape(16.dp))
                .clickable(role = Role.Button, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            BasicText(symbol, style = TextStyle(color = Color.White, fontSize = 16.sp))
        }
    }

    /** One chip per crop aspect, labelled by its width:height; the current one is filled with the accent. */
    @JvmStatic
    @Composable
    fun aspectPicker(current: CropAspect, onSelect: (CropAspect) -> Unit) {
        val colors = colors()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (aspect in CropAspect.entries) {
                val selected = aspect == current
                val shape = RoundedCornerShape(10.dp)
                Box(
                    Modifier.weight(1f)
                        .background(packed(if (selected) colors.accent else colors.surfaceVariant), shape)
                        .clickable(role = Role.RadioButton) { onSelect(aspect) }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    val label = when (aspect) {
                        CropAspect.SQUARE -> "1:1"
                        CropAspect.PORTRAIT -> "3:4"
                        CropAspect.LANDSCAPE -> "4:3"
                    }
                    BasicText(label, style = TextStyle(color = if (selected) Color.White else packed(colors.onBackground), fontSize = 15.sp, fontWeight = FontWeight.SemiBold))
                }
            }
        }
    }

    /** The chosen photos as thumbnails (previews by photo id); a tap selects one, the last tile adds more while fewer than 6, and the selected one can be removed. */
    @JvmStatic
    @Composable
    fun photoStrip(photos: List<*>, selected: Int, previews: Map<*, *>?, onSelect: (Int) -> Unit, onAdd: () -> Unit, onRemove: () -> Unit) {
        val colors = colors()
        val shape = RoundedCornerShape(10.dp)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            photos.forEachIndexed { index, item ->
                val entry = item as PhotoEntry
                val isSelected = index == selected
                Box(
                    Modifier.size(72.dp)
                        .clip(shape)
                        .background(packed(colors.surfaceVariant))
                        .border(if (isSelected) 2.dp else 1.dp, packed(if (isSelected) colors.accent else colors.border), shape)
                        .clickable(role = Role.Tab) { onSelect(index) },
                ) {
                    val preview = previews?.get(entry.id) as Bitmap?
                    if (preview != null) {
                        Image(preview.asImageBitmap(), null, Modifier.size(72.dp), contentScale = ContentScale.Crop)
                    }
                    if (isSelected) {
                        Box(
                            Modifier.align(Alignment.TopEnd)
                                .padding(4.dp)
                                .size(22.dp)
                                .background(packed(colors.error), RoundedCornerShape(11.dp))
                                .clickable(role = Role.Button, onClick = onRemove),
                            contentAlignment = Alignment.Center,
                        ) {
                            BasicText("\u00d7", style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold))
                        }
                    }
                }
            }
            if (photos.size < 6) {
                Box(
                    Modifier.size(72.dp)
                        .background(packed(colors.surfaceVariant), shape)
                        .border(1.dp, packed(colors.border), shape)
                        .clickable(role = Role.Button, onClick = onAdd),
                    contentAlignment = Alignment.Center,
                ) {
                    BasicText("+", style = TextStyle(color = packed(colors.accent), fontSize = 28.sp))
                }
            }
        }
    }

    /** A label with a switch at the end; the whole row toggles. */
    @JvmStatic
    @Composable
    fun switchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        val colors = colors()
        Row(
            Modifier.fillMaxWidth()
                .toggleable(value = checked, role = Role.Switch, onValueChange = onChange)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicText(label, Modifier.weight(1f), style = TextStyle(color = packed(colors.onBackground), fontSize = 16.sp))
            Box(
                Modifier.size(width = 48.dp, height = 28.dp)
                    .background(packed(if (checked) colors.accent else colors.border), RoundedCornerShape(14.dp))
                    .padding(3.dp),
                contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
            ) {
                Box(Modifier.size(22.dp).background(Color.White, RoundedCornerShape(11.dp)))
            }
        }
    }
}
