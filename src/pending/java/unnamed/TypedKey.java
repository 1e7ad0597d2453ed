package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds a key and a type transform together with a composable value.
 */
public final class TypedKey implements TypedKey2 {
    public final Transform key;
    public final Transform type;
    public final ComposableLambda value;

    public TypedKey(Transform transform, Transform transform2, ComposableLambda composableLambda2) {
        this.key = transform;
        this.type = transform2;
        this.value = composableLambda2;
    }

    @Override // unnamed.TypedKey2
    public final Transform getKey() {
        return this.key;
    }

    @Override // unnamed.TypedKey2
    public final Transform getType() {
        return this.type;
    }
}
