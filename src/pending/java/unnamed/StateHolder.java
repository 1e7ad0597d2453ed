/*
 * Composition local whose default value comes from the given factory, and whose default provided
 * values mark a null value explicitly.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

public final class StateHolder extends ProvidableCompositionLocal {
    /**
     * Static, so all instances share one reference, which starts out holding
     * PlatformAdapter.sharedStore.
     */
    public static final AtomicReference state = new AtomicReference<>(PlatformAdapter.sharedStore);

    public StateHolder(Function0 factory) {
        super(factory);
    }

    @Override // androidx.compose.runtime.ProvidableCompositionLocal
    public final ProvidedValue defaultProvidedValue$runtime(Object obj) {
        // The third argument marks a provided null as an explicit value rather than an absent one,
        // and the final false makes the value non-dynamic.
        return new ProvidedValue(this, obj, obj == null, null, null, null, false);
    }
}
