package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The deactivated-node hook that the code runs after setting a node's key hash; Compose 1.9.4 has none, so it does nothing. */
public final class ComposeUiNodeHooks {
    public static final Function1<ComposeUiNode, Unit> ApplyOnDeactivatedNodeAssertion = node -> Unit.INSTANCE;

    private ComposeUiNodeHooks() {
    }
}
