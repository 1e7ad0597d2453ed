package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Exposes a modifier node and accepts a value pushed into it.
 */
public interface Continuation {
    ChainedModifier getNode();

    void setValue(Object obj);
}
