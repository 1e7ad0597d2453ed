package unnamed;

import java.io.Closeable;

// The stored soundtrack handed out as a temp copy (StateTask 20); closing deletes the copy.
public final class CloseableResource implements Closeable {
    public final MusicTrack holder;

    public CloseableResource(MusicTrack holder) {
        this.holder = holder;
    }

    @Override
    public final void close() {
        this.holder.audioFile.delete();
    }
}
