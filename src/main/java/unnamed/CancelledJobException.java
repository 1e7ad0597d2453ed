/*
 * Cancellation exception that carries the Job it refers to; the job field is transient, so
 * serialization drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class CancelledJobException extends CancellationException {
    public final transient Job job;

    public CancelledJobException(String str, Job parent) {
        super(str);
        this.job = parent;
    }
}
