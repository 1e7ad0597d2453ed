/*
 * Immutable record of one cloud-stored configuration holding a name, a revision number and an
 * update time, with value equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CloudConfigEntry {
    public final String name;
    public final long revision;
    /**
     * The backup section compares this against a local copy's updatedAt with a margin of 5000.
     */
    public final long updatedAt;

    public CloudConfigEntry(long revision, long updatedAt, String name) {
        // A null name throws NullPointerException before any field is set.
        name.getClass();
        this.name = name;
        this.revision = revision;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudConfigEntry)) {
            return false;
        }
        CloudConfigEntry other = (CloudConfigEntry) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (revision != other.revision) {
            return false;
        }
        return updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        int hash = TextUtils2.hashLong(name.hashCode() * 31, 31, revision);
        return Long.hashCode(updatedAt) + hash;
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilderLong("CloudConfigurationEntry(name=", name, ", revision=", revision).append(", updatedAt=").append(updatedAt).append(")")
                .toString();
    }
}
