package unnamed;

public final class EmptyTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        // Reading the field forces GlThreadReleaser to initialize.
        int i = GlThreadReleaser.INITIAL_STATE;
    }
}
