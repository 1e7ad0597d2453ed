// ComposableLambdas: composables that the first commit's lambdas call under this name (a playback frame's bitmap, BitmapDrawAction; a glass frame over a bitmap, BitmapLabelRenderer), and SunRenderer's card and annotation drawing: the music card (drawBubbleFallback: cover art, title, artist, bar, lyric line and controls as LiquidMusicLayout places them), the annotation icon and its fitted title and subtitle.
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

object ComposableLambdas {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The frame's bitmap filling the modifier, at the playback's alpha; the title is its description. */
    @JvmStatic
    fun drawBitmap(
        bitmap: Bitmap,
        index: Int,
        title: String?,
        progress: Float,
        positionMs: Long,
        startOffset: Long,
        framePositionMs: Long,
        endOffset: Long,
        modifier: Modifier?,
        alignment: Alignment?,
        timing: Dispatcher6?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        compose(composer) {
            Image(bitmap.asImageBitmap(), title, modifier ?: Modifier, alignment ?: Alignment.Center, ContentScale.Crop, alpha)
        }
    }

    /** The bitmap's glass frame (its text, glass, layout and style at the clock's time) drawn by SunRenderer on the modifier's canvas. */
    @JvmStatic
    fun drawBitmapLabel(
        bitmap: Bitmap,
        index: Int,
        title: String,
        scale: Float,
        timeMs: Long,
        glass: LiquidMergeGlass,
        frameIndex: Long,
        layout: LiquidMergeLayout,
        modifier: Modifier?,
        visual: LiquidMergeStyle,
        frame: Dispatcher6?,
        detail: Float,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        compose(composer) {
            val renderer = remember { SunRenderer() }
            Canvas(modifier ?: Modifier) {
                renderer.draw(drawContext.canvas.nativeCanvas, bitmap, index, size.width, size.height, title, scale, timeMs, glass, frameIndex, layout, visual, frame, detail, false)
            }
        }
    }

    /** The home content's list panel (ComposableScreenContent 1): the entries that are feature items as option rows, taking no tap while locked (the content passes its negated ready flag, as WatermarkPickerContent 1 locks its cards). */
    @JvmStatic
    fun listPanel(items: List<*>, panel: PanelState, locked: Boolean, onItemClick: () -> Any?, onItemAction: () -> Any?, onPager: () -> Any?, composer: Composer, changed: Int) {
        compose(composer) {
            Column {
                for (item in items) {
                    if (item is PickerOptionItem) UiHelpers.mediaOption(item.kind, item.title, item.subtitle ?: "", 0) { if (!locked) item.onClick.invoke() }
                }
            }
        }
    }

    /**
     * A card with neither moon nor day: the music card in card units around its centre, as LiquidMusicLayout places it: the
     * cover art (the frame's avatar, the photo), the song's title and artist (the frame's title and subtitle), the progress bar,
     * the lyric line (the first of [title]'s lines) and the previous, play and next controls.
     */
    @JvmStatic
    fun drawBubbleFallback(renderer: SunRenderer, canvas: Canvas, bubble: ChatBubbleState, frame: Dispatcher6?, title: String, timeMs: Long, visual: LiquidMergeStyle) {
        val layout = bubble.music ?: return
        val top = -layout.halfHeight
        val textWidth = 2f * (layout.halfWidth - layout.pad)
        val alpha = bubble.alphaAt(0)
        canvas.save()
        canvas.scale(bubble.halfWidth / layout.halfWidth, bubble.halfHeight / layout.halfHeight)
        val paint = renderer.shapePaint
        paint.shader = null
        paint.pathEffect = null
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        val photo = frame?.avatar as? Bitmap
        if (photo != null && !photo.isRecycled) {
            val side = minOf(photo.width, photo.height)
            val art = RectF(-layout.art / 2f, top + layout.pad, layout.art / 2f, top + layout.pad + layout.art)
            canvas.save()
            canvas.clipPath(Path().apply { addRoundRect(art, layout.artCorner, layout.artCorner, Path.Direction.CW) })
            canvas.drawBitmap(photo, Rect((photo.width - side) / 2, (photo.height - side) / 2, (photo.width + side) / 2, (photo.height + side) / 2), art, renderer.bitmapPaint)
            canvas.restore()
        }
        val text = renderer.textPaint
        text.color = Color.WHITE
        text.textAlign = Paint.Align.CENTER
        text.style = Paint.Style.FILL
        text.strokeWidth = 0f
        text.typeface = FontUtils.boldTypeface
        text.alpha = Math.round(255 * alpha)
        fit(canvas, frame?.title.orEmpty(), top + layout.titleY, 13f, textWidth, text)
        text.typeface = FontUtils.mediumTypeface
        text.alpha = Math.round(190 * alpha)
        fit(canvas, frame?.subtitle.orEmpty(), top + layout.subtitleY, 10f, textWidth, text)
        paint.alpha = Math.round(90 * alpha)
        paint.strokeWidth = 3f
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawLine(-textWidth / 2f, top + layout.barY, textWidth / 2f, top + layout.barY, paint)
        text.alpha = Math.round(235 * alpha)
        fit(canvas, title.split(" / ").firstOrNull { it.isNotBlank() }.orEmpty(), top + (layout.barY + layout.controlsY) / 2f + 4f, 10f, textWidth, text)
        paint.alpha = Math.round(235 * alpha)
        val y = top + layout.controlsY
        val gap = layout.controlsGap
        canvas.drawPath(Path().apply { moveTo(7f, y - 8f); lineTo(7f, y + 8f); lineTo(-7f, y); close() }.also { it.offset(-gap, 0f) }, paint)
        canvas.drawPath(Path().apply { moveTo(-7f, y - 9f); lineTo(-7f, y + 9f); lineTo(9f, y); close() }, paint)
        canvas.drawPath(Path().apply { moveTo(-7f, y - 8f); lineTo(-7f, y + 8f); lineTo(7f, y); close() }.also { it.offset(gap, 0f) }, paint)
        paint.alpha = 255
        text.alpha = 255
        canvas.restore()
    }

    private fun fit(canvas: Canvas, text: String, baseline: Float, size: Float, maxWidth: Float, paint: Paint) {
        if (text.isEmpty()) return
        paint.textSize = size
        val measured = paint.measureText(text)
        if (measured > maxWidth) paint.textSize = size * maxWidth / measured
        canvas.drawText(text, 0f, baseline, paint)
    }

    /** The annotation's icon (the frame's avatar, a bitmap) as a disc 16.8 units across from [x], faded by [alpha]. */
    @JvmStatic
    fun drawAnnotation(renderer: SunRenderer, canvas: Canvas, avatar: Any?, x: Float, y: Float, iconScale: Float, alpha: Float, timeMs: Long, startMs: Long) {
        val icon = avatar as? Bitmap ?: return
        val radius = 8.4f * iconScale
        canvas.save()
        canvas.clipPath(Path().apply { addCircle(x + 8.4f, y, radius, Path.Direction.CW) })
        renderer.bitmapPaint.alpha = Math.round(255 * alpha)
        canvas.drawBitmap(icon, null, RectF(x + 8.4f - radius, y - radius, x + 8.4f + radius, y + radius), renderer.bitmapPaint)
        renderer.bitmapPaint.alpha = 255
        canvas.restore()
    }

    /** The label paint's text size for [text] at [size], made smaller to fit [width]. */
    @JvmStatic
    fun fitTextSize(renderer: SunRenderer, text: String, size: Float, width: Float): Float {
        val paint = renderer.labelPaint
        paint.textSize = size
        val measured = paint.measureText(text)
        if (measured > width && measured > 0f) paint.textSize = size * width / measured
        return paint.textSize
    }

    /** [text] at [x], [y] moved by [dy], in the label paint at [size], at [alpha] of white. */
    @JvmStatic
    fun drawFittedText(renderer: SunRenderer, canvas: Canvas, text: String, size: Float, x: Float, y: Float, dy: Float, alpha: Float) {
        val paint = renderer.labelPaint
        paint.textSize = size
        paint.color = Color.argb(Math.round(255 * alpha), 255, 255, 255)
        canvas.drawText(text, x, y + dy, paint)
        paint.color = Color.WHITE
    }
}
