package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * Job whose handlesException result is fixed when it is constructed, by walking up the parent chain.
 */
public class dn1 extends JobSupport {
    public final boolean c;

    public dn1(Job job) {
        super(true);
        initParentJob(job);
        JobNode handle = null;
        ChildHandle state = getParentHandle$kotlinx_coroutines_core();
        if (state instanceof JobNode) {
            handle = (JobNode) state;
        }
        boolean z = false;
        if (handle != null) {
            JobSupport job2 = handle.getJob();
            // Climbs the parent handles until an ancestor handles exceptions or there is no
            // further parent.
            while (true) {
                if (job2.getHandlesException$kotlinx_coroutines_core()) {
                    z = true;
                    break;
                }
                ChildHandle parentState = job2.getParentHandle$kotlinx_coroutines_core();
                JobNode parentHandle = null;
                if (parentState instanceof JobNode) {
                    parentHandle = (JobNode) parentState;
                }
                if (parentHandle != null) {
                    job2 = parentHandle.getJob();
                } else {
                    break;
                }
            }
        }
        // Computed once, so later changes in the parents do not change handlesException.
        this.c = z;
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.c;
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
