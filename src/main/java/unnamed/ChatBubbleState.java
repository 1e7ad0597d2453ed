// ChatBubbleState: a glass card of a frame (the music card, the daylight card): its half extents and corner in glass units, its top and bottom around the placement, its full size (dimensions), the music card's layout, the animation's progress and the alpha of each of its parts.
package unnamed;

public final class ChatBubbleState {
    public final float halfWidth;
    public final float halfHeight;
    public final float cornerRadius;
    public final float top;
    public final float bottom;
    public final Dimensions dimensions;
    public final LiquidMusicLayout music;
    public final float progress;
    public final float[] alphas;

    public ChatBubbleState(float halfWidth, float halfHeight, float cornerRadius, float top, float bottom, Dimensions dimensions, LiquidMusicLayout music, float progress, float[] alphas) {
        this.halfWidth = halfWidth;
        this.halfHeight = halfHeight;
        this.cornerRadius = cornerRadius;
        this.top = top;
        this.bottom = bottom;
        this.dimensions = dimensions;
        this.music = music;
        this.progress = progress;
        this.alphas = alphas;
    }

    public final float alphaAt(int part) {
        return part < this.alphas.length ? this.alphas[part] : 1.0f;
    }
}
