package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** A scope and the work it runs; LaunchCoroutine launches that work in that scope. */
public final class CoroutineHost {
    public final CoroutineScope scope;
    public final Function2 work;

    public CoroutineHost(CoroutineScope scope, Function2 work) {
        this.scope = scope;
        this.work = work;
    }

    public static final void launch(CoroutineHost host) {
        BuildersKt.launch(host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, host.work);
    }
}
