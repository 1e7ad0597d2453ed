/*
 * A disposal handle for one buffered entry of a SharedFlowImpl at index b. Disposing it clears
 * that slot under the flow's lock, but only when the slot still holds this handle.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class a24 implements DisposableHandle {
    public final SharedFlowImpl a;
    public final long b;
    public final Object c;
    public final CancellableContinuation d;

    public a24(SharedFlowImpl a, long b, Object c, CancellableContinuation d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void dispose() {
        SharedFlowImpl a = this.a;
        synchronized (a) {
            // Slots before the head are already gone; only a slot still holding this entry is cleared.
            if (this.b >= a.o()) {
                Object[] h = a.h;
                long b = this.b;
                // The slot is found by masking b with length minus 1; for example, b 13 in an
                // 8-slot array gives slot 5. If another entry sits there, nothing is cleared.
                if (h[(int) b & h.length - 1] != this) {
                    return;
                }
                w75.i(h, b, SharedFlowKt.NO_VALUE);
                a.i();
                return;
            }
        }
    }
}
