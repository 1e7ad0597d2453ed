/*
 * Metadata entry that carries a single int id; two entries are equal exactly when their ids match,
 * and toString shows the id after a fixed label.
 */
package unnamed;

import androidx.media3.common.Metadata;

public final class AlternateGroupId implements Metadata.Entry {

    public final int id;

    public AlternateGroupId(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlternateGroupId)) {
            return false;
        }
        return id == ((AlternateGroupId) obj).id;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, which agrees with equals because equals compares nothing but
        // the id.
        return this.id;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.id;
    }
}
