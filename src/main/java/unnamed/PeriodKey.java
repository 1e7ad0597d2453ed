/*
 * Immutable key built from an object value, an ad group index, an ad index, an end position in
 * microseconds and a next ad group index. The convenience constructors fill in -1 for any index or
 * position they do not take.
 */
package unnamed;

public final class PeriodKey {
    public final Object value;
    public final int adGroupIndex;
    public final int adIndex;
    public final long endPositionUs;
    public final int nextAdGroupIndex;

    public PeriodKey(Object obj, int i, int i2, long j, int i3) {
        this.value = obj;
        this.adGroupIndex = i;
        this.adIndex = i2;
        this.endPositionUs = j;
        this.nextAdGroupIndex = i3;
    }

    /**
     * Returns this unchanged when the new value is equal, so no object is created. Otherwise it
     * copies the four other fields. value must be non-null.
     */
    public PeriodKey withValue(Object obj) {
        return this.value.equals(obj) ? this : new PeriodKey(obj, this.adGroupIndex, this.adIndex, this.endPositionUs, this.nextAdGroupIndex);
    }

    /**
     * Compares every field except nextAdGroupIndex. A null argument yields false.
     */
    public boolean equalsIgnoringPosition(PeriodKey periodKey) {
        if (periodKey == null) {
            return false;
        }
        if (this == periodKey) {
            return true;
        }
        return this.value.equals(periodKey.value) 
                && this.adGroupIndex == periodKey.adGroupIndex 
                && this.adIndex == periodKey.adIndex 
                && this.endPositionUs == periodKey.endPositionUs;
    }

    /**
     * An adGroupIndex of -1 means there is no ad group, which is what the convenience constructors
     * set.
     */
    public boolean hasAdGroup() {
        return this.adGroupIndex != -1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodKey)) {
            return false;
        }
        PeriodKey periodKey = (PeriodKey) obj;
        return equalsIgnoringPosition(periodKey) && this.nextAdGroupIndex == periodKey.nextAdGroupIndex;
    }

    public int hashCode() {
        // Starts from 527 and folds each field in with 31. The (int) cast keeps only the low 32
        // bits of endPositionUs, so positions that differ only in the high bits hash the same.
        return ((((((((this.value.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndex) * 31) + ((int) this.endPositionUs)) * 31) + this.nextAdGroupIndex;
    }

    /**
     * Takes a position and a value, and sets the ad group, ad index and next ad group to -1.
     */
    public PeriodKey(long j, Object obj) {
        this(obj, -1, -1, j, -1);
    }

    /**
     * The leading int becomes nextAdGroupIndex, and the ad group and ad index stay -1.
     */
    public PeriodKey(int i, long j, Object obj) {
        this(obj, -1, -1, j, i);
    }

    /**
     * Sets both the end position and all indices to -1.
     */
    public PeriodKey(Object obj) {
        this(-1L, obj);
    }
}
