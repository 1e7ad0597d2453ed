/*
 * Holds a mutable integer x and y offset and a float scale, all starting at zero.
 */
package unnamed;

public final class ViewportOffset {
    public int offsetX;
    public int offsetY;
    public float scale;
}
