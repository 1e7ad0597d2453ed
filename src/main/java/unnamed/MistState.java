package unnamed;

import java.util.ArrayList;

/** What MistBackgroundEffect keeps between frames: the signature's stroke (MistSample points), the signature shader's state (null: the canvas route) and the canvas route's paints. */
public final class MistState {
    public final ArrayList points;
    public Config shaderState;
    public final PaintSet paints = new PaintSet();

    public MistState(ArrayList points, Config shaderState) {
        this.points = points;
        this.shaderState = shaderState;
    }
}
