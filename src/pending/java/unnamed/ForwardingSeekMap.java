/*
 * Passes every SeekIndex query to the wrapped delegate unchanged; isSeekable and isLive are final,
 * while subclasses may override getSeekPoints and getDurationUs.
 */
package unnamed;

public abstract class ForwardingSeekMap implements SeekIndex {
    public final SeekIndex delegate;

    public ForwardingSeekMap(SeekIndex delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final boolean isLive() {
        return this.delegate.isLive();
    }

    @Override
    public SeekTarget getSeekPoints(long timeUs) {
        return this.delegate.getSeekPoints(timeUs);
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }
}
