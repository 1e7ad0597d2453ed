/*
 * A DisposableEffect setup callback that registers a lifecycle observer and returns its cleanup.
 * invoke null-checks the scope, builds an ActionHandler from the host lifecycle and both states,
 * adds it as an observer, and returns a CleanupTask.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
public final class TypedActionFunction implements Function1 {
    public final int kind;
    public final Lifecycle host;
    public final MutableState first;
    public final MutableState second;
    public TypedActionFunction(Lifecycle host, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        MutableState second = this.second;
        MutableState first = this.first;
        Lifecycle host = this.host;
        DisposableEffectScope callback = (DisposableEffectScope) object;
        // Kind 0, 1 and any other value select handler variant 0, 1 or 2 and cleanup code 0, 12 or
        // 14. Each CleanupTask gets the same host and handler that were just registered.
        switch (kind) {
            case 0: {
                callback.getClass();
                ActionHandler handler = new ActionHandler(host, first, second, 0);
                host.addObserver(handler);
                return new CleanupTask(0, host, handler);
            }
            case 1: {
                callback.getClass();
                ActionHandler handler = new ActionHandler(host, first, second, 1);
                host.addObserver(handler);
                return new CleanupTask(12, host, handler);
            }
            default: {
                callback.getClass();
                ActionHandler handler = new ActionHandler(host, first, second, 2);
                host.addObserver(handler);
                return new CleanupTask(14, host, handler);
            }
        }
    }
}
