package unnamed;

import java.util.List;

/** A slideshow's slides, the current index, whether it advances by itself, when it last changed and whether it loops. */
public final class SlideshowState {
    public final List slides;
    public final int index;
    public final boolean autoAdvance;
    public final long lastChangedAt;
    public final boolean loop;

    public SlideshowState(List slides, int index, boolean autoAdvance, long lastChangedAt, boolean loop) {
        this.slides = slides;
        this.index = index;
        this.autoAdvance = autoAdvance;
        this.lastChangedAt = lastChangedAt;
        this.loop = loop;
    }

    /** A copy; mask bits 1, 2, 4 and 8 keep the state's slides, index, autoAdvance and lastChangedAt. */
    public static final SlideshowState copyWith(SlideshowState state, List slides, int index, boolean autoAdvance, long lastChangedAt, int mask) {
        return new SlideshowState((mask & 1) != 0 ? state.slides : slides, (mask & 2) != 0 ? state.index : index,
                (mask & 4) != 0 ? state.autoAdvance : autoAdvance, (mask & 8) != 0 ? state.lastChangedAt : lastChangedAt, state.loop);
    }
}
