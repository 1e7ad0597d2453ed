// SourceHandle: a held reference to one of the session's export results (SessionSourceFiles.acquireSourceHandle); release() gives it back to the registry (DispatchTask2 21).
package unnamed;

public final class SourceHandle {
    public final RefCounter counter;
    public final RefEntry entry;

    public SourceHandle(RefCounter counter, RefEntry entry) {
        this.counter = counter;
        this.entry = entry;
    }

    public final void release() {
        new DispatchTask2(21, this.counter, this.entry).invoke();
    }
}
