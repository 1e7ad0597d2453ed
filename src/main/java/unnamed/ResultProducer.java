package unnamed;

import kotlin.coroutines.Continuation;

/** Suspending producer resumed by ResultContinuation4. */
public interface ResultProducer {
    Object produce(Continuation continuation);
}
