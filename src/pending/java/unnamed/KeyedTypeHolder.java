/*
 * Lazy-layout interval entry that holds a key function, a value function, a type function and a
 * composable lambda. The layout reads keys and content types through getKey and getType. valueRef
 * and extraRef have no accessor here.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;
public final class KeyedTypeHolder implements LazyLayoutIntervalContent.Interval {
    public final DispatchFunction7 keyRef;
    public final Function1 valueRef;
    public final Function1 typeRef;
    public final ComposableLambda extraRef;

    public KeyedTypeHolder(DispatchFunction7 key, Function1 value, Function1 type, ComposableLambda offset) {
        this.keyRef = key;
        this.valueRef = value;
        this.typeRef = type;
        this.extraRef = offset;
    }

    @Override
    public final Function1 getKey() {
        return this.keyRef;
    }

    @Override
    public final Function1 getType() {
        return this.typeRef;
    }
}
