package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

/**
 * Receives events that carry a NodeCoordinator.
 */
public interface ActionListener extends UpdateCallbacks {
    void onEvent(NodeCoordinator p);
}
