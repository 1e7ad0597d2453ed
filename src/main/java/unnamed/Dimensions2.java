package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Window setup, view-model scope, scrolling, a menu action's icon, a configuration row, round rects, lerp and the MPEG audio header tables that callers reach under this name; forStyle, the stretch of a non-clear glass for a distortion (MotionUtils.toTransform). */
public final class Dimensions2 {
    /** A glass's stretch for a distortion 0..1, in px: as the clear style bends (height k * 28) and deepens (width k * 10 + 20). */
    public static Dimensions forStyle(float distortion) {
        return new Dimensions(Math.round(distortion * 10.0f + 20.0f), Math.round(distortion * 28.0f));
    }

    public static final String[] layerNames = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] sampleRates = {44100, 48000, 32000};
    public static final int[] bitratesV1L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] bitratesV2L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] bitratesV1L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] bitratesV1L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] bitratesV2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    public static final void setUpWindow(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            DisplayCutoutHelper.INSTANCE.applyCutoutAlways(attrs);
            window.setAttributes(attrs);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ForceDarkHelper.instance.disableForceDark(window.getDecorView());
        }
    }

    public static final void enableEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static final CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static final CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static final void icon(MenuAction action, long tint, float size, Composer composer, int changed, int defaults) {
        IconKit.icon((ImageVector) MenuIcons.saveConfigIcon.getValue(), tint, size, null, composer, changed, defaults | 8);
    }

    public static final void ShareItemRow(ShareItem item, boolean forward, boolean first, boolean last, Function0 onSelect, Function0 onLongPress, boolean expanded, Function0 onMenu, Composer composer, int changed) {
        ShareBlocks.configurationRow(item, expanded, onSelect, onLongPress, onMenu, composer, 0);
    }

    public static final float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    public static final ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static final ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static final ScrollState rememberHolder(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static final Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return vertical ? ScrollKt.verticalScroll(modifier, state, enabled, null, false) : ScrollKt.horizontalScroll(modifier, state, enabled, null, false);
    }

    public static final Modifier scroll(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return verticalScroll(modifier, state, enabled, vertical);
    }

    public static final Modifier scrollable(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return verticalScroll(modifier, state, enabled, vertical);
    }

    public static final Modifier fillModifier(Modifier modifier, ScrollState state, boolean enabled, boolean vertical) {
        return verticalScroll(modifier, state, enabled, vertical);
    }

    public static final RoundRect toRoundRect(Rect bounds, long cornerRadius) {
        return RoundRectKt.RoundRect(bounds, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)));
    }

    public static final RoundRect roundRect(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        return RoundRectKt.RoundRect(left, top, right, bottom, radiusX, radiusY);
    }

    /** A frame (WidgetLambda 3): the bitmap drawn into the frame's rect on the canvas. */
    public static final void drawFrame(Canvas canvas, RectF rect, SharedState state, float threshold, float width, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, null, rect, null);
    }

    /** A glass effect's rounded corners (DispatchFunction2 14): the chain keeps the corner radius. */
    public static final void applyCorners(EffectTarget target, float radiusX, float radiusY, int defaults) {
        target.cornerRadius = Math.max(radiusX, radiusY);
    }

    /** The same with the depth effect and chromatic aberration given (ModeActionHandler 1); the chain keeps only the corner radius. */
    public static final void applyCorners(EffectTarget target, float radiusX, float radiusY, boolean depthEffect, float aberration) {
        applyCorners(target, radiusX, radiusY, 0);
    }

    /**
     * 动感实况's tile texts over the frame, in output pixels: each tile of CardLayouts.buildItems at [progress] with its
     * parameter's value over its label ([drawParams], the photo's ExifItems), dark where the card's ground under it is light.
     */
    public static final void drawOverlay(android.graphics.Canvas canvas, Object drawParams, BitmapSlot slot, float progress, float outputWidth, android.graphics.Bitmap frame) {
        java.util.List specs = (java.util.List) drawParams;
        java.util.ArrayList items = CardLayouts.buildItems(slot.format, progress, outputWidth / slot.format.width, slot.aspect, slot.compact);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        for (int i = 0; i < items.size() && i < specs.size(); i++) {
            CardItem item = (CardItem) items.get(i);
            ExifItem spec = (ExifItem) specs.get(i);
            int base = slot.darkLabels[i] ? 0x202020 : 0xFFFFFF;
            float unit = item.rect.height() / 60.0f;
            paint.setTypeface(FontUtils.boldTypeface);
            paint.setTextSize(20.0f * unit);
            paint.setColor(base | (Math.round(255.0f * Math.max(0.0f, Math.min(1.0f, item.alpha))) << 24));
            canvas.drawText(spec.value, item.rect.centerX(), item.rect.centerY(), paint);
            paint.setTypeface(FontUtils.mediumTypeface);
            paint.setTextSize(11.0f * unit);
            canvas.drawText(spec.label, item.rect.centerX(), item.rect.centerY() + 17.0f * unit, paint);
        }
    }

    /** A tile's lens for a glass distortion of 0 to 1: the rim's height and how far it bends, in tile units (dp of a 60-unit tile). */
    public static final RefractionSpec refractionFor(float distortion) {
        float amount = Math.max(0.0f, Math.min(1.0f, distortion));
        return new RefractionSpec(8.0f + 16.0f * amount, 6.0f + 22.0f * amount);
    }

    /**
     * A whole-photo frame: [background] cover-fitted into [width] by [height], moved by [offsetX], [offsetY] of the frame, with
     * [foreground] (a Live photo's frame) over it at [transition], then [tint] at [overlayAlpha].
     */
    public static final android.graphics.Bitmap renderBitmap(android.graphics.Bitmap background, float offsetY, float offsetX, int width, int height, int tint, float transition, android.graphics.Bitmap foreground, float overlayAlpha) {
        android.graphics.Bitmap out = android.graphics.Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(out);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        for (android.graphics.Bitmap layer : new android.graphics.Bitmap[]{background, foreground}) {
            if (layer == null) {
                continue;
            }
            float fit = Math.max((float) width / layer.getWidth(), (float) height / layer.getHeight());
            float w = layer.getWidth() * fit;
            float h = layer.getHeight() * fit;
            float left = (width - w) / 2.0f + offsetX * width;
            float top = (height - h) / 2.0f + offsetY * height;
            paint.setAlpha(layer == background ? 255 : Math.round(255.0f * Math.max(0.0f, Math.min(1.0f, transition))));
            canvas.drawBitmap(layer, null, new android.graphics.RectF(left, top, left + w, top + h), paint);
        }
        paint.setAlpha(Math.round(255.0f * Math.max(0.0f, Math.min(1.0f, overlayAlpha))));
        paint.setColorFilter(null);
        paint.setColor(tint);
        paint.setAlpha(Math.round(android.graphics.Color.alpha(tint) * Math.max(0.0f, Math.min(1.0f, overlayAlpha))));
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        return out;
    }
}
