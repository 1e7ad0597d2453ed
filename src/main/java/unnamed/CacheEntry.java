/*
 * Holds one cached file together with its bitmap shape and three mutable bookkeeping fields: a
 * reader count, a retired flag and an adopted flag. Equality, hashing and the text form cover all
 * five fields, so two entries match only when their counters and flags match too.
 */
package unnamed;

import java.io.File;

public final class CacheEntry {
    public final File file;
    public final BitmapInfo shape;
    /**
     * Starts at 0 and is changed only from outside this class.
     */
    public int readers;
    public boolean retired;
    public boolean adopted;

    public CacheEntry(File file, BitmapInfo bitmapInfo) {
        this.file = file;
        this.shape = bitmapInfo;
        this.readers = 0;
        this.retired = false;
        this.adopted = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry) obj;
        // The shape is compared by reference, not with equals.
        if (!this.file.equals(cacheEntry.file) || this.shape != cacheEntry.shape || this.readers != cacheEntry.readers || this.retired != cacheEntry.retired || this.adopted != cacheEntry.adopted) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds file, shape, readers and retired together with multiplier 31, then adds the hash
        // of the adopted flag.
        return Boolean.hashCode(this.adopted) + HashCombiner.combine(TextUtils2.hashInt(this.readers, (this.shape.hashCode() + (this.file.hashCode() * 31)) * 31, 31), 31, this.retired);
    }

    public final String toString() {
        int i = this.readers;
        boolean z = this.retired;
        boolean z2 = this.adopted;
        StringBuilder sb = new StringBuilder("Entry(file=");
        sb.append(this.file);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", readers=");
        sb.append(i);
        sb.append(", retired=");
        sb.append(z);
        sb.append(", adopted=");
        return TextUtils2.appendBooleanSuffix(sb, z2, ")");
    }
}
