/*
 * Pairs a bounds source with the continuation waiting on it; toString reports the current bounds
 * and that continuation.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class PendingRequest {
    public final BoundsProvider bounds;
    public final CancellableContinuation continuation;

    public PendingRequest(BoundsProvider bounds, CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CancellableContinuation continuationImpl = this.continuation;
        // The text is built only when the continuation's context has no element for
        // ContextKeys.lookupKey; otherwise Diagnostics.fail() runs, and null is returned if it
        // returns.
        if (continuationImpl.getContext().lookup(ContextKeys.lookupKey) == null) {
            StringBuilder sb = new StringBuilder("Request@");
            int hashCode = hashCode();
            AppHelpers.checkRadix(16);
            // The identity hash is printed in base 16, so a hash of 255 shows as Request@ff.
            sb.append((Object) Integer.toString(hashCode, 16));
            sb.append("(currentBounds()=");
            sb.append(this.bounds.currentBounds());
            sb.append(", continuation=");
            sb.append(continuationImpl);
            sb.append(')');
            return sb.toString();
        }
        Diagnostics.fail();
        return null;
    }
}
