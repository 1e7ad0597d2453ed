package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateEmitter implements SuspendAction {
    public final int kind;
    public final FrameWrapper state;

    public StateEmitter(FrameWrapper frameWrapper, int i) {
        this.kind = i;
        this.state = frameWrapper;
    }

    /**
     * Both kinds just publish the value to the state, and the producer argument is unused.
     */
    @Override
    public final Object invoke(Object obj, Continuation producerNode) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FrameWrapper frameWrapper = this.state;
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
