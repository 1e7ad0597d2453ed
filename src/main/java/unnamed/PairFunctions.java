// PairFunctions: a pair's parts as functions (kind 16: its first as text, joining picked lyric lines in DispatchFunction9 4).
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairFunctions implements Function1 {
    public final int kind;

    public PairFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return (CharSequence) ((Pair) obj).getFirst();
    }
}
