package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 23: releases a Live EGL session (its restore step, window surface and context, newest first). */
public final class TaggedAction implements Function0 {
    public final int kind;
    public final LiveEglSession session;

    public TaggedAction(int kind, LiveEglSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        this.session.cleanup.release(null);
        return Unit.INSTANCE;
    }
}
