/*
 * Suspend lambda that, when run, rethrows any failed result and calls CoroutineHost.launch on its
 * host. The mode field selects a branch, but both branches do the same work. create keeps the host
 * and maps mode 0 to 0 and any other value to 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final CoroutineHost host;

    public LaunchCoroutine(CoroutineHost host, Continuation producerNode, int i) {
        super(2, producerNode);
        this.mode = i;
        this.host = host;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((LaunchCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((LaunchCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation producerNode) {
        switch (this.mode) {
            case 0:
                return new LaunchCoroutine(this.host, producerNode, 0);
            default:
                return new LaunchCoroutine(this.host, producerNode, 1);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        switch (this.mode) {
            case 0:
                // Rethrows if the resumed result holds a failure, before the host is touched.
                ResultKt.throwOnFailure($result);
                CoroutineHost.launch(this.host);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);
                CoroutineHost.launch(this.host);
                return Unit.INSTANCE;
        }
    }
}
