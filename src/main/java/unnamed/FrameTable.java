package unnamed;

import java.util.List;

// FrameTable: a footprint run as its route video and Live photo draw it (SaveRequestAction's request, FootprintRenderer's
// layout): its presentation, its route (the visits' places and the road between them), one photo a visit (FootprintMedia,
// in visit order) and the height of its 1080-wide layout; for the immersive story (GestureDetector 1) its view's size, road layout
// and atlas; for a still of its map (MapTaskCoroutine 2) the camera, the size and the tiles' theme.
public final class FrameTable {
    public final ReaderMode presentation;
    public final FootprintAtlas route;
    public final List media;
    public final int contentHeight;
    public ViewportSize viewport;
    public BitmapPathLayout layout;
    public FootprintImmersiveAtlas atlas;
    public FootprintCamera camera;
    public int size;
    public MapType mapType = MapType.Light;

    public FrameTable(ReaderMode presentation, FootprintAtlas route, List media, int contentHeight) {
        this.presentation = presentation;
        this.route = route;
        this.media = media;
        this.contentHeight = contentHeight;
    }
}
