package unnamed;

/** Whether a step's temporary output was kept (MergedActions 11 deletes it otherwise). */
public final class CompletionFlag {
    public boolean kept;
}
