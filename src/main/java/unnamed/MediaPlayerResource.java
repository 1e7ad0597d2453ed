/*
 * Owns a MediaPlayer plus a second closeable resource and releases the two together, only once.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaPlayerResource implements AutoCloseable {

    public final MediaPlayer player;

    public final CloseableResource resource;

    public final AtomicBoolean closed = new AtomicBoolean();

    public MediaPlayerResource(MediaPlayer player, CloseableResource resource) {
        this.player = player;
        this.resource = resource;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // compareAndSet lets only the first close call, from any thread, run the release; later
        // calls return without doing anything.
        if (this.closed.compareAndSet(false, true)) {
            ExceptionUtils.closeAll(null, new CallableDispatch(0, this.player, MediaPlayer.class, "release", "release()V", 0, 0, 20), new CallableDispatch(0, this.resource, CloseableResource.class, "close", "close()V", 0, 0, 21));
        }
    }
}
