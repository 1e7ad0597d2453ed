package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    /**
     * Shared holder seeded with the platform's shared store.
     */
    public static final AtomicReference state = new AtomicReference<>(PlatformAdapter.sharedStore);
}
