/*
 * An immutable value holding a save request, an optional progress string and an optional Job.
 * copy$default builds a changed copy. The request is always carried over; bit 2 of the mask keeps
 * the old progress and bit 4 keeps the old job. equals compares the request by identity and the
 * other two fields by value. hashCode combines all three with factor 31 and counts a null as 0.
 */
package unnamed;
import kotlinx.coroutines.AbstractCoroutine;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;
public final class Running {
    public final SaveTaskRequest request;
    public final String progress;
    public final Job job;

    public Running(SaveTaskRequest message, String str, Job job) {
        this.request = message;
        this.progress = str;
        this.job = job;
    }

    public static Running copy$default(
            Running running, String str, AbstractCoroutine baseCoroutine, int i) {
        SaveTaskRequest message = running.request;
        if ((i & 2) != 0) {
            str = running.progress;
        }
        // With mask 2, only the job is replaced, by baseCoroutine; with mask 6, the copy equals
        // the original.
        Job job = (i & 4) != 0 ? running.job : baseCoroutine;
        return new Running(message, str, job);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Running)) {
            return false;
        }
        Running running = (Running) other;
        // The request is compared with ==, so two requests that are equal but distinct objects
        // make the Running objects unequal.
        return this.request == running.request
                && Intrinsics.areEqual(this.progress, running.progress)
                && Intrinsics.areEqual(this.job, running.job);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.request.hashCode() * 31;
        String str = this.progress;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Job job = this.job;
        return hashCode2 + (job != null ? job.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Running(request=" + this.request + ", progress=" + this.progress + ", job=" + this.job + ")";
    }
}
