/*
 * Coroutine body for a one-shot effect. invoke builds a fresh copy through create and runs
 * invokeSuspend on it once. The body acts only when enabled is set, owner is non-null, the shared
 * flag is still false and force is off. In that case it sets the flag to true and passes owner,
 * the three MutableStates, the int state and flagValue to HdrVideoUtils.advanceRetryState. The
 * flag is shared state, so after the first run later runs do nothing until someone clears it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
public final class SyncEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean force;
    public final ItemMetadata2 owner;
    public final boolean enabled;
    public final boolean flagValue;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableIntState stateC;
    public final MutableState stateD;
    public final MutableState flag;

    /**
     * The parameter order differs from the field names: state goes to stateA, triggerRetry to
     * stateB, frameTick to stateC and state2 to stateD.
     */
    public SyncEffectLambda(boolean enabled, ItemMetadata2 owner, boolean force, MutableState flag, boolean flagValue, MutableState state, MutableState triggerRetry, MutableIntState frameTick, MutableState state2, Continuation continuation) {
        super(2, continuation);

        this.enabled = enabled;
        this.owner = owner;
        this.force = force;
        this.flag = flag;
        this.flagValue = flagValue;
        this.stateA = state;
        this.stateB = triggerRetry;
        this.stateC = frameTick;
        this.stateD = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        // The value invokeSuspend returns is discarded, and Unit is returned either way.
        final SyncEffectLambda lambda = (SyncEffectLambda) create(scope, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the captured values back in constructor order, so each copy sees the same states
        // and flags as the original.
        return new SyncEffectLambda(enabled, owner, force, flag, flagValue, stateA, stateB, stateC, stateD, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the incoming result before the body runs.
        ResultKt.throwOnFailure(obj);

        /* 判断是否允许本次业务继续进入。 */
        if (enabled && owner != null) {
            final MutableState flag = this.flag;
            // force being true blocks the call just as an already-set flag does.
            if (!((Boolean) flag.getValue()).booleanValue() && !force) {
                // The flag is set before the call, so a second run started during or after it is
                // skipped.
                flag.setValue(Boolean.TRUE);

                // Note the order: stateD comes before stateC in this call.
                HdrVideoUtils.advanceRetryState(owner, stateA, stateB, stateD, stateC, flagValue);
            }
        }
        return Unit.INSTANCE;
    }
}
