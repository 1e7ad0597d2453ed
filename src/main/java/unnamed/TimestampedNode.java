/*
 * Modifier node that forwards each new value passed to onRemeasured to its sink, boxed by
 * PackedSize.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class TimestampedNode extends Modifier.Node implements RemeasuredNode {
    public long lastTime;
    public Function1 sink;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void onRemeasured(long positionUs) {
        // Repeats are dropped; lastTime starts at 0, so a first value equal to 0 is not forwarded.
        if (!PackedSize.equal(this.lastTime, positionUs)) {
            this.sink.invoke(PackedSize.box(positionUs));
            this.lastTime = positionUs;
        }
    }
}
