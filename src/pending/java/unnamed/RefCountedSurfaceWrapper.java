/*
 * Lets several users share one decoder while the owner counts active users. Most calls pass
 * straight to the delegate. releaseBuffer and release decrement owner.activeCount. Outside
 * passthrough mode, a flagged buffer is held back or forwarded depending on mode and
 * forwardEndOfStream, and the call that finds the count at zero posts a TaskRunnable carrying this
 * wrapper to the owner's handler. In passthrough mode the delegate is used directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.media3.common.util.Assertions;

/**
 * Wraps a shared {@link Decoder} and counts down the owner's active users on end of stream and release.
 */
public final class RefCountedSurfaceWrapper implements Decoder {
    public final SharedInputOwner owner;
    public final Decoder delegate;

    public long timestampUs;
    public final int mode;

    public RefCountedSurfaceWrapper(
        final SharedInputOwner owner,
        final Decoder delegate,
        final int mode
    ) {
        this.owner = owner;
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public final FrameBuffer getFrameHolder() {
        return this.delegate.getFrameHolder();
    }

    @Override
    public final boolean releaseBuffer() {
        final Decoder codec = this.delegate;
        final FrameBuffer frameHolder = codec.getFrameHolder();
        frameHolder.getClass();
        // Only a buffer carrying flag 4 touches the shared count. The decrement happens before the
        // passthrough check, so a flagged buffer lowers the count in both modes.
        if (frameHolder.hasFlag(4)) {
            final SharedInputOwner parent = this.owner;
            final AtomicInteger refCount = parent.activeCount;
            refCount.decrementAndGet();
            if (!parent.isPassthrough()) {
                final int selector = this.mode;
                // In mode 1 with forwardEndOfStream set, the flagged buffer goes to the delegate.
                // Otherwise it is cleared and its time zeroed without calling the delegate's
                // releaseBuffer.
                if (selector == 1 && parent.forwardEndOfStream) {
                    Assertions.checkState(codec.releaseBuffer());
                }
                else {
                    frameHolder.clear();
                    frameHolder.timeUs = 0L;
                }
                // The count is read again after the decrement. Example: with two active users, the
                // first flagged buffer drops the count to 1 and posts nothing; the second drops it
                // to 0 and posts the task.
                final int refCount2 = parent.activeCount.get();
                if (refCount2 == 0) {
                    parent.handler.post(
                        new TaskRunnable(
                            27,
                            this
                        )
                    );
                }
                return true;
            }
        }
        // Unflagged buffers, and every buffer in passthrough mode, go to the delegate. checkState
        // throws if the delegate returns false.
        Assertions.checkState(codec.releaseBuffer());
        return true;
    }

    @Override
    public final Surface getSurface() {
        return this.delegate.getSurface();
    }

    @Override
    public final boolean setPresentationTime(final long timestampUs) {
        return this.delegate.setPresentationTime(timestampUs);
    }

    @Override
    public final int dequeueInputBuffer(
        final long timeoutUs,
        final int length
    ) {
        return this.delegate.dequeueInputBuffer(timeoutUs, length);
    }

    @Override
    public final int getQueuedCount() {
        return this.delegate.getQueuedCount();
    }

    @Override
    public final int queueBitmap(final Bitmap bitmap, final TimestampSequence timestamps) {
        // The delegate receives a copy of the timestamps rather than the caller's object.
        return this.delegate.queueBitmap(
            bitmap,
            timestamps.copy()
        );
    }

    @Override
    public final void setListener(final ProgressListener2 listener) {
        this.delegate.setListener(listener);
    }

    /**
     * Each call counts one user as gone. In passthrough mode every wrapper releases the delegate
     * itself. Otherwise the delegate is not released here; only the call that leaves the count at
     * zero posts the task.
     */
    @Override
    public final void release() {
        final SharedInputOwner parent = this.owner;
        final AtomicInteger refCount = parent.activeCount;
        refCount.decrementAndGet();
        if (parent.isPassthrough()) {
            this.delegate.release();
            return;
        }
        final int refCount2 = refCount.get();
        if (refCount2 == 0) {
            final AndroidHandler playbackHandler = parent.handler;
            final TaskRunnable releaseTaskRunnable
                = new TaskRunnable(27,
                this
            );
            playbackHandler.post(releaseTaskRunnable);
        }
    }
}
