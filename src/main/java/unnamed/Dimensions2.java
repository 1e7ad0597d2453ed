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

/** Window setup, view-model scope, scrolling, a menu action's icon, a configuration row, round rects, lerp and the MPEG audio header tables that callers reach under this name. */
public final class Dimensions2 {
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
}
