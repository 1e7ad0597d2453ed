package unnamed;

import android.os.Trace;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import kotlin.jvm.functions.Function1;

// Members of LazyPrefetchScheduler that no file calls, kept out of the build: library internals, Compose foundation's LazyLayoutPrefetchState
// scheduling (obfuscated oi, kn, ld, ij3, uj3, sn0, h80).
public final class LazyPrefetchSchedulerLeftOut {
    public final oi prefetchPool = new oi(19);
    public kn composer;

    /**
     * Returns the sn0.a handle, with nothing scheduled, until a composer has been set.
     */
    public final LazyLayoutPrefetchState.PrefetchHandle schedulePrefetch(int i, long j, boolean z, Function1 function1) {
        kn itemContentFactory = this.composer;
        if (itemContentFactory == null) {
            return sn0.a;
        }

        PrefetchScheduler listener = (PrefetchScheduler) itemContentFactory.d;
        boolean z2 = listener instanceof ld;
        oi prefetchPool = this.prefetchPool;
        
        ij3 prefetchHandle = new ij3(itemContentFactory, i, prefetchPool, function1);
        prefetchHandle.d = new h80(j);

        // On an ld queue the handle is wrapped as kind 1 or 0 depending on z, and the queue is
        // posted only when it is not already marked pending.
        if (z2) {
            if (z) {
                ld messageQueue = (ld) listener;
                uj3 element = new uj3(1, prefetchHandle);
                messageQueue.b.add(element);
                if (!messageQueue.c) {
                    messageQueue.c = true;
                    messageQueue.a.post(messageQueue);
                }
            } else {
                ld messageQueue = (ld) listener;
                uj3 element = new uj3(0, prefetchHandle);
                messageQueue.b.add(element);
                if (!messageQueue.c) {
                    messageQueue.c = true;
                    messageQueue.a.post(messageQueue);
                }
            }
        } else {
            // Any other scheduler receives the bare handle.
            listener.schedulePrefetch(prefetchHandle);
        }

        // Records the scheduled index as a system trace counter.
        Trace.setCounter("compose:lazy:schedule_prefetch:index", i);
        return prefetchHandle;
    }
}
