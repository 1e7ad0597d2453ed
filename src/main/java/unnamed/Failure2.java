/*
 * Immutable TaskResult holding a failure's Throwable and an optional snapshot File, with value
 * equality over both fields.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class Failure2 implements TaskResult {
    public final Throwable error;
    public final File sourceSnapshot;

    /**
     * Leaves sourceSnapshot null, so equals matches this only against failures whose snapshot is
     * also null.
     */
    public Failure2(Throwable error) {
        this.error = error;
        this.sourceSnapshot = null;
    }

    public Failure2(Throwable error, File sourceSnapshot) {
        this.error = error;
        this.sourceSnapshot = sourceSnapshot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure2)) {
            return false;
        }
        Failure2 other = (Failure2) o;
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceSnapshot, other.sourceSnapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls error.hashCode() directly, so hashing needs a non-null error; a null snapshot adds
        // 0, giving result = error hash × 31 + 0.
        int result = this.error.hashCode();
        result = result * 31 + (this.sourceSnapshot == null ? 0 : this.sourceSnapshot.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Failure(error=" + this.error + ", sourceSnapshot=" + this.sourceSnapshot + ')';
    }
}
