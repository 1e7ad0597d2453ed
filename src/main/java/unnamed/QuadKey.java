/*
 * Holds four SpanStyle values, any of which may be null, as a value key: two instances are equal
 * exactly when all four positions are equal, and hashCode mixes the four hashes in position order,
 * so the same styles in a different order usually hash differently.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class QuadKey {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public QuadKey(SpanStyle spanStyle, SpanStyle spanStyle2, SpanStyle spanStyle3, SpanStyle spanStyle4) {
        this.first = spanStyle;
        this.second = spanStyle2;
        this.third = spanStyle3;
        this.fourth = spanStyle4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadKey)) {
            return false;
        }
        QuadKey quadKey = (QuadKey) obj;
        return Intrinsics.areEqual(this.first, quadKey.first) && Intrinsics.areEqual(this.second, quadKey.second) && Intrinsics.areEqual(this.third, quadKey.third) && Intrinsics.areEqual(this.fourth, quadKey.fourth);
    }

    @Override
    public final int hashCode() {
        SpanStyle spanStyle = this.first;
        // A null position contributes 0. Example: with only first set, with hash h, the result is
        // h*31*31*31 = h*29791; with only fourth set it is h. Overflow wraps as normal int
        // arithmetic.
        int result = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        SpanStyle spanStyle2 = this.second;
        int result2 = (result + (spanStyle2 != null ? spanStyle2.hashCode() : 0)) * 31;
        SpanStyle spanStyle3 = this.third;
        int result3 = (result2 + (spanStyle3 != null ? spanStyle3.hashCode() : 0)) * 31;
        SpanStyle spanStyle4 = this.fourth;
        return result3 + (spanStyle4 != null ? spanStyle4.hashCode() : 0);
    }
}
