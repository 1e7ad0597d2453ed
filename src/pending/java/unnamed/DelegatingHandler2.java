/*
 * Compose modifier node that forwards every received event unchanged to delegate, which must be
 * set first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
public final class DelegatingHandler2 extends Modifier.Node implements EventSink {

    public Function1 delegate;

    @Override
    public final void onEvent(ChannelSource event) {
        delegate.invoke(event);
    }
}
