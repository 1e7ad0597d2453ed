/*
 * Empty modifier that adds nothing to a chain. Both folds return the initial value without calling
 * the operation, any is false, all is true, and then hands back the other modifier unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
public final class IdentityModifier implements Modifier {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean any(Function1 transform) {
        // Returns false without calling the transform.
        return false;
    }

    /**
     * With no elements, the predicate is never called and the result is true.
     */
    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return modifier;
    }

    @Override
    public final String toString() {
        // Prints as plain "Modifier", with no element list.
        return "Modifier";
    }
}
