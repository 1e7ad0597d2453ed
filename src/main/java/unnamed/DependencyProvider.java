// DependencyProvider: a slot's read of the state it was remembered with (DispatchLambda 11, kind 15).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DependencyProvider implements Function0 {
    public final MutableState state;
    public final int kind;

    public DependencyProvider(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
