/*
 * A modifier node carrying a ready flag and a HolderState; createResult ignores its argument and
 * returns the node itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ResultHolder2 extends Modifier.Node implements ResultProvider {
    public boolean ready;
    public HolderState state;

    @Override
    public final Object createResult(Object context) {
        return this;
    }
}
