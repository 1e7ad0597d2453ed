/*
 * One-argument function that casts its argument to SizeResolver and calls it with a stored index.
 * The stored kind decides whether resolve or resolveAlternate is called.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IndexedDispatch extends Lambda implements Function1 {
    public final int kind;
    public final int index;

    /**
     * The arguments come as index, then kind, and super(1) declares an arity of one.
     */
    public IndexedDispatch(int index, int kind) {
        super(1);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.index;
        switch (i) {
            case 0:
                return ((SizeResolver) obj).resolve(i2);
            case 1:
                return ((SizeResolver) obj).resolve(i2);
            case 2:
                return ((SizeResolver) obj).resolve(i2);
            case 3:
                return ((SizeResolver) obj).resolve(i2);
            // Kinds 0 to 3 all call resolve, while every other kind, negatives included, calls
            // resolveAlternate.
            default:
                return ((SizeResolver) obj).resolveAlternate(i2);
        }
    }
}
