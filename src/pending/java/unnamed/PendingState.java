/*
 * Pending flag and callback holder; bufferAlias is the same buffer.
 */
package unnamed;

public final class PendingState {
    public boolean pending;
    public CancelHandle callback;
    public final TypedHolder buffer = new TypedHolder(27);
    public final TypedHolder bufferAlias = buffer;
}
