/*
 * Immutable pair of a loaded atlas and a failure count, compared by value over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FootprintLoadResult {
    public final FootprintImmersiveAtlas atlas;
    public final int failed;

    public FootprintLoadResult(FootprintImmersiveAtlas asmAtlas, int failed) {
        this.atlas = asmAtlas;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FootprintLoadResult)) {
            return false;
        }
        FootprintLoadResult property2 = (FootprintLoadResult) other;
        // XOR with true negates the atlas equality and the outer ! negates it back, so both the
        // atlas and the failure count must match.
        return !(Intrinsics.areEqual(this.atlas, property2.atlas) ^ true) && this.failed == property2.failed;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the atlas's patches hash plus failed; for example, a patches hash
        // of 2 and failed of 3 give 65.
        int i = this.atlas.patches.hashCode() * 31;
        Integer valueOf = Integer.valueOf(this.failed);
        return valueOf.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "FootprintImmersiveLoadResult(atlas=" + this.atlas + ", failed=" + this.failed + ")";
    }
}
