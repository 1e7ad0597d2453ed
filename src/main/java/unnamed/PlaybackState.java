// Disposal state shared by a preview player's surface listeners: once released no new player starts, and a source check made after disposal fails.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackState implements PlaybackReleaseListener {
    public volatile boolean disposed;
    public int releasedPlayers;

    public final boolean check(Function0 sourceCheck) {
        if (this.disposed) {
            return false;
        }
        return Boolean.TRUE.equals(sourceCheck.invoke()) && !this.disposed;
    }

    public final void release() {
        this.disposed = true;
    }

    @Override
    public void onReleased() {
        this.releasedPlayers++;
    }
}
