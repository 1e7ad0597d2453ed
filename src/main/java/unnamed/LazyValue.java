/*
 * Computes a value on first request through a stored initializer and caches it. A sentinel marks
 * the pending state, so a computed null is still cached.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy, Serializable {
    public Function0 initializer;
    public Object cached;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.cached = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public boolean isInitialized() {
        return cached != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public Object getValue() {
        Object curr = cached;
        if (curr == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 init = initializer;
            curr = init.invoke();
            // The initializer is dropped only after the result is stored. If invoke throws,
            // nothing is cached and the next getValue retries it.
            cached = curr;
            initializer = null;
        }
        return curr;
    }

    @Override
    public String toString() {
        // Avoids forcing the computation just to print the value.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
