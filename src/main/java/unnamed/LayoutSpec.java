package unnamed;

import java.util.List;

// LayoutSpec: a footprint story's route as its timeline lays it out: the stops (FrameRef, in visit order), the road
// (latitude, longitude pairs) with a flag per section that follows a real road, each stop's distance along the road,
// the road's length and the zoom that fits it.
public final class LayoutSpec {
    public final List pages;
    public final List path;
    public final List segmentFlags;
    public final double[] offsets;
    public final double totalSpan;
    public final double maxZoom;

    public LayoutSpec(List pages, List path, List segmentFlags, double[] offsets, double totalSpan, double maxZoom) {
        this.pages = pages;
        this.path = path;
        this.segmentFlags = segmentFlags;
        this.offsets = offsets;
        this.totalSpan = totalSpan;
        this.maxZoom = maxZoom;
    }
}
