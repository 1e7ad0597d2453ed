package unnamed;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import android.media.MediaCodec;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Path;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Cases of DispatchFunction4 that nothing in the tree constructs, kept out of the build: library internals (0 to 4, Compose animation's
// VectorConverters for IntOffset, IntSize and Rect; 12 to 15, Compose foundation's WindowInsetsHolder inset getters), 18 (a star
// outline drawn through a cache-draw lambda, ViewModelRef 1 and ShapeSpec, that no file holds) and its LayerResetKey constructor
// (nothing calls it; LayerResetKey is in no file).
/**
 * Single Transform that dispatches on variant; each case casts the argument to the type that case
 * expects, so a mismatched variant and argument fails with ClassCastException.
 */
public final class DispatchFunction4Rest implements Function1 {
    public final int variant;

    /**
     * The key argument is ignored; this constructor always selects variant 10.
     */
    public DispatchFunction4Rest(LayerResetKey key) {
        this.variant = 10;
    }

    public DispatchFunction4Rest(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Vec2 vec2 = (Vec2) obj;
                // Packs rounded x into the high 32 bits and rounded y into the low 32; masking y
                // stops a negative value's sign bits from overwriting x. Example: (1.4, -2.6)
                // gives high 1, low 0xFFFFFFFD.
                return PackedOffset.box((((long) Math.round(vec2.x)) << 32) | (Math.round(vec2.y) & 4294967295L));
            case 1:
                long j2 = ((PackedIntPair) obj).value;
                // Inverse of the packing: the arithmetic shift recovers the signed high half, and
                // the int cast of the masked low half restores a negative y.
                return new Vec2((int) (j2 >> 32), (int) (j2 & 4294967295L));
            case 2:
                Vec2 vec22 = (Vec2) obj;
                int round = Math.round(vec22.x);
                // Rounded coordinates are clamped to zero before packing, so both halves are
                // non-negative.
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(vec22.y);
                if (round2 < 0) {
                    round2 = 0;
                }
                return new PackedIntPair((round2 & 4294967295L) | ((long) round << 32));
            case 3:
                Rect imageHandle = (Rect) obj;
                return new RectBounds(imageHandle.getLeft(), imageHandle.getTop(), imageHandle.getRight(), imageHandle.getBottom());
            case 4:
                RectBounds rectBounds = (RectBounds) obj;
                return new Rect(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
            case 12:
                return ((Binder2) obj).primary;
            case 13:
                return ((Binder2) obj).secondary;
            case 14:
                return ((Binder2) obj).tertiary;
            case 15:
                return ((Binder2) obj).quaternary;
            case 18:
                ShapeHolder shapeHolder = (ShapeHolder) obj;
                shapeHolder.getClass();
                // packedSize holds float bits, width in the high 32 and height in the low 32;
                // halving each gives the centre.
                float intBitsToFloat = Float.intBitsToFloat((int) (shapeHolder.sizeProvider.packedSize() >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (shapeHolder.sizeProvider.packedSize() & 4294967295L)) / 2.0f;
                float coerceAtMost = Objects2.minSide(shapeHolder.sizeProvider.packedSize()) / 2.0f;
                // Inner vertices sit at 0.36 of the radius, which gives a four-pointed star;
                // radius is half the shorter side, so the star fits both dimensions.
                float f = coerceAtMost * 0.36f;
                Path createPath = AndroidPath_androidKt.Path();
                // Vertices go clockwise from the top point, alternating outer points and inner
                // diagonal corners, then the path is closed.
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
                return shapeHolder.withShape(new ShapeSpec(viewModelRef, 0));
            default:
                ((Throwable) obj).getClass();
                return unit;
        }
    }
}
