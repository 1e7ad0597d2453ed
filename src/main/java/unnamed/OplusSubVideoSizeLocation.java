/*
 * Immutable record of eight fields with equals, hashCode and toString over all of them. Two
 * instances are equal only when every field matches, so they can serve as map keys or in set
 * lookups.
 */
package unnamed;

public final class OplusSubVideoSizeLocation
{
    public final long sourceBlockEnd;
    public final long sourceBlockStart;
    public final long sourceLength;
    public final boolean insideVideo;
    public final int leadingPadding;
    public final ContentType valueMode;
    public final SourceOffset sourceOffsetBase;
    public final long sourceValue;
    
    public OplusSubVideoSizeLocation(final long sourceLength, final long sourceBlockStart, final long sourceBlockEnd, final int leadingPadding, final long sourceValue, final ContentType valueMode, final SourceOffset sourceOffsetBase, final boolean insideVideo) {
        this.sourceLength = sourceLength;
        this.sourceBlockStart = sourceBlockStart;
        this.sourceBlockEnd = sourceBlockEnd;
        this.leadingPadding = leadingPadding;
        this.sourceValue = sourceValue;
        this.valueMode = valueMode;
        this.sourceOffsetBase = sourceOffsetBase;
        this.insideVideo = insideVideo;
    }
    
    public final boolean equals(final Object o) {
        // Longs, the int and the boolean compare by value and valueMode by reference, while
        // sourceOffsetBase uses its own equals, so this side's value must be non-null.
        return this == o || (o instanceof OplusSubVideoSizeLocation && this.sourceLength == ((OplusSubVideoSizeLocation)o).sourceLength && this.sourceBlockStart == ((OplusSubVideoSizeLocation)o).sourceBlockStart && this.sourceBlockEnd == ((OplusSubVideoSizeLocation)o).sourceBlockEnd && this.leadingPadding == ((OplusSubVideoSizeLocation)o).leadingPadding && this.sourceValue == ((OplusSubVideoSizeLocation)o).sourceValue && this.valueMode == ((OplusSubVideoSizeLocation)o).valueMode && this.sourceOffsetBase.equals(((OplusSubVideoSizeLocation)o).sourceOffsetBase) && this.insideVideo == ((OplusSubVideoSizeLocation)o).insideVideo);
    }
    
    public final int hashCode() {
        // Starts from Long.hashCode(sourceLength) * 31 and folds in the other fields in
        // constructor order through TextUtils2 helpers with multiplier 31, ending with
        // Boolean.hashCode(insideVideo), so every field equals compares feeds the hash.
        return ((TextUtils2.hashLong(TextUtils2.hashInt(this.leadingPadding, TextUtils2.hashLong(TextUtils2.hashLong(Long.hashCode(this.sourceLength) * 31, 31, this.sourceBlockStart), 31, this.sourceBlockEnd), 31), 31, this.sourceValue) + this.valueMode.hashCode()) * 31 + this.sourceOffsetBase.hashCode()) * 31 + Boolean.hashCode(this.insideVideo);
    }
    
    public final String toString() {
        // Prints each field as name=value in constructor order, the first few through HashCombiner
        // helpers.
        final StringBuilder beginLongPair = HashCombiner.beginLongPair("OplusSubVideoSizeLocation(sourceLength=", this.sourceLength, ", sourceBlockStart=");
        beginLongPair.append(this.sourceBlockStart);
        HashCombiner.appendLongPair(beginLongPair, ", sourceBlockEnd=", this.sourceBlockEnd, ", leadingPadding=");
        return beginLongPair.append(this.leadingPadding).append(", sourceValue=").append(this.sourceValue).append(", valueMode=").append(this.valueMode).append(", sourceOffsetBase=").append(this.sourceOffsetBase).append(", insideVideo=").append(this.insideVideo).append(")").toString();
    }
}
