/*
 * Queue of waiting requests in a MutableVector with starting capacity 16; kind 1 backs it with a
 * PendingResult array, any other kind with PendingRequest. cancelAll cancels every waiter's
 * continuation with the given cause, then requires the vector to have emptied. resumeAll resumes
 * every continuation with Unit, then clears the vector.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.collection.MutableVector;
import kotlinx.coroutines.CancellableContinuation;

public final class RequestQueue {
    public final MutableVector requests;

    public RequestQueue(int kind) {
        if (kind != 1) {
            this.requests = new MutableVector(new PendingRequest[16], 0);
        } else {
            this.requests = new MutableVector(new PendingResult[16], 0);
        }
    }

    public void cancelAll(CancellationException cause) {
        MutableVector forgetQueue = this.requests;
        // Continuations are copied out first, so cancelling works on a fixed set even if the
        // vector changes while they are cancelled.
        int count = forgetQueue.getSize();
        CancellableContinuation[] waiters = new CancellableContinuation[count];
        for (int i = 0; i < count; i++) {
            waiters[i] = ((PendingRequest) forgetQueue.content[i]).continuation;
        }
        for (int i = 0; i < count; i++) {
            CancellableContinuation waiter = waiters[i];
            waiter.cancel(cause);
        }
        // cancelAll never clears the vector itself. It must be empty after cancelling, otherwise
        // throwIllegalState is called with "uncancelled requests present".
        if (forgetQueue.getSize() == 0) {
            return;
        }
        Failures.throwIllegalState("uncancelled requests present");
    }

    public void resumeAll() {
        MutableVector forgetQueue = this.requests;
        // until(0, size) gives 0..size-1, so with size 3 the waiters at 0, 1 and 2 resume in
        // order. With size 0, first 0 exceeds last -1, the loop is skipped and clear still runs.
        IntRange range = RangesKt.until(0, forgetQueue.getSize());
        int i = range.getFirst();
        int last = range.getLast();
        if (i <= last) {
            while (true) {
                ((PendingRequest) forgetQueue.content[i]).continuation.resume(Unit.INSTANCE);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Clearing after the loop also drops any entries added while resuming, since the range was
        // fixed beforehand.
        forgetQueue.clear();
    }
}
