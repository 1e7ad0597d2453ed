// SuspendBlocks: an album cell's LaunchedEffect body (MediaPreviewItem, kind 15): an item whose motion kind is not known yet goes to the probe (a suspend (item) function) while probing is on.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendBlocks implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SuspendBlocks(Object first, Object second, Object third, Object fourth, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.first == MotionState.Unknown && Boolean.TRUE.equals(((State) this.fourth).getValue())) {
            return ((Function2) this.second).invoke(this.third, continuation);
        }
        return Unit.INSTANCE;
    }
}
