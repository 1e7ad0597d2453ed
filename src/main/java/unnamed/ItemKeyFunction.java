// ItemKeyFunction: a lazy list's key or content type by index (SharesContentBuilder): the selector applied to the list's item there;
// kind 6 (ListItemsBlock): the indexed selector applied to the index and the item.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemKeyFunction implements Function1 {
    public final int kind;
    public final Function1 selector;
    public final List items;
    public final Function2 indexedSelector;

    public ItemKeyFunction(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
        this.indexedSelector = null;
    }

    public ItemKeyFunction(int kind, Function2 indexedSelector, List items) {
        this.kind = kind;
        this.selector = null;
        this.items = items;
        this.indexedSelector = indexedSelector;
    }

    @Override
    public final Object invoke(Object index) {
        if (this.kind == 6) {
            return this.indexedSelector.invoke(index, this.items.get((Integer) index));
        }
        return this.selector.invoke(this.items.get((Integer) index));
    }
}
