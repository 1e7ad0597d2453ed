/*
 * Holds an immutable description of a media chunk or track: a list of entry records, a start and
 * end time, and format properties such as sample rate, channel count, bitrate, dimensions,
 * rotation, MIME type and codecs. The constructor stores each argument as given and then runs
 * verifyEntryOrdering twice: once over the primary values, keyed on label, and once over the
 * secondary values, keyed on codecs. equals compares all seventeen fields, and hashCode folds the
 * same fields in the same order with multiplier 31.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import java.util.Objects;

public final class ChunkDescriptor {
    /**
     * The list is raw, but verifyEntryOrdering casts each element to EntryRecord. Any other
     * element type throws ClassCastException when label or codecs is non-null and flags is not 1.
     */
    public final ImmutableList entries;
    public final long startTimeMs;
    public final long endTimeMs;
    public final int trackIndex;
    public final int sampleRate;
    public final int channelCount;
    public final String language;
    public final String label;
    public final int bitrate;
    public final DrmInfo drmInfo;
    public final int width;
    public final int height;
    public final int rotation;
    public final String mimeType;
    public final String codecs;
    /**
     * A flags value of exactly 1 makes verifyEntryOrdering skip both scans, whatever label and
     * codecs hold.
     */
    public final int flags;
    public final ErrorWrapper extras;

    /**
     * Both ordering checks run after every field is set, against the same entries list.
     */
    public ChunkDescriptor(ImmutableList entries, long startTimeMs, long endTimeMs, int trackIndex, int sampleRate, int channelCount, String language, String label, int bitrate, DrmInfo drm, int width, int height, int rotation, String mimeType, String codecs, int flags, ErrorWrapper errorWrapper) {
        this.entries = entries;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.trackIndex = trackIndex;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.language = language;
        this.label = label;
        this.bitrate = bitrate;
        this.drmInfo = drm;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.mimeType = mimeType;
        this.codecs = codecs;
        this.flags = flags;
        this.extras = errorWrapper;
        // label only gates the column-1 scan over primary values, and codecs does the same for the
        // column-2 scan below, so a null label still lets the secondary check run.
        verifyEntryOrdering(label, flags, entries, 1);
        verifyEntryOrdering(codecs, flags, entries, 2);
    }

    /**
     * Scans entries for column 1 or 2 and tracks whether present values and missing values form
     * one run each; it returns early when the run switches, and does nothing if value is null or
     * flags is 1.
     */
    public static void verifyEntryOrdering(String value, int flags, ImmutableList entries, int column) {
        // As an example, primary values [a, b, null] move state 0 to 1 to 1, then the null arrives
        // while state is 1 and the method returns. Values [null, a] move state 0 to 2, then return
        // at the present value.
        if (value != null && flags != 1) {
            // 0 = nothing seen yet, 1 = a present value seen, 2 = a missing value seen.
            int state = 0;
            // An empty entries list skips the loop and leaves state at 0.
            UnmodifiableListIterator listIterator = entries.listIterator(0);
            while (listIterator.hasNext()) {
                EntryRecord entryRecord = (EntryRecord) listIterator.next();
                // Column 1 reads primary and any other column reads secondary.
                boolean missing = (column == 1 ? entryRecord.primary : entryRecord.secondary) == null;
                if (missing) {
                    if (state == 1) {
                        return;
                    } else {
                        state = 2;
                    }
                } else if (state == 2) {
                    return;
                } else {
                    state = 1;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChunkDescriptor)) {
            return false;
        }
        ChunkDescriptor chunkDescriptor = (ChunkDescriptor) other;
        // Primitive fields compare with ==, and reference fields use Objects.equals, so two null
        // fields count as equal.
        return Objects.equals(this.entries, chunkDescriptor.entries) && this.startTimeMs == chunkDescriptor.startTimeMs && this.endTimeMs == chunkDescriptor.endTimeMs && this.trackIndex == chunkDescriptor.trackIndex && this.sampleRate == chunkDescriptor.sampleRate && this.channelCount == chunkDescriptor.channelCount && Objects.equals(this.language, chunkDescriptor.language) && Objects.equals(this.label, chunkDescriptor.label) && this.bitrate == chunkDescriptor.bitrate && Objects.equals(this.drmInfo, chunkDescriptor.drmInfo) && this.width == chunkDescriptor.width && this.height == chunkDescriptor.height && this.rotation == chunkDescriptor.rotation && Objects.equals(this.mimeType, chunkDescriptor.mimeType) && Objects.equals(this.codecs, chunkDescriptor.codecs) && this.flags == chunkDescriptor.flags && Objects.equals(this.extras, chunkDescriptor.extras);
    }

    /**
     * Every field compared in equals feeds the hash, and a null reference field contributes 0
     * through Objects.hashCode, so equal descriptors always hash alike.
     */
    @Override
    public final int hashCode() {
        // The long times are truncated to int, so descriptors differing only in high bits collide.
        return Objects.hashCode(this.extras) + ((Objects.hashCode(this.codecs) + ((Objects.hashCode(this.mimeType) + ((((((((Objects.hashCode(this.drmInfo) + ((Objects.hashCode(this.label) + ((Objects.hashCode(this.language) + (((((((((((Objects.hashCode(this.entries) * 31) + ((int) this.startTimeMs)) * 31) + ((int) this.endTimeMs)) * 31) + this.trackIndex) * 31) + this.sampleRate) * 31) + this.channelCount) * 31)) * 31) + this.bitrate) * 31)) * 31) + this.width) * 31) + this.height) * 31) + this.rotation) * 31)) * 31) + this.flags) * 31);
    }
}
