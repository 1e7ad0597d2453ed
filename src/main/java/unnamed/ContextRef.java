// ContextRef: whether the share panel's page is started now (ScreenUtils.ComposeSharePanel, kind 1: its lifecycle owner at least STARTED).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

public final class ContextRef implements Function0 {
    public final Object owner;
    public final int kind;

    public ContextRef(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((LifecycleOwner) this.owner).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
