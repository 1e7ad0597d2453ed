package unnamed;

/** Type named by HandlerPair; no member of it is used yet. */
public interface DispatchCallback {
}
