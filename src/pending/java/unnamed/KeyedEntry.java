package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a transform key with its suspendable transfer block.
 */
public final class KeyedEntry implements TypedKey2 {
    public final Function1 key;
    public final SuspendTransferBlock value;

    public KeyedEntry(Function1 key, SuspendTransferBlock value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
