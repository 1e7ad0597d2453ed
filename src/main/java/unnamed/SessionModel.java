package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import java.util.List;

// SessionModel: a footprint story session as ViewStateSnapshot captures it: its entries, route, media cache (FootprintMedia
// by id), reading mode, the story lengths of the immersive and the other modes, and the map zoom.
public final class SessionModel {
    public final List entries;
    public final LayoutSpec route;
    public final MutableState cacheState;
    public final ReaderMode mode;
    public final MutableFloatState immersiveScale;
    public final MutableFloatState normalScale;
    public final float zoom;

    public SessionModel(List entries, LayoutSpec route, MutableState cacheState, ReaderMode mode, MutableFloatState immersiveScale, MutableFloatState normalScale, float zoom) {
        this.entries = entries;
        this.route = route;
        this.cacheState = cacheState;
        this.mode = mode;
        this.immersiveScale = immersiveScale;
        this.normalScale = normalScale;
        this.zoom = zoom;
    }

    public final List items() {
        return this.entries;
    }

    public final LayoutSpec currentRoute() {
        return this.route;
    }

    public final ReaderMode readerMode() {
        return this.mode;
    }
}
