/*
 * Immutable progress event carrying one count; equality and hash depend only on that count, so two
 * events with the same count are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class BatchCompleted implements ProgressEvent {
    public final int count;

    public BatchCompleted(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BatchCompleted)) return false;
        BatchCompleted that = (BatchCompleted) other;
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        // The text form is built by TextUtils2.joinIntBetween from the count and the given prefix
        // and closing parenthesis.
        return TextUtils2.joinIntBetween(count,
                "BatchCompleted(count=",
                ")");
    }
}
