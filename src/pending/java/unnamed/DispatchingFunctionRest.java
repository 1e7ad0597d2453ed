// Case 1 of DispatchingFunction (and its constructor): Compose foundation's lazy list nested prefetch (LazyListState's prefetch lambda, DefaultLazyListPrefetchStrategy.onNestedPrefetch), a library copy; kept out of the build. Case 2 is back in DispatchingFunction.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import java.net.HttpURLConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * caseIndex picks which job apply2 does on its argument, and index is the value that job uses.
 */
public final class DispatchingFunctionRest implements Function1
{
    public final int index;
    public final int caseIndex;

    /**
     * The state argument is not kept; this form always runs case 1.
     */
    public DispatchingFunctionRest(final ListStateHolder state, final int index) {
        this.caseIndex = 1;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every failure, checked ones included, is rethrown unchanged through the helper below.
        try {
            switch (caseIndex) {
                case 1: {
                    final Emitter flowCollector = (Emitter)o;
                    final Snapshot current = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = null;
                    if (current != null) {
                        readObserver = current.getReadObserver();
                    }
                    // The current snapshot is swapped before emitting.
                    Snapshot.Companion.restoreNonObservable(current, Snapshot.Companion.makeCurrentNonObservable(current), readObserver);
                    // A count of -1 means emit two values; otherwise emit count values, starting
                    // at index and going up by one.
                    for (int n = flowCollector.count, i = (n == -1) ? 2 : n, j = 0; j < i; ++j) {
                        flowCollector.emit(index + j);
                    }
                    return Unit.INSTANCE;
                }
            }
            return Unit.INSTANCE;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast is unchecked, so the original throwable itself is thrown and its real type is
        // kept.
        throw (T) t;
    }
}
