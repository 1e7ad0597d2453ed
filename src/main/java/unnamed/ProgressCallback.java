package unnamed;

// ProgressCallback: the progress step a warm-up hands its day's transaction (warmUpCoroutine: kind 10).
public final class ProgressCallback {
    public final int kind;

    public ProgressCallback(int kind) {
        this.kind = kind;
    }
}
