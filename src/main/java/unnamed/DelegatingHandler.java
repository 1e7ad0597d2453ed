package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function1;

/**
 * A modifier node that hands each coordinator event to a function that can be replaced. The
 * delegate is called without a null check, so it has to be assigned before the first onEvent call.
 */
public final class DelegatingHandler extends Modifier.Node implements ActionListener {
   public Function1 delegate;

   @Override
   public final void onEvent(NodeCoordinator event) {
      this.delegate.invoke(event);
   }
}
