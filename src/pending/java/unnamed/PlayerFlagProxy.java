package unnamed;

public final class PlayerFlagProxy implements FlagReader {
    public final PlayerHost host;

    public PlayerFlagProxy(PlayerHost host) {
        this.host = host;
    }

    @Override
    public boolean isReady() {
        // Assumes host is a DrawNodeBase. Any other PlayerHost fails with ClassCastException.
        return ((DrawNodeBase) host).node.attached;
    }
}
