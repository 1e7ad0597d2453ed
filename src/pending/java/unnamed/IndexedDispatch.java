package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the captured index against a SizeResolver; kinds 0 to 3 behave alike, all others use
 * resolveAlternate.
 */
public final class IndexedDispatch extends Lambda implements Transform {
    public final int kind;
    public final int index;

    public IndexedDispatch(int index, int kind) {
        super(1);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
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
            default:
                return ((SizeResolver) obj).resolveAlternate(i2);
        }
    }
}
