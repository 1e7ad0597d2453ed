/*
 * Immutable pair of integer width and height, set in the constructor.
 */
package unnamed;

public final class Extent {
    public final int width;
    public final int height;

    public Extent(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
