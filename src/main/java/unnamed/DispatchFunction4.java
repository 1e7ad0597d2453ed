/*
 * Bundles many unrelated single-argument callbacks into one Function1, and invoke switches on an
 * integer variant fixed at construction. The variants read a state value, format bytes and errors
 * as text, set accessibility semantics, reset or configure graphics layers, and draw gradients or
 * a star-shaped path. Each branch casts its argument to the type it expects, so a wrong argument
 * type for a variant fails with ClassCastException. Codes without their own case fall to the
 * default branch, which expects a Throwable.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import android.media.MediaCodec;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.runtime.State;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class DispatchFunction4 implements Function1 {
    public final int variant;

    /**
     * Fixes the variant at 10, the layer-reset branch; the key argument is not stored.
     */
    public DispatchFunction4(LayerResetKey key) {
        this.variant = 10;
    }

    /**
     * The code should match a case in invoke; any unmatched code reaches the default branch.
     */
    public DispatchFunction4(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 5:
                // Unwraps a Compose State to its current value.
                return ((State) obj).getValue();
            case 6:
                byte[] bArr = (byte[]) obj;
                bArr.getClass();
                // Decodes the whole array as UTF-8; getClass fails fast on null.
                return new String(bArr, StandardCharsets.UTF_8);
            case 7:
                IndexedValue indexedEntry = (IndexedValue) obj;
                indexedEntry.getClass();
                // Formats as index@value, e.g. index 3 holding "a" gives "3@a".
                return indexedEntry.getIndex() + "@" + indexedEntry.getValue();
            case 8:
                Throwable th = (Throwable) obj;
                th.getClass();
                // Codec errors get a detailed line with diagnostic info, error code, and the
                // recoverable and transient flags.
                if (th instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    return codecException.getDiagnosticInfo() + " code=" + codecException.getErrorCode() + " recoverable=" + codecException.isRecoverable() + " transient=" + codecException.isTransient();
                }
                String simpleName = th.getClass().getSimpleName();
                String message = th.getMessage();
                // A null message becomes empty, so the result ends in ": ", e.g. "IOException: ".
                if (message == null) {
                    message = "";
                }
                return EaseUtil.joinThree(simpleName, ": ", message);
            case 9:
                SemanticsPropertyReceiver screenContext = (SemanticsPropertyReceiver) obj;
                screenContext.getClass();
                // Sets a fixed spoken description on the node.
                SemanticsPropertiesKt.setContentDescription(screenContext, "动态效果预览");
                return unit;
            case 10:
                GraphicsLayerScope canvas2 = (GraphicsLayerScope) obj;
                canvas2.getClass();
                // Density times 0 is always 0, so the layer ends with no vertical offset, unit
                // scale and full opacity.
                canvas2.setTranslationY(canvas2.getDensity() * 0.0f);
                canvas2.setScaleX(1.0f);
                canvas2.setScaleY(1.0f);
                canvas2.setAlpha(1.0f);
                return unit;
            case 11:
                // Masking with 255 maps a signed byte to 0..255 before hex formatting, so -1
                // prints "ff" and not a negative value.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 16:
                // Returns its argument unchanged after a null check.
                Object proxyTarget = obj;
                proxyTarget.getClass();
                return proxyTarget;
            case 17:
                SemanticsPropertyReceiver screenContext2 = (SemanticsPropertyReceiver) obj;
                screenContext2.getClass();
                SemanticsPropertiesKt.setContentDescription(screenContext2, "更多创作功能，左右滑动切换");
                return unit;
            case 19:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 20:
                SemanticsPropertyReceiver screenContext3 = (SemanticsPropertyReceiver) obj;
                screenContext3.getClass();
                SemanticsPropertiesKt.setContentDescription(screenContext3, "个人封面，点击更换");
                return unit;
            case 21:
                // Sets compositing strategy code 1 on the layer.
                DrawScopes.setCompositingStrategy((GraphicsLayerScope) obj, 1);
                return unit;
            case 22:
                ContentDrawScope closeable2 = (ContentDrawScope) obj;
                closeable2.getClass();
                // Draws the child content first so that the gradient is painted over it.
                closeable2.drawContent();
                Pair[] pair2Arr = new Pair[3];
                // Stops: transparent from 0 to 0.49, then fading to black by 0.75.
                pair2Arr[0] = new Pair(Float.valueOf(0.0f), SolidColor.box(SolidColor.TRANSPARENT));
                pair2Arr[1] = new Pair(Float.valueOf(0.49f), SolidColor.box(SolidColor.TRANSPARENT));
                pair2Arr[2] = new Pair(Float.valueOf(0.75f), SolidColor.box(SolidColor.black));
                DrawScopes.drawBrushRect(closeable2, GradientBrushes.createFlowFromPairs(pair2Arr, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 6, 62);
                return unit;
            case 23:
                SemanticsPropertyReceiver screenContext4 = (SemanticsPropertyReceiver) obj;
                screenContext4.getClass();
                SemanticsPropertiesKt.heading(screenContext4);
                return unit;
            case 24:
                SemanticsPropertyReceiver screenContext5 = (SemanticsPropertyReceiver) obj;
                screenContext5.getClass();
                SemanticsPropertiesKt.setContentDescription(screenContext5, "进入账号安全");
                return unit;
            case 25:
                DrawScope paintScope = (DrawScope) obj;
                paintScope.getClass();
                List asList = CollectionsKt.listOf(SolidColor.box(ColorKt.Color(4279704102L)), SolidColor.box(ColorKt.Color(4278848273L)));
                // The width sits in the upper 32 bits of the packed size and the height in the
                // lower 32.
                float intBitsToFloat3 = Float.intBitsToFloat((int) (DrawScopes.size(paintScope) >> 32));
                float intBitsToFloat4 = Float.intBitsToFloat((int) (DrawScopes.size(paintScope) & 4294967295L));
                // Repacks width and height into one long with the same layout and passes it to the
                // gradient builder after a zero offset.
                DrawScopes.drawBrushRect(paintScope, GradientBrushes.linear(asList, null, 0L, (((long) Float.floatToRawIntBits(intBitsToFloat3)) << 32) | (Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L)), 0L, 0L, 0.0f, null, 0, 126);
                // Layers three tinted washes over the base gradient, each with its own alpha and
                // three placement factors.
                ProfileComponents.applyScaleGradient(paintScope, SolidColor.withAlpha(0.55f, ColorKt.Color(4283065328L)), 0.86f, 0.16f, 0.82f);
                ProfileComponents.applyScaleGradient(paintScope, SolidColor.withAlpha(0.34f, ColorKt.Color(4292429439L)), 0.08f, 0.58f, 0.72f);
                ProfileComponents.applyScaleGradient(paintScope, SolidColor.withAlpha(0.2f, ColorKt.Color(4279677860L)), 0.64f, 1.0f, 0.66f);
                return unit;
            case 18:
                CacheDrawScope shapeHolder = (CacheDrawScope) obj;
                shapeHolder.getClass();
                // The center x and y are half the width and half the height.
                float intBitsToFloat = Float.intBitsToFloat((int) (DrawScopes.size(shapeHolder) >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (DrawScopes.size(shapeHolder) & 4294967295L)) / 2.0f;
                // The outer radius is half the shorter side, and inner points sit at 0.36 of it,
                // e.g. a 200 by 100 area gives radius 50 and inner offset 18.
                float coerceAtMost = DrawScopes.minDimension(DrawScopes.size(shapeHolder)) / 2.0f;
                float f = coerceAtMost * 0.36f;
                Path createPath = AndroidPath_androidKt.Path();
                // Traces eight points clockwise on screen from the top: outer tips on the axes
                // alternate with inner points on the diagonals, giving a four-pointed star.
                createPath.moveTo(intBitsToFloat, intBitsToFloat2 - coerceAtMost);
                createPath.lineTo(intBitsToFloat + f, intBitsToFloat2 - f);
                createPath.lineTo(coerceAtMost + intBitsToFloat, intBitsToFloat2);
                createPath.lineTo(intBitsToFloat + f, intBitsToFloat2 + f);
                createPath.lineTo(intBitsToFloat, intBitsToFloat2 + coerceAtMost);
                createPath.lineTo(intBitsToFloat - f, intBitsToFloat2 + f);
                createPath.lineTo(intBitsToFloat - coerceAtMost, intBitsToFloat2);
                createPath.lineTo(intBitsToFloat - f, intBitsToFloat2 - f);
                createPath.close();
                ViewModelRef viewModelRef = new ViewModelRef(1, createPath);
                // The path is built inside the cache block, so draws reuse it instead of
                // rebuilding it each frame.
                return shapeHolder.onDrawWithContent(new ShapeSpec(viewModelRef, 0));
            case 26:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            default:
                ((Throwable) obj).getClass();
                return unit;
        }
    }
}
