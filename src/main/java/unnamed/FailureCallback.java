/*
 * Failure handler that resets a SyncWorker's current value and pending job, but only if the
 * worker's state still holds the exact object captured when the callback was made.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FailureCallback implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ SyncWorker worker;
    public final /* synthetic */ Object expected;

    @Override
    public final Object invoke(Object value) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object expected = this.expected;
        SyncWorker worker = this.worker;
        Throwable throwable = (Throwable) value;
        switch (i) {
            case 0:
                // Identity comparison means a callback built for a value that has since been
                // replaced leaves the worker untouched; both case branches behave the same.
                if (worker.stateHolder.getValue() == expected) {
                    worker.setCurrent(null);
                    worker.pendingJob = null;
                }
                return unit;
            default:
                if (worker.stateHolder.getValue() == expected) {
                    worker.setCurrent(null);
                    worker.pendingJob = null;
                }
                return unit;
        }
    }

    public /* synthetic */ FailureCallback(SyncWorker worker, Object obj, int i) {
        this.caseIndex = i;
        this.worker = worker;
        this.expected = obj;
    }
}
