/*
 * Holds a texture's fixed width and height, a zero-filled 16-float matrix and 4-int rectangle, two
 * mutable counters and a filter value with a preset default.
 */
package unnamed;

public final class ExternalTexture {
    public final int width;
    public final int height;
    public final float[] transformMatrix;
    public final int[] cropRect;
    public int refCount;
    public int pendingOps;
    public int minFilter;

    public ExternalTexture(String name, int width, int height) {
        this.width = width;
        this.height = height;
        this.transformMatrix = new float[16];
        this.cropRect = new int[4];
        this.minFilter = 9729;
    }
}
