package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Job whose result can be awaited or read once it is done.
 */
public interface DeferredValue extends JobHandle {
    Object await(Continuation continuation);

    Object getCompleted();
}
