/*
 * Holds two Function1 values and a ComposableLambda. The first two are exposed as key and type
 * through the TypedKey2 getters, and value is kept as a public field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambda;
public final class TypedKey implements TypedKey2 {
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambda value;

    public TypedKey(Function1 transform, Function1 transform2, ComposableLambda composableLambda2) {
        this.key = transform;
        this.type = transform2;
        this.value = composableLambda2;
    }

    @Override // unnamed.TypedKey2
    public final Function1 getKey() {
        return this.key;
    }

    @Override // unnamed.TypedKey2
    public final Function1 getType() {
        return this.type;
    }
}
