package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The home-screen Live widget playlist: up to 6 photos, the cover index, loop-all, and the current playback (playing, play token). */
public final class WidgetState {
    public final List items;
    public final int index;
    public final boolean loopAll;
    public final boolean playing;
    public final long playToken;

    public WidgetState(List items, int index, boolean loopAll, boolean playing, long playToken) {
        items.getClass();
        this.items = items;
        this.index = index;
        this.loopAll = loopAll;
        this.playing = playing;
        this.playToken = playToken;
    }

    /** Bit 1 defaults items (empty), 2 index (0), 4 loopAll (false), 8 playing (false), 16 playToken (0). */
    public WidgetState(List items, int index, boolean loopAll, int mask) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : items, (mask & 2) != 0 ? 0 : index, (mask & 4) != 0 ? false : loopAll, false, 0L);
    }

    public final PhotoEntry current() {
        if (this.items.isEmpty()) {
            return null;
        }
        int i = this.index;
        if (i < 0 || i >= this.items.size()) {
            i = 0;
        }
        return (PhotoEntry) this.items.get(i);
    }

    public final WidgetState copy(int index, boolean playing, long playToken) {
        return new WidgetState(this.items, index, this.loopAll, playing, playToken);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetState)) {
            return false;
        }
        WidgetState state = (WidgetState) other;
        return this.items.equals(state.items) && this.index == state.index && this.loopAll == state.loopAll && this.playing == state.playing && this.playToken == state.playToken;
    }

    @Override
    public final int hashCode() {
        return (((this.items.hashCode() * 31 + this.index) * 31 + Boolean.hashCode(this.loopAll)) * 31 + Boolean.hashCode(this.playing)) * 31 + Long.hashCode(this.playToken);
    }

    @Override
    public final String toString() {
        return "WidgetState(items=" + this.items + ", index=" + this.index + ", loopAll=" + this.loopAll + ", playing=" + this.playing + ", playToken=" + this.playToken + ")";
    }
}
