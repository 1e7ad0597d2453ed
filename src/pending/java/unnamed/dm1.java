package unnamed;

import kotlin.ResultKt;

/**
 * Two-step state machine: step 0 runs the block, step 1 returns its result, and any further call
 * reports completion.
 */
public final class dm1 extends h90 {
    public int d;
    public final c81 e;
    public final g90 f;

    public dm1(g90 completion, ga0 context, c81 e, g90 f) {
        super(completion, context);
        this.e = e;
        this.f = f;
    }

    @Override
    public final Object t(Object obj) {
        int i = this.d;
        if (i == 0) {
            this.d = 1;
            ResultKt.throwOnFailure(obj);
            c81 block = this.e;
            // Checks that the block takes two arguments before it is invoked.
            rk4.f(2, block);
            return block.i(this.f, this);
        } else if (i == 1) {
            this.d = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        // Only reached when d is already 2, meaning the coroutine has already finished.
        yc0.l("This coroutine had already completed");
        return null;
    }
}
