package unnamed;

/**
 * Pairs a transform key with its suspendable transfer block.
 */
public final class KeyedEntry implements TypedKey2 {
    public final Transform key;
    public final SuspendTransferBlock value;

    public KeyedEntry(Transform key, SuspendTransferBlock value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Transform getKey() {
        return this.key;
    }
}
