package unnamed;

// ViewportSize: the size of a footprint story's view, in pixels (GestureDetector 1's camera).
public final class ViewportSize {
    public final int width;
    public final int height;

    public ViewportSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
