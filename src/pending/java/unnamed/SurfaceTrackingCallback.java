/*
 * Connects two callback interfaces to an EventScheduler. A timed event is queued and its source
 * recorded under the event's id. A progress report for that id completes the recorded source and
 * removes the record. Both paths end by calling process on the scheduler.
 */
package unnamed;

import android.util.SparseArray;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;

public final class SurfaceTrackingCallback
    implements ProgressListener2, EventCallback {

    public final EventScheduler tracker;

    public SurfaceTrackingCallback(final EventScheduler tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onTimedEvent(
        final EventSource eventSource,
        final EventData eventData,
        final long channelTimeUs
    ) {
        final EventScheduler targetController = this.tracker;
        // Events after release fail the state check. ThreadChecks.check runs before any list or
        // map is changed.
        Assertions.checkState(!targetController.released);
        ThreadChecks.check();
        targetController.pendingEvents.add(new TimedEvent(eventData, channelTimeUs));
        final SparseArray recordRegistry = targetController.sources;
        final int trackId = eventData.id;
        final SourceEntry trajectory = new SourceEntry(eventSource, channelTimeUs);
        // A later event with the same id replaces the earlier record, so only the newest source is
        // completed when progress arrives.
        recordRegistry.put(trackId, trajectory);
        targetController.process();
    }

    @Override
    public void onProgress(final long currentTimeMs, final int trackId) {
        final EventScheduler targetController = this.tracker;
        final SparseArray recordRegistry = targetController.sources;
        final boolean targetIndex = Util.contains(
            recordRegistry, trackId
        );
        // Progress for an id with no record fails the check. The source is completed with the time
        // stored at event time, not with currentTimeMs, and only then is the record removed.
        Assertions.checkState(targetIndex);
        final SourceEntry trajectory = (SourceEntry) recordRegistry.get(trackId);
        final EventSource targetSource = trajectory.source;
        final long targetWakeupTime = trajectory.time;
        targetSource.complete(targetWakeupTime);
        recordRegistry.remove(trackId);
        targetController.process();
    }
}
