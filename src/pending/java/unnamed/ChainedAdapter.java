/*
 * Combines two Modifiers into one: folds run through the first and then the second, a match
 * requires both to match, and equality, hash and text are derived from the ordered pair.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
public final class ChainedAdapter implements Modifier
{
    public final Modifier first;
    public final Modifier second;
    
    public ChainedAdapter(final Modifier first, final Modifier second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object apply(final Function2 suspendFunction2, final Object o) {
        // Folds left to right, so the first modifier's result becomes the seed for the second; for
        // the pair (a, b), a sees the initial value and b sees a's result.
        return this.second.apply(suspendFunction2, this.first.apply(suspendFunction2, o));
    }
    
    @Override
    public final boolean matches(final Function1 transform) {
        // Short-circuits: if the first modifier does not match, the second is never asked.
        return this.first.matches(transform) && this.second.matches(transform);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ChainedAdapter)) {
            return false;
        }
        final ChainedAdapter chainedAdapter = (ChainedAdapter)o;
        return this.first.equals(chainedAdapter.first) && Intrinsics.areEqual(this.second, chainedAdapter.second);
    }
    
    @Override
    public final int hashCode() {
        // Order-sensitive, like equals: swapping first and second generally changes the hash.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }
    
    @Override
    public final String toString() {
        // Folds with NodeSetter.toStringFolder, starting from an empty string, and wraps the
        // result in square brackets.
        return TextUtils2.appendStringChar(new StringBuilder("["), (String) this.apply(NodeSetter.toStringFolder, ""), ']');
    }
}
