// HandleWrapper: a cleanup over a held session source (LambdaDispatcher2 19, kind 2: its release).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HandleWrapper implements Function0 {
    public final SourceHandle handle;
    public final int kind;

    public HandleWrapper(SourceHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.handle.release();
        return Unit.INSTANCE;
    }
}
