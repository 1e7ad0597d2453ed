// ItemSelector: the content type of a configuration row in the configurations list (SharesContentBuilder, kind 2); kind 0 (an album cell, ListItemsBlock) has none.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemSelector implements Function1 {
    public final List items;
    public final int kind;

    public ItemSelector(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.kind == 0 ? null : "config";
    }
}
