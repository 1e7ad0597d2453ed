/*
 * Pairs a CallbackAdapter with an ActivityResultContract in two final fields, each assigned once
 * in constructor argument order.
 */
package unnamed;

/**
 * Holds two values as given, without checks.
 */
public final class SessionPair {
    public final CallbackAdapter first;
    public final androidx.activity.result.contract.ActivityResultContract second;

    public SessionPair(CallbackAdapter tdlibClient, androidx.activity.result.contract.ActivityResultContract session) {
        this.first = tdlibClient;
        this.second = session;
    }
}
