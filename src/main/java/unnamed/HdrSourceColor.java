/*
 * Value holding a MIME string and three integer color codes (transfer, standard, range), with
 * equality, hashing and text form all built from the four fields.
 */
package unnamed;

public final class HdrSourceColor
{
    public final String mime;
    public final int range;
    public final int standard;
    public final int transfer;
    
    /**
     * The parameters come in a different order from the fields: transfer is passed before standard
     * and range.
     */
    public HdrSourceColor(final String mime, final int transfer, final int standard, final int range) {
        this.mime = mime;
        this.transfer = transfer;
        this.standard = standard;
        this.range = range;
    }
    
    public final int getRange() {
        return this.range;
    }
    
    public final int getStandard() {
        return this.standard;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HdrSourceColor)) {
            return false;
        }
        final HdrSourceColor hdrSourceColor = (HdrSourceColor)o;
        // Calls equals directly on this object's mime, so a null mime throws NullPointerException
        // instead of comparing.
        return this.mime.equals(hdrSourceColor.mime) && this.transfer == hdrSourceColor.transfer && this.standard == hdrSourceColor.standard && this.range == hdrSourceColor.range;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in the order mime, transfer, standard through TextUtils2.hashInt with
        // multiplier 31, then adds the hash of range; a null mime throws.
        return Integer.hashCode(this.range) + TextUtils2.hashInt(this.standard, TextUtils2.hashInt(this.transfer, this.mime.hashCode() * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        return "LiquidMergeHdrSourceColor(mime=" + this.mime + ", transfer=" + this.transfer + ", standard=" + this.standard + ", range=" + this.range + ")";
    }
}
