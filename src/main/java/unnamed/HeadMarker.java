/*
 * A modifier node with no behavior of its own; its string form is "<Head>".
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class HeadMarker extends Modifier.Node {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
