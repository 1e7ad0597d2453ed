/*
 * Value key naming one feature: equality, hashing and the text form all come from the feature
 * string alone, so two Consent objects built with the same string match as map or set keys.
 */
package unnamed;

public final class Consent implements ConsentKey {
    public final String feature;

    public Consent(String feature) {
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Consent) && this.feature.equals(((Consent) obj).feature);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.feature.hashCode();
    }

    @Override
    public final String toString() {
        return EaseUtil.concat("Consent(feature=", this.feature, ")");
    }
}
