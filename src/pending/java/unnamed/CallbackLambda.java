/*
 * Wraps a bound receiver as a two-argument function whose behaviour is chosen by caseId. It either
 * forwards a Composer and change flags to a ComposableLambda, or unpacks a Velocity2D and launches
 * a VelocityJob on the receiver host's scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
public final class CallbackLambda extends BoundFunctionRef implements Function2 {
    public final int caseId;

    public CallbackLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // Passes i, i2, cls, obj, str and str2 on to BoundFunctionRef in that order; i3 is kept
        // only here, as the case selector.
        super(i, i2, cls, obj, str, str2);
        this.caseId = i3;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                Composer v = (Composer) obj;
                int integer = ((Number) obj2).intValue();
                ComposableLambda composableLambda2 = (ComposableLambda) obj3;
                composableLambda2.invoke(v, integer);
                return unit;
            case 1:
                long j = ((Velocity2D) obj).packed;
                Continuation completion = (Continuation) obj2;
                FlingTarget c = (FlingTarget) obj3;
                // Launches with the default start and an empty extra context, then returns Unit at
                // once without waiting for the job. The last VelocityJob argument is the only
                // difference between the two branches: 2 here and 1 in the default case.
                BuildersKt.launch(c.host.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VelocityJob(c, j, null, 2));
                return unit;
            default:
                long j2 = ((Velocity2D) obj).packed;
                Continuation completion2 = (Continuation) obj2;
                FlingTarget c2 = (FlingTarget) obj3;
                BuildersKt.launch(c2.host.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VelocityJob(c2, j2, null, 1));
                return unit;
        }
    }
}
