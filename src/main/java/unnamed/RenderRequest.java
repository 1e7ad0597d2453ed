package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * A render that waits for WatermarkRenderer2's next frame: the scope its result goes to (ImageReaderListener 2); or the key of
 * TripMapOverlay's photo card placement (the route, the frame, the viewport height and the photo's size).
 */
public final class RenderRequest {
    public final ResultScope scope;
    public final FrameTable routeData;
    public final FootprintImmersiveFrame frame;
    public final float viewportHeight;
    public final int width;
    public final int height;

    public RenderRequest(ResultScope scope) {
        this.scope = scope;
        this.routeData = null;
        this.frame = null;
        this.viewportHeight = 0.0f;
        this.width = 0;
        this.height = 0;
    }

    public RenderRequest(FrameTable routeData, FootprintImmersiveFrame frame, float viewportHeight, int width, int height) {
        this.scope = null;
        this.routeData = routeData;
        this.frame = frame;
        this.viewportHeight = viewportHeight;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderRequest) || this.scope != null) {
            return false;
        }
        RenderRequest other = (RenderRequest) obj;
        return other.scope == null && this.routeData == other.routeData && Intrinsics.areEqual(this.frame, other.frame)
                && Float.compare(this.viewportHeight, other.viewportHeight) == 0 && this.width == other.width && this.height == other.height;
    }

    @Override
    public final int hashCode() {
        return this.scope != null ? System.identityHashCode(this) : Objects.hash(this.routeData, this.frame, this.viewportHeight, this.width, this.height);
    }
}
