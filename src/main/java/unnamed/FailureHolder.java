/*
 * Holds a non-null Throwable, since getClass in the constructor rejects null; the static block
 * builds one instance when the class loads.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable failure;

    static {
        new FailureHolder(new FailureException("Failure occurred while trying to finish a future."));
    }

    public FailureHolder(Throwable throwable) {
        throwable.getClass();
        this.failure = throwable;
    }
}
