/*
 * Holds an alignment, a size transform and an animation spec for a size change, with value
 * equality over those three fields. Clipping has no field, so two instances can never differ on
 * it. Equality, hashing and the string form all treat clip as true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Size change spec; clip is always true and is not stored.
 */
public final class ChangeSize {
    public final LongCombiner alignment;
    public final Function1 size;
    public final ViewLayer animationSpec;

    public ChangeSize(LongCombiner longCombiner, Function1 transform, ViewLayer viewLayer) {
        this.alignment = longCombiner;
        this.size = transform;
        this.animationSpec = viewLayer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) obj;
        // areEqual accepts nulls here, but hashCode calls hashCode on each field, so a null field
        // throws only there.
        return Intrinsics.areEqual(this.alignment, changeSize.alignment) && Intrinsics.areEqual(this.size, changeSize.size) && Intrinsics.areEqual(this.animationSpec, changeSize.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier scheme, with clip counted as a constant true.
        return Boolean.hashCode(true) + (((((this.alignment.hashCode() * 31) + this.size.hashCode()) * 31) + this.animationSpec.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
