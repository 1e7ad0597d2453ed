/*
 * Keeps a set of longs in an open-addressed table. elements holds one value per slot, and metadata
 * holds one control byte per slot packed eight to a long, with a sentinel byte after the last slot
 * and spare bytes so an 8-byte group can be read starting at any slot. The constructor sizes
 * storage through initializeStorage. contains hashes a value, compares the low 7 hash bits against
 * eight control bytes at once and probes group by group; findAvailableSlot walks the same probe
 * steps looking for an empty or deleted byte. equals, hashCode and toString scan the metadata
 * words directly and visit only slots whose control byte is below 128.
 */
package unnamed;

import java.util.Arrays;
import androidx.collection.LongSetKt;
import androidx.collection.ScatterMapKt;
import androidx.collection.internal.RuntimeHelpersKt;

final public class LongScatterSet
{
    /**
     * One control byte per slot; a byte below 128 marks a stored element.
     */
    public long[] metadata;
    public long[] elements;
    /**
     * Slot count, also used directly as the mask for probe indexes.
     */
    public int capacity;
    public int size;
    /**
     * Set by initializeStorage as loadedCapacity(capacity) minus the current size.
     */
    public int growthLimit;
    
    /**
     * initialCapacity counts elements, and unloadedCapacity turns it into a slot count. A negative
     * value throws before initializeStorage runs.
     */
    public LongScatterSet(final int initialCapacity) {
        this.metadata = ScatterMapKt.EmptyGroup;
        this.elements = LongSetKt.getEmptyLongArray();
        if (initialCapacity < 0) {
            RuntimeHelpersKt.throwIllegalArgumentException("Capacity must be a positive value.");
            throw null;
        }
        this.initializeStorage(ScatterMapKt.unloadedCapacity(initialCapacity));
    }
    
    public final boolean contains(final long element) {
        int probeOffset = 0;
        // The multiplied hash is mixed with its own upper-shifted copy. Its low 7 bits become h2,
        // the value kept in metadata, and the bits above them give the start index.
        final int hash = Long.hashCode(element) * -862048943;
        final int spread = hash ^ hash << 16;
        final int h2 = spread & 0x7F;
        final int mask = this.capacity;
        int index = spread >>> 7 & mask;
        long found = -1L;
        while (true) {
            final long[] metadata = this.metadata;
            final int word = index >> 3;
            final int shift = (index & 0x7) << 3;
            // The masking term in the next step is needed because Java shifts a long by 64 as if
            // by 0. When shift is 0, -(long)shift >> 63 is zero and drops the second word;
            // otherwise it is all ones.
            final long low = metadata[word] >>> shift;
            // reads the 8 metadata bytes starting at index, even across a word boundary
            final long group = metadata[word + 1] << 64 - shift & -(long)shift >> 63 | low;
            final long diff = h2 * 72340172838076673L ^ group;
            // Sets the high bit of each byte equal to h2. A flagged byte only says the 7-bit hash
            // part agrees, so the slot's element is compared before it counts.
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (matches != 0L) {
                // The lowest flagged byte's position, added to index and masked, gives the slot;
                // matches &= matches - 1 then drops that flag.
                final int slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (this.elements[slot] == element) {
                    found = slot;
                    break;
                }
                matches &= matches - 1L;
            }
            if (found >= 0L) {
                break;
            }
            // an empty slot in this group ends the probe sequence
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                break;
            }
            // Each miss widens the jump by another 8 slots: with mask 31 and start 3, the groups
            // start at 3, 11, 27, then 51 & 31 = 19.
            probeOffset += 8;
            index = (index + probeOffset & mask);
        }
        return found >= 0L;
    }
    
    /**
     * hash is used as the start index after masking and is probed with the same steps as contains.
     * The loop returns only once a group holds an empty or deleted byte, so the table must have
     * one.
     */
    public final int findAvailableSlot(final int hash) {
        int probeOffset = 0;
        final int mask = this.capacity;
        int index = hash & mask;
        while (true) {
            final long[] metadata = this.metadata;
            final int word = index >> 3;
            final int shift = (index & 0x7) << 3;
            final long low = metadata[word] >>> shift;
            final long group = metadata[word + 1] << 64 - shift & -(long)shift >> 63 | low;
            // empty or deleted slots
            final long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return (index + (Long.numberOfTrailingZeros(available) >> 3) & mask);
            }
            probeOffset += 8;
            index = (index + probeOffset & mask);
        }
    }
    
    public final void initializeStorage(final int initialCapacity) {
        // A nonzero request gets at least 7 slots after normalizeCapacity; zero keeps the shared
        // EmptyGroup and an empty elements array.
        final int newCapacity = (initialCapacity > 0) ? Math.max(7, ScatterMapKt.normalizeCapacity(initialCapacity)) : 0;
        this.capacity = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = ScatterMapKt.EmptyGroup;
        }
        else {
            // The word count covers one byte per slot, the sentinel and 7 trailing bytes, rounded
            // up to whole longs. Capacity 7 gives 2 words and capacity 15 gives 3, so the group
            // read at metadata[word + 1] stays in bounds.
            final int length = (newCapacity + 15 & 0xFFFFFFF8) >> 3;
            metadata = new long[length];
            // Every control byte starts as the marker that the scans below skip as holding no
            // element.
            Arrays.fill(metadata, 0, length, -9187201950435737472L);
        }
        this.metadata = metadata;
        final int word = newCapacity >> 3;
        final long current = metadata[word];
        // sentinel byte after the last slot
        final long sentinel = 255L << ((newCapacity & 0x7) << 3);
        metadata[word] = ((current & ~sentinel) | sentinel);
        this.growthLimit = ScatterMapKt.loadedCapacity(this.capacity) - this.size;
        this.elements = new long[this.capacity];
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongScatterSet)) {
            return false;
        }
        final LongScatterSet set = (LongScatterSet)obj;
        // Equal sizes plus one-way containment mean the two sets have equal contents.
        return set.size == this.size && this.isSubsetOf(set);
    }
    
    private boolean isSubsetOf(final LongScatterSet set) {
        final long[] elements = this.elements;
        final long[] metadata = this.metadata;
        // Only words 0 through length − 2 are scanned, and the last of these for 7 bytes: the
        // inner bound is 8 except when i equals lastIndex. Capacity 7 gives lastIndex 0 and slots
        // 0–6; capacity 15 gives words 0 and 1, so 8 + 7 = 15 slots.
        final int lastIndex = metadata.length - 2;
        for (int i = 0; i <= lastIndex; ++i) {
            long group = metadata[i];
            // Skips a whole word when none of its bytes holds an element.
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                for (int j = 0; j < 8 - (~(i - lastIndex) >>> 31); group >>= 8, ++j) {
                    if ((group & 0xFF) < 128L && !set.contains(elements[(i << 3) + j])) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A plain sum of element hashes, so the result doesn't depend on slot order and agrees
        // with equals.
        int hash = 0;
        final long[] elements = this.elements;
        final long[] metadata = this.metadata;
        final int lastIndex = metadata.length - 2;
        for (int i = 0; i <= lastIndex; ++i) {
            long group = metadata[i];
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                for (int j = 0; j < 8 - (~(i - lastIndex) >>> 31); group >>= 8, ++j) {
                    if ((group & 0xFF) < 128L) {
                        hash += Long.hashCode(elements[(i << 3) + j]);
                    }
                }
            }
        }
        return hash;
    }
    
    @Override
    public final String toString() {
        // Elements print in slot order, comma-separated, for example [5, 2].
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        int count = 0;
        final long[] elements = this.elements;
        final long[] metadata = this.metadata;
        final int lastIndex = metadata.length - 2;
        for (int i = 0; i <= lastIndex; ++i) {
            long group = metadata[i];
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                for (int j = 0; j < 8 - (~(i - lastIndex) >>> 31); ++j, group >>= 8) {
                    if ((group & 0xFF) < 128L) {
                        final long element = elements[(i << 3) + j];
                        if (count == -1) {
                            sb.append("...");
                            return sb.toString();
                        }
                        if (count != 0) {
                            sb.append(", ");
                        }
                        sb.append(element);
                        ++count;
                    }
                }
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
