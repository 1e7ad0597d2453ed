package unnamed;

import kotlin.jvm.functions.Function1;

public final class TimestampedNode extends BaseCallback implements SizeAware {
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
            this.sink.apply2(PackedSize.box(positionUs));
            this.lastTime = positionUs;
        }
    }
}
