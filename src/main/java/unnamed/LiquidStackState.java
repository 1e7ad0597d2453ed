/*
 * Value holder for pills and the joins between them, plus a radius, a half height and a mark age
 * in milliseconds, with data-class style equality, hashing and text. equals and hashCode use the
 * same five fields, so equal states hash alike. The lists are compared element by element through
 * ArrayList.equals.
 */
package unnamed;

import java.util.ArrayList;

public final class LiquidStackState {
    public final float halfHeight;
    public final long markAgeMs;
    public final ArrayList joins;
    public final ArrayList pills;
    public final float radius;

    /**
     * The arguments run pills, joins, radius, halfHeight, markAgeMs, which is not the order in
     * which the fields are declared.
     */
    public LiquidStackState(ArrayList arrayList, ArrayList arrayList2, float radius, float halfHeight, long markAgeMs) {
        this.pills = arrayList;
        this.joins = arrayList2;
        this.radius = radius;
        this.halfHeight = halfHeight;
        this.markAgeMs = markAgeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidStackState)) {
            return false;
        }
        LiquidStackState liquidStackState = (LiquidStackState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.pills.equals(liquidStackState.pills) && this.joins.equals(liquidStackState.joins)
                && Float.compare(this.radius, liquidStackState.radius) == 0
                && Float.compare(this.halfHeight, liquidStackState.halfHeight) == 0
                && this.markAgeMs == liquidStackState.markAgeMs;
    }

    @Override
    public final int hashCode() {
        // The seed is (joins hash + pills hash times 31) times 31. Example: a pills hash of 1 and
        // a joins hash of 2 give (2 + 31) * 31 = 1023.
        int joinsHash = (this.joins.hashCode() + (this.pills.hashCode() * 31)) * 31;
        int radiusHash = TextUtils2.hashFloat(this.radius, joinsHash, 31);
        int halfHeightHash = TextUtils2.hashFloat(this.halfHeight, radiusHash, 31);
        // The markAgeMs hash is added last, with no further multiply.
        return Long.hashCode(this.markAgeMs) + halfHeightHash;
    }

    @Override
    public final String toString() {
        // Output reads LiquidStackState(pills=..., joins=..., radius=...) and continues through
        // halfHeight and markAgeMs in that order.
        StringBuilder sb = new StringBuilder("LiquidStackState(pills=");
        sb.append(this.pills);
        sb.append(", joins=");
        sb.append(this.joins);
        sb.append(", radius=");
        TextUtils2.appendFloatPairInPlace(sb, this.radius, ", halfHeight=", this.halfHeight, ", markAgeMs=");
        return TextUtils2.appendLongSuffix(sb, this.markAgeMs, ")");
    }
}
