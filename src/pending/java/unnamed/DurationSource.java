/*
 * Focusable adapter that gets its duration from the layout state, asking for the looping or
 * non-looping value according to the fixed loop flag.
 */
package unnamed;

public final class DurationSource implements Focusable {

    public final LayoutState source;
    public final boolean loop;

    public DurationSource(LayoutState source, boolean loop) {
        this.source = source;
        this.loop = loop;
    }

    @Override
    public final long getDuration() {
        return this.source.durationFor(this.loop);
    }
}
