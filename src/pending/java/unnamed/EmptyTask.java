package unnamed;

public final class EmptyTask implements Task {
    @Override // unnamed.Task
    public final void run() {
        // Reading the field forces GlThreadReleaser to initialize.
        int i = GlThreadReleaser.INITIAL_STATE;
    }
}
