/*
 * Serializable wrapper around a Throwable that is never null. Equality and hashing go straight to
 * the wrapped throwable, so two wrappers are equal only when their causes are equal.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure3 implements Serializable {
    public final Throwable cause;

    public Failure3(Throwable cause) {
        // getClass throws NullPointerException for a null cause. This guarantees that hashCode
        // never sees null.
        cause.getClass();
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Failure3) {
            Throwable other = ((Failure3) object).cause;
            if (Intrinsics.areEqual(this.cause, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.cause + ")";
    }
}
