package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Bound function reference whose receiver and argument types depend on caseId, fixed at
 * construction.
 */
public final class CallbackLambda extends BoundFunctionRef implements SuspendFunction2 {
    public final int caseId;

    public CallbackLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // The superclass receives the arity, flags, owner class, receiver and name with signature;
        // only the last argument picks the branch.
        super(i, i2, cls, obj, str, str2);
        this.caseId = i3;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        UnitResult unit = UnitResult.INSTANCE;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                Composer v = (Composer) obj;
                int integer = ((Number) obj2).intValue();
                ComposableLambda composableLambda2 = (ComposableLambda) obj3;
                // Case 0 forwards to the receiver with the integer first and the composer second,
                // the reverse of the incoming order.
                composableLambda2.invoke(v, integer);
                return unit;
            case 1:
                long j = ((Velocity2D) obj).packed;
                // The continuation argument is cast but unused; each fling is launched on the
                // host's own scope and this call returns at once.
                ProducerNode completion = (ProducerNode) obj2;
                FlingTarget c = (FlingTarget) obj3;
                CoroutineLauncher.launch(c.host.scope(), null, null, new VelocityJob(c, j, null, 2), 3);
                return unit;
            default:
                long j2 = ((Velocity2D) obj).packed;
                ProducerNode completion2 = (ProducerNode) obj2;
                FlingTarget c2 = (FlingTarget) obj3;
                // Identical to case 1 except the velocity job runs in mode 1 instead of mode 2.
                CoroutineLauncher.launch(c2.host.scope(), null, null, new VelocityJob(c2, j2, null, 1), 3);
                return unit;
        }
    }
}
