/*
 * Holds four immutable float coordinates for a quadratic curve segment, with value equality,
 * hashing and a readable text form, all built from the same four fields.
 */
package unnamed;

/** Quadratic Bezier curve. */
public final class QuadToSegment extends Segment2 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadToSegment)) return false;
        QuadToSegment o = (QuadToSegment) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode and keeps equal segments hashing alike.
        if (Float.compare(x1, o.x1) != 0) return false;
        if (Float.compare(y1, o.y1) != 0) return false;
        if (Float.compare(x2, o.x2) != 0) return false;
        return Float.compare(y2, o.y2) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x1) * 31;
        result = TextUtils2.hashFloat(y1, result, 31);
        result = TextUtils2.hashFloat(x2, result, 31);
        result = Float.hashCode(y2) + result;
        return result;
    }

    @Override
    public final String toString() {
        return EaseUtil.appendFloatAndClose(new StringBuilder("QuadTo(x1=").append(x1).append(", y1=").append(y1).append(", x2=").append(x2).append(", y2="), y2, ')');
    }
}
