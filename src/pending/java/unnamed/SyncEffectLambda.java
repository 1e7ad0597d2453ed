package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class SyncEffectLambda extends SuspendLambda2 implements SuspendFunction2 {
    public final boolean force;
    public final ItemMetadata2 owner;
    public final boolean enabled;
    public final boolean flagValue;
    public final StateHolder5 stateA;
    public final StateHolder5 stateB;
    public final MutableIntState stateC;
    public final StateHolder5 stateD;
    public final StateHolder5 flag;

    public SyncEffectLambda(boolean enabled, ItemMetadata2 owner, boolean force, StateHolder5 flag, boolean flagValue, StateHolder5 state, StateHolder5 triggerRetry, MutableIntState frameTick, StateHolder5 state2, ProducerNode continuation) {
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
        // A fresh instance is created for every call, so each run starts from the captured values
        // and not from the state of an earlier run.
        final SyncEffectLambda lambda = (SyncEffectLambda) create((ProducerNode) obj2, scope);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ProducerNode create(ProducerNode continuation, Object obj) {
        return new SyncEffectLambda(enabled, owner, force, flag, flagValue, stateA, stateB, stateC, stateD, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when a failure result was passed back in, before any state is changed.
        ResultUtils.throwOnFailure(obj);

        /* 判断是否允许本次业务继续进入。 */
        if (enabled && owner != null) {
            final StateHolder5 flag = this.flag;
            // Runs at most once per flag: the flag is set before advancing, so a later run with
            // the flag already true does nothing, and force skips the step altogether.
            if (!((Boolean) flag.getValue()).booleanValue() && !force) {
                flag.setValue(Boolean.TRUE);

                HdrVideoUtils.advanceRetryState(owner, stateA, stateB, stateD, stateC, flagValue);
            }
        }
        return Unit.INSTANCE;
    }
}
