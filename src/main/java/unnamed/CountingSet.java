package unnamed;

import java.util.AbstractSet;
import java.util.Set;

/**
 * A set whose size is computed by its subclasses.
 */
public abstract class CountingSet extends AbstractSet implements Set, ReadableSource
{
    public CountingSet() {}

    @Override
    public final int size() {
        // The size is recomputed on every call, with nothing cached.
        return computeSize();
    }

    public abstract int computeSize();

    public CountingSet(int ignored) {}
}
