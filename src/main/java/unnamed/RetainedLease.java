/*
 * Immutable value pair of an ItemSource lease, which may be null, and a boolean flag, with
 * equality, hash and text over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RetainedLease {
    public final ItemSource lease;
    public final boolean unusedCallback;

    public RetainedLease(ItemSource itemSource, boolean z) {
        this.lease = itemSource;
        this.unusedCallback = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetainedLease)) {
            return false;
        }
        RetainedLease retainedLease = (RetainedLease) obj;
        // Intrinsics.areEqual is null-safe, so two null leases are equal.
        if (Intrinsics.areEqual(this.lease, retainedLease.lease) && this.unusedCallback == retainedLease.unusedCallback) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        ItemSource itemSource = this.lease;
        // A null lease hashes as 0, so a null lease with the flag true hashes to
        // Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.unusedCallback) + ((itemSource == null ? 0 : itemSource.hashCode()) * 31);
    }

    public final String toString() {
        return "Retained(lease=" + this.lease + ", unusedCallback=" + this.unusedCallback + ")";
    }
}
