// BubblePart: one side of a chat bubble pair: its circle and its rounded box, in glass units.
package unnamed;

public final class BubblePart {
    public float radius;
    public float centerY;
    public float circleX;
    public float boxHalfH;
    public float boxCenterX;
    public float boxHalfW;
}
