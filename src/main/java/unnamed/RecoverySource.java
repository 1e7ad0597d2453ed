package unnamed;

/** A permission request made to recover a Live photo's companion video. */
public final class RecoverySource implements PickSource {
    public final SidecarRecovery recovery;

    public RecoverySource(SidecarRecovery recovery) {
        recovery.getClass();
        this.recovery = recovery;
    }
}
