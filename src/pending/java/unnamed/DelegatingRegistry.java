/*
 * StateRegistry that forwards contains, asMap, create and get unchanged to a StateRegistryImpl.
 * The stored RegistryConfig is read by none of these methods, so every result is exactly the
 * delegate's.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DelegatingRegistry implements StateRegistry {
    public final StateRegistryImpl delegate;
    public final RegistryConfig config;

    public DelegatingRegistry(StateRegistryImpl delegate, RegistryConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final boolean contains(Object t) {
        return this.delegate.contains(t);
    }

    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }

    @Override
    public final RegistryEntry create(String str, Function0 clickAction) {
        return this.delegate.create(str, clickAction);
    }

    @Override
    public final Object get(String key) {
        return this.delegate.get(key);
    }
}
