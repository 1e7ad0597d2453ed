/*
 * Adapts a callback into an index-taking Function1. invoke looks up items[index] and passes that
 * element to callback. When kind is 0, it passes the second value of the Pair stored there
 * instead. It returns Unit, and an index outside the list makes List.get throw.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCallbackAction implements Function1 {
    public final Function1 callback;
    public final List items;
    public final int kind;

    public IndexedCallbackAction(Function1 transform, List list, int i) {
        this.kind = i;
        this.callback = transform;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = (Integer) obj;
        switch (this.kind) {
            case 0:
                this.callback.invoke(((Pair) this.items.get(index)).getSecond());
                return unit;
            default:
                this.callback.invoke(this.items.get(index));
                return unit;
        }
    }
}
