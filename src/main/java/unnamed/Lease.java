package unnamed;

/** The liquid-merge edit session's lease: the one attachment active on it, until it is released. */
public final class Lease {
    public LiquidMergeAttachment attachment;
    public boolean released;

    public final void close() {
        this.released = true;
        LiquidMergeAttachment active = this.attachment;
        if (active != null) {
            active.close();
        }
    }
}
