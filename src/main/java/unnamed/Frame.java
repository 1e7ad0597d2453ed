// Frame: one frame of an animated image (MultiTaskFunction 16): its place, how it is disposed (1 cleared, 2 restored), whether it replaces
// the pixels under it, and its own encoded image.
package unnamed;

import java.util.function.Supplier;

public final class Frame {
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final int kind;
    public final boolean blend;
    public final Supplier source;

    public Frame(int left, int top, int width, int height, int kind, boolean blend, Supplier source) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.blend = blend;
        this.source = source;
    }
}
