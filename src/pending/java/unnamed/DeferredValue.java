package unnamed;

/**
 * Job whose result can be awaited or read once it is done.
 */
public interface DeferredValue extends JobHandle {
    Object await(BaseContinuation continuation);

    Object getCompleted();
}
