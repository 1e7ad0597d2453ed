package unnamed;

/** One holder of a locked path's shared state; closing it drops the path from FileLocks.locks with the last holder. */
public final class FileLockHandle implements AutoCloseable {
    public final String path;
    public final FileLockState state;
    public boolean closed;

    public FileLockHandle(String path, FileLockState state) {
        this.path = path;
        this.state = state;
    }

    @Override
    public final void close() {
        synchronized (FileLocks.locks) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            if (--this.state.holders == 0) {
                FileLocks.locks.remove(this.path);
            }
        }
    }
}
