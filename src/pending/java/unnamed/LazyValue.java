package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

/**
 * Lazily computed value. The sentinel in cached marks the not-yet-computed state.
 */
public final class LazyValue implements ValueHolder, Serializable {
    public Function0 initializer;
    public Object cached;

    @Override
    public boolean isInitialized() {
        return cached != WatermarkHelper.VARIANT_TWENTY_FOUR;
    }

    @Override
    public Object getValue() {
        Object curr = cached;
        if (curr == WatermarkHelper.VARIANT_TWENTY_FOUR) {
            Function0 init = initializer;
            curr = init.invoke();
            cached = curr;
            // Drops the initializer after the first run so what it references can be collected.
            // This check is unsynchronized, so concurrent callers may each run it.
            initializer = null;
        }
        return curr;
    }

    @Override
    public String toString() {
        // Does not force evaluation.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
