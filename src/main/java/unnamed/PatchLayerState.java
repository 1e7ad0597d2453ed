/*
 * Holds an immutable layer index and alpha, and compares and hashes by both fields.
 */
package unnamed;

public final class PatchLayerState {
    public final int index;
    public final float alpha;

    public PatchLayerState(float alpha, int index) {
        this.index = index;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatchLayerState)) {
            return false;
        }
        PatchLayerState that = (PatchLayerState) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return this.index == that.index && Float.compare(this.alpha, that.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.index) * 31) + Float.hashCode(this.alpha);
    }

    @Override
    public final String toString() {
        return "FootprintImmersivePatchLayer(index=" + this.index + ", alpha=" + this.alpha + ")";
    }
}
