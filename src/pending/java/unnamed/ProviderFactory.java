package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ProviderFactory extends Flow {
    /**
     * Builds a flow from a modifier, a capacity and a sharing config.
     */
    Flow create(CoroutineContext modifier, int capacity, SharingConfig config);
}
