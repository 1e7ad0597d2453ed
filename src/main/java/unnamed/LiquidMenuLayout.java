/*
 * Holds a half height, a list of blocks and a half width as one value, with equality, hashing and
 * text form built from all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class LiquidMenuLayout
{
    public final float halfHeight;
    /**
     * The list is stored by reference and compared element by element, so changing its contents
     * later changes equals and hashCode.
     */
    public final ArrayList blocks;
    public final float halfWidth;
    
    public LiquidMenuLayout(final float halfHeight, final ArrayList blocks, final float halfWidth) {
        this.halfHeight = halfHeight;
        this.blocks = blocks;
        this.halfWidth = halfWidth;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats NaN as equal to NaN but 0.0f and -0.0f as different, which matches
        // Float.hashCode.
        return this == o || (o instanceof LiquidMenuLayout && Float.compare(halfHeight, ((LiquidMenuLayout)o).halfHeight) == 0 && blocks.equals(((LiquidMenuLayout)o).blocks) && Float.compare(halfWidth, ((LiquidMenuLayout)o).halfWidth) == 0);
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields in the usual 31-multiplier order: halfHeight, then blocks, then
        // halfWidth.
        return Float.hashCode(halfWidth) + (blocks.hashCode() + Float.hashCode(halfHeight) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LiquidMenuLayout(halfHeight=");
        sb.append(halfHeight);
        sb.append(", blocks=");
        sb.append(blocks);
        sb.append(", halfWidth=");
        return EaseUtil.finish(sb, halfWidth, ")");
    }
}
