/*
 * Immutable pair of a height and an amount in dp, with value equality.
 */
package unnamed;

public final class RefractionSpec {
    public final float heightDp;
    public final float amountDp;

    public RefractionSpec(float heightDp, float amountDp) {
        this.heightDp = heightDp;
        this.amountDp = amountDp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefractionSpec)) {
            return false;
        }
        RefractionSpec spec = (RefractionSpec) other;
        // Float.compare counts NaN as equal to NaN and orders -0.0 below 0.0, so two specs that
        // differ only in the sign of zero are unequal.
        if (Float.compare(heightDp, spec.heightDp) != 0) {
            return false;
        }
        return Float.compare(amountDp, spec.amountDp) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is h(heightDp)*31 + h(amountDp).
        int result = Float.hashCode(heightDp) * 31;
        return Float.hashCode(amountDp) + result;
    }

    @Override
    public final String toString() {
        return "RefractionSpec(heightDp=" + heightDp + ", amountDp=" + amountDp + ")";
    }
}
