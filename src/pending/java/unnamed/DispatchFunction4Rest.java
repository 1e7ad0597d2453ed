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

// Cases of DispatchFunction4 kept out of the build as library internals: 0 to 4 (Compose animation's VectorConverters for IntOffset,
// IntSize and Rect) and 12 to 15 (Compose foundation's WindowInsetsHolder inset getters). Its other cases are in DispatchFunction4.
/**
 * Single Transform that dispatches on variant; each case casts the argument to the type that case
 * expects, so a mismatched variant and argument fails with ClassCastException.
 */
public final class DispatchFunction4Rest implements Function1 {
    public final int variant;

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
            default:
                ((Throwable) obj).getClass();
                return unit;
        }
    }
}
