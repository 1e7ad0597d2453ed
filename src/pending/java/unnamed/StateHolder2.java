/*
 * Compose modifier node carrying a public SwitchCallback field, exposing the NoValue singleton as
 * its ValueSource key.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class StateHolder2 extends Modifier.Node implements ValueSource {
    public SwitchCallback state;

    /**
     * Always reports the no-value key.
     */
    @Override
    public final Object getKey() {
        return NoValue.INSTANCE;
    }
}
