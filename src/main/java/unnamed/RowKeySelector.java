// RowKeySelector: the key of a row of two shares in the my-shares block (SharesContentBuilder): its first share's code.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class RowKeySelector implements Function1 {
    public final int kind;

    public RowKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object row) {
        return "share-row-".concat(((ProductEntry) ((List) row).get(0)).code);
    }
}
