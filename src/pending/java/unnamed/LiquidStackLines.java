package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of text lines together with their total height.
 */
public final class LiquidStackLines
{
    public final float height;
    public final List rows;
    
    public LiquidStackLines(final List rows, final float height) {
        rows.getClass();
        this.rows = rows;
        this.height = height;
    }
    
    public final boolean equals(final Object o) {
        // Height is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return this == o || (o instanceof LiquidStackLines && Intrinsics.areEqual(this.rows, ((LiquidStackLines)o).rows) && Float.compare(this.height, ((LiquidStackLines)o).height) == 0);
    }
    
    public final int hashCode() {
        return Float.hashCode(this.height) + this.rows.hashCode() * 31;
    }
    
    public final String toString() {
        return "LiquidStackLines(rows=" + this.rows + ", height=" + this.height + ")";
    }
}
