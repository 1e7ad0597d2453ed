/*
 * Wraps a function that derives a value from a CompositionLocalMap, and compute applies that
 * function to the map it is given. Two holders are equal and hash alike exactly when their wrapped
 * functions are equal, which for plain lambdas means the same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.CompositionLocalMap;
public final class ComputedValueHolder {
    public final Function1 compute;

    public ComputedValueHolder(Function1 transform) {
        this.compute = transform;
    }

    public final Object compute(CompositionLocalMap composerState) {
        return this.compute.invoke(composerState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComputedValueHolder) {
            return this.compute.equals(((ComputedValueHolder) obj).compute);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
