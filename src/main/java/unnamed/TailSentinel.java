/*
 * Compose modifier node whose active flag is true only while it is attached, set in onAttach and
 * cleared in onDetach; it prints as <tail>.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TailSentinel extends Modifier.Node {
    public boolean active;

    public TailSentinel() {
        super();
    }

    @Override
    public final void onAttach() {
        this.active = true;
    }

    @Override
    public final void onDetach() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
