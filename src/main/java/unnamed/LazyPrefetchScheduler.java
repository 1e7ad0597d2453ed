/*
 * Holds a content function and three index counters. The prefetch and scheduled indices start at
 * -1, and lastIndex starts at 0.
 */
package unnamed;

import android.os.Trace;
import kotlin.jvm.functions.Function1;

public final class LazyPrefetchScheduler {
    public final Function1 content;
    public int lastIndex;
    public int lastPrefetchIndex = -1;
    public int lastScheduledIndex = -1;

    public LazyPrefetchScheduler(Function1 composable) {
        this.content = composable;
    }

}
