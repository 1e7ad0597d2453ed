/*
 * Immutable value holding four integer insets, with equality and hashing over all four fields and
 * a readable toString.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsValues)) {
            return false;
        }
        InsetsValues that = (InsetsValues) other;
        return this.left == that.left &&
                this.top == that.top &&
                this.right == that.right &&
                this.bottom == that.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order left, top, right, bottom; for
        // (1,2,3,4): 1*31+2=33, 33*31+3=1026, 1026*31+4=31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return EaseUtil.finish(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
