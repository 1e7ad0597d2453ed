package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-shot registration; only the first close has any effect.
 */
public final class ScopedRegistration implements AutoCloseable {
    public final ImmersiveSession owner;
    public final ImmersiveRegistry registry;
    public final AndroidCompat token;
    public boolean released;
    public boolean closed;
    public Function1 onCancel;
    public Function0 onRelease;

    public ScopedRegistration(ImmersiveSession immersiveSession, ImmersiveRegistry immersiveRegistry) {
        this.owner = immersiveSession;
        this.registry = immersiveRegistry;
        this.token = new AndroidCompat(11);
    }

    @Override
    public final void close() {
        if (!this.released) {
            this.released = true;
            this.closed = false;
            this.onCancel = null;
            this.onRelease = null;
            AndroidCompat androidCompat = this.token;
            ImmersiveSession immersiveSession = this.owner;
            // The session's selection and state are cleared only when they still point at this
            // registration's token, so a newer selection is kept.
            if (immersiveSession.selectedItem == androidCompat) {
                immersiveSession.selectedItem = null;
                immersiveSession.actionState.setValue(null);
                immersiveSession.imageState.setValue(null);
            }
        }
    }
}
