/*
 * Pairs an Animatable with a packed long size and gives the pair value semantics for equality,
 * hashing and printing.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

public final class AnimData {
    public final Animatable anim;
    public long startSize;

    public AnimData(Animatable anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AnimData)) {
            return false;
        } else {
            AnimData other = (AnimData) obj;
            // The animation is compared by reference, and the size goes through SizeUtils.isEqual.
            // Two holders of distinct but equal Animatable objects are therefore unequal.
            if (this.anim != other.anim) {
                return false;
            } else {
                return SizeUtils.isEqual(this.startSize, other.startSize);
            }
        }
    }

    public final int hashCode() {
        return Long.hashCode(this.startSize) + this.anim.hashCode() * 31;
    }

    public String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + SizeUtils.format(this.startSize) + ')';
    }
}
