/*
 * Holds an immutable set of eight rendering parameters, seven floats and the int frostRadius, with
 * equality, hashing and text built from all of them.
 */
package unnamed;

public final class LiquidMergeLook {
    public final float bend;
    public final float chromatic;
    public final float depth;
    public final float depthEffect;
    public final float frostMix;
    public final int frostRadius;
    public final float highlight;
    public final float lift;

    /**
     * The parameter order (frostMix, frostRadius, bend, depth, depthEffect, lift, chromatic,
     * highlight) differs from the field declaration order, so callers must pass values in this
     * order.
     */
    public LiquidMergeLook(float frostMix, int frostRadius, float bend, float depth, float depthEffect, float lift, float chromatic, float highlight) {
        this.frostMix = frostMix;
        this.frostRadius = frostRadius;
        this.bend = bend;
        this.depth = depth;
        this.depthEffect = depthEffect;
        this.lift = lift;
        this.chromatic = chromatic;
        this.highlight = highlight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiquidMergeLook)) {
            return false;
        }
        LiquidMergeLook liquidMergeLook = (LiquidMergeLook) other;
        // Float.compare is used in place of ==, so NaN equals NaN and 0.0f is not equal to -0.0f.
        // This keeps equality consistent with Float.hashCode.
        return Float.compare(this.frostMix, liquidMergeLook.frostMix) == 0 && this.frostRadius == liquidMergeLook.frostRadius && Float.compare(this.bend, liquidMergeLook.bend) == 0 && Float.compare(this.depth, liquidMergeLook.depth) == 0 && Float.compare(this.depthEffect, liquidMergeLook.depthEffect) == 0 && Float.compare(this.lift, liquidMergeLook.lift) == 0 && Float.compare(this.chromatic, liquidMergeLook.chromatic) == 0 && Float.compare(this.highlight, liquidMergeLook.highlight) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, with frostMix innermost times 31 and highlight
        // added last. Changing the order changes every hash.
        return Float.hashCode(this.highlight) + TextUtils2.hashFloat(this.chromatic, TextUtils2.hashFloat(this.lift, TextUtils2.hashFloat(this.depthEffect, TextUtils2.hashFloat(this.depth, TextUtils2.hashFloat(this.bend, TextUtils2.hashInt(this.frostRadius, Float.hashCode(this.frostMix) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form LiquidMergeLook(frostMix=…, frostRadius=…, bend=…, … ,
        // highlight=…) with the fields in constructor order.
        StringBuilder sb = new StringBuilder("LiquidMergeLook(frostMix=");
        sb.append(this.frostMix);
        sb.append(", frostRadius=");
        sb.append(this.frostRadius);
        sb.append(", bend=");
        // Each helper appends a value, a label, a second value and the next label, so the labels
        // passed here must name the field that comes next.
        TextUtils2.appendFloatPairInPlace(sb, this.bend, ", depth=", this.depth, ", depthEffect=");
        TextUtils2.appendFloatPairInPlace(sb, this.depthEffect, ", lift=", this.lift, ", chromatic=");
        return TextUtils2.appendFloatPair(sb, this.chromatic, ", highlight=", this.highlight, ")");
    }
}
