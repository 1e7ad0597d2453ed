/*
 * A Job that also produces a value, read by suspending await or by getCompleted.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface DeferredValue extends Job {
    Object await(Continuation continuation);

    Object getCompleted();
}
