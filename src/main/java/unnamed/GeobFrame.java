/*
 * ID3 GEOB frame holding a MIME type, filename, description and raw bytes in final fields, with
 * equality, hashing and a text form that all work from the field values.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends Id3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a GeobFrame; mimeType
        // may be null through Objects.equals, while filename and description are compared with
        // equals and must be non-null on this frame.
        if (other != null && GeobFrame.class == other.getClass()) {
            GeobFrame geobFrame = (GeobFrame) other;
            return Objects.equals(this.mimeType, geobFrame.mimeType) && this.filename.equals(geobFrame.filename) && this.description.equals(geobFrame.description) && Arrays.equals(this.data, geobFrame.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // Seeds with 527 plus the null-safe mimeType hash, feeds filename and then description
        // through HashCombiner.combine with 31, and adds the content hash of data last.
        return Arrays.hashCode(this.data) + HashCombiner.combine(HashCombiner.combine((527 + (str != null ? str.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
    }

    @Override
    public final String toString() {
        // The data bytes are left out; id is the frame ID held by Id3Frame, GEOB here.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
