/*
 * A placement lambda run during layout. It places the stored Placeable at an offset derived from
 * the gap between a width and height and a packed size, and the horizontal part depends on layout
 * direction.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
public final class CenteredPlacement extends Lambda implements Function1 {
    public final long size;
    public final int width;
    public final int height;
    public final MeasureScope owner;
    public final Placeable placeable;

    public CenteredPlacement(OffsetMeasureNode offsetMeasureNode, long size, int width, int height, MeasureScope owner, Placeable placeable) {
        super(1);
        this.size = size;
        this.width = width;
        this.height = height;
        this.owner = owner;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // Pack width and height into one value: width in the high 32 bits, height in the low 32 bits
        long packedSize = (((long) this.width) << 32) | (this.height & 4294967295L);
        LayoutDirection layoutDirection = this.owner.getLayoutDirection();
        long j = this.size;
        Placeable token = this.placeable;
        // Takes half the gap on each axis. Example: width 100 against a size width of 60 gives f =
        // 20.
        float f = (((int) (packedSize >> 32)) - ((int) (j >> 32))) / 2.0f;
        float f2 = (((int) (packedSize & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f;
        // f3 is -1 for left-to-right and 1 otherwise, so the x offset is 0 in Ltr and 2 * f (40 in
        // the example) in Rtl.
        float f3 = layoutDirection == LayoutDirection.Ltr ? -1.0f : -(-1.0f);
        // The factor is zero, so the y offset always rounds to 0.
        float f4 = (1.0f + -1.0f) * f2;
        // Packs x into the high 32 bits and y into the low 32 bits, the same layout used for the
        // size.
        long offset = (((long) Math.round((1.0f + f3) * f)) << 32) | (Math.round(f4) & 4294967295L);
        Adapter.place(scope, token, offset);
        return Unit.INSTANCE;
    }
}
