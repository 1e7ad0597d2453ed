// SkipIterator: the content type of the my-shares block's rows (SharesContentBuilder).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SkipIterator implements Function1 {
    public final int kind;
    public final List rows;

    public SkipIterator(int kind, List rows) {
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object index) {
        return "share-row";
    }
}
