package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.functions.Function1;

// DisposableEffect body: while attached, each return to the foreground (ON_RESUME) advances the tick, so keyed loads rerun.
public final class LifecycleEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final Lifecycle lifecycle;
    public final MutableIntState tick;
    public final int kind;

    public LifecycleEffect(Lifecycle lifecycle, MutableIntState tick, int kind) {
        this.lifecycle = lifecycle;
        this.tick = tick;
        this.kind = kind;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope scope) {
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                tick.setIntValue(tick.getIntValue() + 1);
            }
        };
        lifecycle.addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                lifecycle.removeObserver(observer);
            }
        };
    }
}
