/*
 * Factory that returns a different preview value or asset depending on kind. Depending on kind, it
 * returns shapes, a daylight calculation, a shader, icon paths, a procedurally drawn bitmap,
 * Compose mutable states, or Unit after releasing the EGL thread.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.opengl.EGL14;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class PreviewAssetFactory implements Function0 {
    /**
     * Selects which branch invoke runs. Values without a case of their own, such as 18, 19 and 23
     * to 26, fall through to the default branch.
     */
    public final int kind;

    public PreviewAssetFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Each call builds a fresh object, so two invocations never share a state holder.
        switch (kind) {
            case 0:
                return new CapsuleShape();
            case 1:
                // Runs the daylight calculation for fixed coordinates, a fixed epoch-millisecond
                // instant and an offset of 480.
                return MoonPhaseCalculator.calculateDaylight(30.259, 120.13, 1793004000000L, 480);
            case 2:
                return LiquidGlassShaders.createChatBubbleShader();
            case 3:
                // Pairs each PhotoInfoType with an icon path built from SVG path strings in a
                // 24-unit coordinate space. Each buildPath call receives one or more path strings.
                return CollectionsKt.listOf(new Pair[]{new Pair(PhotoInfoType.Aperture, FontUtils.buildPath("M12 12m-9 0a9 9 0 1 0 18 0a9 9 0 1 0 -18 0", "M3.6 15h10.55", "M6.551 4.938l3.26 10.034", "M17.032 4.636l-8.535 6.201", "M20.559 14.51l-8.535 -6.201", "M12.257 20.916l3.261 -10.034")), new Pair(PhotoInfoType.Shutter, FontUtils.buildPath("M4.5 13a7.5 7.5 0 1 0 15 0a7.5 7.5 0 1 0 -15 0Z", "M12 9v4l2.6 1.6M10 2.8h4M18.4 6.6l1.3-1.3")), new Pair(PhotoInfoType.Iso, FontUtils.buildPath("M6.5 5.5h11a3 3 0 0 1 3 3v7a3 3 0 0 1 -3 3h-11a3 3 0 0 1 -3 -3v-7a3 3 0 0 1 3 -3Z", "M8 15V9M11 9v6M14 9h2.2a1.5 1.5 0 0 1 0 3H14m0-3v6")), new Pair(PhotoInfoType.Camera, FontUtils.buildPath("M6 7h12a3 3 0 0 1 3 3v6.5a3 3 0 0 1 -3 3H6a3 3 0 0 1 -3 -3V10a3 3 0 0 1 3 -3Z", "M9 7l1.4-2.2h3.2L15 7", "M8.8 13.2a3.2 3.2 0 1 0 6.4 0a3.2 3.2 0 1 0 -6.4 0Z")), new Pair(PhotoInfoType.Clock, FontUtils.buildPath("M3.5 12a8.5 8.5 0 1 0 17 0a8.5 8.5 0 1 0 -17 0Z", "M12 7.5V12l3 2")), new Pair(PhotoInfoType.Place, FontUtils.buildPath("M12 21s-6.5-6.2-6.5-11.2a6.5 6.5 0 0 1 13 0C18.5 14.8 12 21 12 21Z", "M9.7 9.8a2.3 2.3 0 1 0 4.6 0a2.3 2.3 0 1 0 -4.6 0Z")), new Pair(PhotoInfoType.Globe, FontUtils.buildPath("M3.5 12a8.5 8.5 0 1 0 17 0a8.5 8.5 0 1 0 -17 0Z", "M3.5 12h17M12 3.5c2.6 2.6 3.8 5.3 3.8 8.5s-1.2 5.9-3.8 8.5c-2.6-2.6-3.8-5.3-3.8-8.5S9.4 6.1 12 3.5Z"))});
            case 4:
                // A single open chevron stroke.
                return FontUtils.buildPath("M9 5l7 7-7 7");
            case 5:
                // Draws a 900 × 900 ARGB bitmap: a diagonal two-colour gradient fill, then 15
                // curved strokes across it.
                Bitmap bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new LinearGradient(0.0f, 0.0f, 900.0f, 900.0f, new int[]{-15581353, -9388618}, null, Shader.TileMode.CLAMP));
                canvas.drawPaint(paint);
                // The shader is cleared so that the stroke colours below take effect instead of
                // the gradient.
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                for (int i = 0; i < 15; i++) {
                    // Offsets run from -80 for i = 0 to 956 for i = 14 in steps of 74. The curves
                    // therefore start above the canvas and end below it.
                    float offset = (i * 74.0f) - 80.0f;
                    // Every third line (i = 0, 3, 6, 9 and 12) gets the first colour and an 8 px
                    // stroke. The other ten lines are 2 px thin.
                    paint.setColor(i % 3 == 0 ? 1720574936 : 645187266);
                    paint.setStrokeWidth(i % 3 == 0 ? 8.0f : 2.0f);
                    Path path = new Path();
                    path.moveTo(-80.0f, offset);
                    // Each curve runs from x = -80 to x = 980, beyond both canvas edges, so no
                    // line ends visibly inside the image.
                    path.cubicTo(260.0f, offset + 210.0f, 510.0f, offset - 140.0f, 980.0f, offset + 50.0f);
                    canvas.drawPath(path, paint);
                }
                bitmap.getClass();
                return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
            case 6:
                // Structural equality means that writing a value equal to the current one by
                // equals does not notify readers.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(MenuMode.Style, SnapshotStateKt.structuralEqualityPolicy());
            case 9: {
                // Builds one zero counter for each MenuMode value, so the list length follows that
                // enum.
                int count = MenuMode.values().length;
                ArrayList list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(Integer.valueOf(0));
                }
                return SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 10:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                // Cases 16 and 17 perform a side effect rather than building a value, and return
                // Unit.
                EGL14.eglReleaseThread();
                return unit;
            case 20:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                EGL14.eglReleaseThread();
                return unit;
            case 27:
                return SnapshotStateKt.mutableStateOf(SizingMode.AUTO, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(ProcessingLevel.STANDARD, SnapshotStateKt.structuralEqualityPolicy());
            // Covers every kind not listed above.
            default:
                return SnapshotStateKt.mutableStateOf(ExposureMode.AUTO, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
