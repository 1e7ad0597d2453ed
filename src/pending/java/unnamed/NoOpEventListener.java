package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Listener that ignores every event.
 */
public final class NoOpEventListener extends BaseCallback implements EventListener2 {
    @Override
    public final void onEvent(SemanticsPropertyReceiver screenContext) {
    }
}
