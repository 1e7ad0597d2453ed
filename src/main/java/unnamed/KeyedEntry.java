/*
 * Pairs a one-argument function used as the key with a four-argument function as the value. Only
 * the key is exposed through TypedKey2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KeyedEntry implements TypedKey2 {
    public final Function1 key;
    public final Function4 value;

    public KeyedEntry(Function1 key, Function4 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
