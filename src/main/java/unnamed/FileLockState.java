package unnamed;

/** Shared state of one locked path: its monitor, the version bumped by every new opener, and the number of holders. */
public final class FileLockState {
    public final Object monitor = new Object();
    public long version;
    public int holders;
}
