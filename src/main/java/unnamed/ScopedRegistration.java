/*
 * Handle binding a fresh token to an ImmersiveSession: frame and poster publish bitmaps to the
 * session only while its selectedItem is this token. error and ended forward to the optional
 * onCancel and onRelease callbacks. close() runs once: it marks the handle released, drops both
 * callbacks and clears the session's selection only if this token still holds it. After close,
 * frame and poster do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
        // A new token per registration; the session compares it by reference to decide which
        // registration is current.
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
            // If another registration has taken over, closing this stale handle leaves the newer
            // one's selection and states alone.
            if (immersiveSession.selectedItem == androidCompat) {
                immersiveSession.selectedItem = null;
                immersiveSession.actionState.setValue(null);
                immersiveSession.imageState.setValue(null);
            }
        }
    }

    /** A frame of the motion video (ComposeScreenLambda 5's player): shown while this registration is the session's. */
    public final void frame(Bitmap bitmap) {
        if (!this.released && this.owner.selectedItem == this.token) {
            this.owner.imageState.setValue(bitmap);
        }
    }

    public final void poster(Bitmap bitmap) {
        frame(bitmap);
    }

    /**
     * Does nothing when onCancel is null, which includes every call after close.
     */
    public final void error(String message) {
        Function1 cancel = this.onCancel;
        if (cancel != null) {
            cancel.invoke(message);
        }
    }

    public final void ended() {
        Function0 release = this.onRelease;
        if (release != null) {
            release.invoke();
        }
    }
}
