package unnamed;

import kotlin.coroutines.Continuation;

/** Suspending loader resumed by StateContinuation2. */
public interface SuspendingLoader {
    Object load(Object request, Continuation continuation);
}
