// BubbleItem: one capsule of a BubbleGroup, in glass units: its radius, half width and centre height.
package unnamed;

public final class BubbleItem {
    public final float radius;
    public final float halfWidth;
    public final float centerY;

    public BubbleItem(float radius, float halfWidth, float centerY) {
        this.radius = radius;
        this.halfWidth = halfWidth;
        this.centerY = centerY;
    }
}
