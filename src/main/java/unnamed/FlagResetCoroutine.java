/*
 * Suspend lambda that checks one boolean MutableState on a LiquidMergeLogoState. If the flag is
 * set, it clears the flag and passes a new DispatchFunction2 to the function held in
 * callbackHolder. Variant 0 uses firstApplied with code 20, and any other variant uses
 * secondApplied with code 21. invoke always builds a fresh instance through create and runs its
 * body at once, because the body has no suspension point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
/** Coroutine body that clears a pending flag and notifies the callback; {@code variant} picks the flag. */
public final class FlagResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final LiquidMergeLogoState $flags;
    public final MutableState $callbackHolder;

    public FlagResetCoroutine(LiquidMergeLogoState flags, MutableState callbackHolder, Continuation g, int variant) {
        // The 2 is the lambda's arity, matching the two arguments of invoke.
        super(2, g);
        this.variant = variant;
        this.$flags = flags;
        this.$callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((FlagResetCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((FlagResetCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation g) {
        switch (this.variant) {
            case 0:
                return new FlagResetCoroutine(this.$flags, this.$callbackHolder, g, 0);
            default:
                // Any nonzero variant becomes 1 in the copy, so it still selects the secondApplied
                // branch.
                return new FlagResetCoroutine(this.$flags, this.$callbackHolder, g, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any state is read.
                ResultKt.throwOnFailure(obj);
                MutableState cr = this.$flags.firstApplied;
                if (((Boolean) cr.getValue()).booleanValue()) {
                    // The flag is cleared before the callback runs, so a second run finds it false
                    // and does nothing; each setting of the flag yields one callback.
                    cr.setValue(Boolean.FALSE);
                    ((Function1) this.$callbackHolder.getValue()).invoke(new DispatchFunction2(20));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                MutableState cr = this.$flags.secondApplied;
                if (((Boolean) cr.getValue()).booleanValue()) {
                    cr.setValue(Boolean.FALSE);
                    ((Function1) this.$callbackHolder.getValue()).invoke(new DispatchFunction2(21));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
