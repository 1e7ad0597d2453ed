// ItemKeyFunction: a lazy list's key or content type by index (SharesContentBuilder): the selector applied to the list's item there.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyFunction implements Function1 {
    public final int kind;
    public final Function1 selector;
    public final List items;

    public ItemKeyFunction(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.selector.invoke(this.items.get((Integer) index));
    }
}
