package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

// MapOverlayRest: MapOverlay's other constructor, a Compose text-layout fragment that the decompiler merged into the class (its text style
// resolved against the layout direction through TextBoundaries, a library copy; UnitPoint and LineList are not in the tree); nothing calls
// it; kept out of the build. MapOverlay's map backdrop (the float constructor, draw, buildPath) is in the build.
public final class MapOverlayRest {
    /**
     * This constructor leaves both scales NaN. Any path built through buildPath on this instance
     * would therefore have NaN coordinates.
     */
    public MapOverlay(LayoutDirection markerPath, TextStyle pinPath, UnitPoint arrows, LineList lines) {
        this.markerPath = markerPath;
        this.pinPath = pinPath;
        this.arrows = arrows;
        this.lines = lines;
        this.dots = TextBoundaries.resolveTextStyle(pinPath, markerPath);
        this.scaleX = Float.NaN;
        this.scaleY = Float.NaN;
    }

}
