package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A call bound to its object: a release pushed on a cleanup stack (kinds 11 and 12: the Live EGL context and window surface), or a guide tab picking its category (29). */
public final class BoundCall implements Function0 {
    public final int kind;
    public final Function1 release;
    public final Object target;

    public BoundCall(int kind, Function1 release, Object target) {
        this.kind = kind;
        this.release = release;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.release.invoke(this.target);
    }
}
