/*
 * Suspend action that writes each received value into a ProduceStateScope, publishing it as the
 * produced state. It returns Unit without suspending.
 */
package unnamed;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateEmitter implements SuspendAction {
    public final int kind;
    public final ProduceStateScope state;

    public StateEmitter(ProduceStateScope frameWrapper, int i) {
        this.kind = i;
        this.state = frameWrapper;
    }

    @Override
    public final Object invoke(Object obj, Continuation producerNode) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ProduceStateScope frameWrapper = this.state;
        // Both kinds set the value the same way, and the continuation is not used.
        switch (i) {
            case 0:
                frameWrapper.setValue(obj);
                break;
            default:
                frameWrapper.setValue(obj);
                break;
        }
        return unit;
    }
}
