// Sorter: the key of a configuration in the configurations list (SharesContentBuilder): its id.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Sorter implements Function1 {
    public final int kind;

    public Sorter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return "config-".concat(((ShareItem) item).id);
    }
}
