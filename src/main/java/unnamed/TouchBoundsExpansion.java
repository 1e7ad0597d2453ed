/*
 * Stateless value describing a fixed touch-area expansion of 10 at start and end and 40 at top and
 * bottom, aware of layout direction. Because every value is a constant, all instances are equal
 * and share one hash code.
 */
package unnamed;

public final class TouchBoundsExpansion {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TouchBoundsExpansion)) {
            return false;
        } else if (!DpUtils.same(10.0F, 10.0F)) {
            return false;
        } else if (!DpUtils.same(40.0F, 40.0F)) {
            return false;
        } else if (!DpUtils.same(10.0F, 10.0F)) {
            return false;
        } else {
            return DpUtils.same(40.0F, 40.0F);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same constants field by field, giving one fixed value for every instance.
        return Boolean.hashCode(true)
                + TextUtils2.hashFloat(
                40.0F,
                TextUtils2.hashFloat(
                        10.0F,
                        TextUtils2.hashFloat(
                                40.0F,
                                Float.hashCode(10.0F) * 31,
                                31
                        ),
                        31
                ),
                31
        );
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Dimensions are formatted through DpUtils.format in start, top, end, bottom order.
        builder.append("DpTouchBoundsExpansion(start=");
        builder.append(DpUtils.format(10.0F));
        builder.append(", top=");
        builder.append(DpUtils.format(40.0F));
        builder.append(", end=");
        builder.append(DpUtils.format(10.0F));
        builder.append(", bottom=");
        builder.append(DpUtils.format(40.0F));
        builder.append(", isLayoutDirectionAware=");
        return builder.append(true).append(")").toString();
    }
}
