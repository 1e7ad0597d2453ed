package unnamed;

/**
 * Holds two values as given, without checks.
 */
public final class SessionPair {
    public final CallbackAdapter first;
    public final ComposableLambdas second;

    public SessionPair(CallbackAdapter tdlibClient, ComposableLambdas session) {
        this.first = tdlibClient;
        this.second = session;
    }
}
