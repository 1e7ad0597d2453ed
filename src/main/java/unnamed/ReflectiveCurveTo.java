/*
 * A path segment holding two coordinate pairs, x1/y1 and x2/y2, passed to Segment2 with the value
 * 2. It has value equality on the four floats, plus a matching hash and a readable toString.
 */
package unnamed;

public final class ReflectiveCurveTo extends Segment2 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReflectiveCurveTo)) return false;
        ReflectiveCurveTo that = (ReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x1, that.x1) != 0) return false;
        if (Float.compare(this.y1, that.y1) != 0) return false;
        if (Float.compare(this.x2, that.x2) != 0) return false;
        return Float.compare(this.y2, that.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Each float's hash is folded in with a factor of 31 in field order, starting with x1.
        // y2's hash is added last without a further multiply.
        int hash = Float.hashCode(this.x1) * 31;
        hash = TextUtils2.hashFloat(this.y1, hash, 31);
        hash = TextUtils2.hashFloat(this.x2, hash, 31);
        return Float.hashCode(this.y2) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        // The helper appends y2 and then the given ')' character, and returns the finished text.
        return EaseUtil.appendFloatSuffix(sb, this.y2, ')');
    }
}
