/*
 * Value object holding a name, a detail and a url, with equality over all three fields and a hash
 * built from the same three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSourceEntry {
    public final String detail;
    public final String name;
    public final String url;

    public OpenSourceEntry(String name, String detail, String url) {
        this.name = name;
        this.detail = detail;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSourceEntry)) {
            return false;
        }
        OpenSourceEntry that = (OpenSourceEntry) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so a null name makes hashCode throw; url may be null and
        // then adds 0, and detail goes through HashCombiner with multiplier 31.
        int result = HashCombiner.combine(this.name.hashCode() * 31, 31, this.detail);
        return (this.url == null ? 0 : this.url.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return EaseUtil.formatSuffix(EaseUtil.formatFields("OpenSourceEntry(name=", this.name, ", detail=", this.detail, ", url="), this.url, ")");
    }
}
