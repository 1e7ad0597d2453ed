/*
 * Value pairing a glow color with draw padding. The no-argument constructor fills in a fixed color
 * and zero padding, and equals, hashCode and toString cover both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;
public final class OverscrollConfiguration {
    public final long glowColor;
    public final DrawPadding drawPadding;
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass = other != null ? other.getClass() : null;
            // Requires the exact same runtime class; a null argument yields a null class here and
            // so compares unequal.
            if (!OverscrollConfiguration.class.equals(otherClass)) {
                return false;
            } else {
                OverscrollConfiguration that = (OverscrollConfiguration)other;
                if (!SolidColor.isSameColor(this.glowColor, that.glowColor)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.drawPadding, that.drawPadding);
                }
            }
        }
    }
    
    @Override
    public final int hashCode() {
        int seed = SolidColor.HASH_SEED;
        // Glow hash times 31 plus the padding hash, so both fields affect the result.
        int result = Long.hashCode(this.glowColor) * 31;
        return this.drawPadding.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + SolidColor.colorToString(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }

    public OverscrollConfiguration() {
        // Builds the default glow color from a constant through Compose's Color factory; padding
        // defaults to zero.
        long defaultColor = ColorKt.Color(4284900966L);
        DrawPadding padding = new DrawPadding(0.0F);
        glowColor = defaultColor;
        drawPadding = padding;
    }
}
