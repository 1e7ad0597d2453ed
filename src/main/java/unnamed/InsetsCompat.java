/*
 * Immutable four-side inset values that convert to and from android.graphics.Insets. The factory
 * of, and the fromPlatform and max helpers that go through it, hand back the shared ZERO instance
 * whenever all four sides are 0. The public constructor can still create other zero objects, so
 * compare with equals, not ==.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat ZERO = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Takes the larger value side by side: (0,24,0,0) and (0,10,0,48) give (0,24,0,48).
     */
    public static InsetsCompat max(InsetsCompat a, InsetsCompat b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public final Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal.
        if (obj != null && InsetsCompat.class == obj.getClass()) {
            InsetsCompat insetsCompat = (InsetsCompat) obj;
            return this.bottom == insetsCompat.bottom && this.left == insetsCompat.left && this.right == insetsCompat.right && this.top == insetsCompat.top;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four sides in left, top, right, bottom order with multiplier 31, consistent
        // with equals.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return EaseUtil.appendLast(new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right)
                .append(", bottom="), this.bottom, '}');
    }
}
