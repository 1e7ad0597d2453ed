package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class TimestampedNode extends Modifier.Node implements SizeAware {
    public long lastTime;
    public Function1 sink;

    @Override
    public final boolean canSeek() {
        return true;
    }

    /**
     * The sink is notified only when the position actually changes, which stops repeated calls
     * from sending duplicates.
     */
    @Override
    public final void setPosition(long positionUs) {
        if (!PackedSize.equal(this.lastTime, positionUs)) {
            this.sink.invoke(PackedSize.box(positionUs));
            this.lastTime = positionUs;
        }
    }
}
