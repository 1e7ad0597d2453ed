// ChatLayout: the glass shapes of a frame other than the drop and the card (灵动胶囊's capsule stack, 浮光玻璃's menu box): the shapes the CPU route outlines (bubbleGroup), the stack's state, and the shader's packed chatInfo and chat0..chat5 (uniforms).
package unnamed;

public final class ChatLayout {
    public final BubbleGroup bubbleGroup;
    public final Object pathSource;
    public final float radius;
    public final float halfWidth;
    public final float centerY;
    public final BubblePart leftPart;
    public final BubblePart rightPart;
    public final LiquidStackState stackState;
    public final ChatItem item;
    public final float[] uniforms;

    public ChatLayout(BubbleGroup bubbleGroup, LiquidStackState stackState, float[] uniforms) {
        this.bubbleGroup = bubbleGroup;
        this.pathSource = null;
        this.radius = 0.0f;
        this.halfWidth = 0.0f;
        this.centerY = 0.0f;
        this.leftPart = null;
        this.rightPart = null;
        this.stackState = stackState;
        this.item = null;
        this.uniforms = uniforms;
    }
}
