/*
 * Immutable value holding a location text and a missing flag, with equality, hashing and text form
 * based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkLocationPreview {
    public final String text;
    public final boolean missing;

    public WatermarkLocationPreview(String text, boolean missing) {
        // Rejects a null text up front, so equals and hashCode can use it without checks.
        text.getClass();
        this.text = text;
        this.missing = missing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatermarkLocationPreview)) {
            return false;
        }
        WatermarkLocationPreview other = (WatermarkLocationPreview) o;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return this.missing == other.missing;
    }

    @Override
    public final int hashCode() {
        // Example: text "a" hashes to 97, times 31 gives 3007, and Boolean.hashCode(false) adds
        // 1237 for a total of 4244.
        int textHash = this.text.hashCode() * 31;
        return Boolean.hashCode(this.missing) + textHash;
    }

    @Override
    public final String toString() {
        return "WatermarkLocationPreview(text=" + this.text + ", missing=" + this.missing + ")";
    }
}
