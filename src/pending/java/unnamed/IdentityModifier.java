package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Empty modifier: folding returns the initial value and chaining returns the other modifier
 * unchanged.
 */
public final class IdentityModifier implements UiModifier {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object foldIn(Callback2 operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean any(Function1 transform) {
        // Returns true without calling the transform.
        return true;
    }

    @Override
    public final UiModifier then(UiModifier modifier) {
        return modifier;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
