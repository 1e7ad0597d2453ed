/*
 * Reports readiness as whether the host's Modifier node is attached. A host that is not a
 * Modifier.Node makes the cast fail.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class PlayerFlagProxy implements FlagReader {
    public final PlayerHost host;

    public PlayerFlagProxy(PlayerHost host) {
        this.host = host;
    }

    @Override
    public boolean isReady() {
        return ((Modifier.Node) host).getNode().isAttached();
    }
}
