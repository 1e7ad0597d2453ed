// BuildersKt: the glass shaders' packed uniforms of a card (chatInfo.x = -1: card(p) with chat0.zw its half size, chat1.x its corner and chat1.y how much it darkens), as SunRenderer and LiquidMergeHdrGlRenderer set them: chatInfo, then chat0..chat5.
package unnamed;

public final class BuildersKt {
    public static final float[] bubbleUniforms(ChatBubbleState bubble) {
        float[] packed = new float[28];
        packed[0] = -1.0f;
        packed[2] = bubble.halfHeight + 20.0f;
        packed[3] = bubble.halfWidth + 20.0f;
        packed[6] = bubble.halfWidth;
        packed[7] = bubble.halfHeight;
        packed[8] = bubble.cornerRadius;
        packed[9] = 0.1f;
        return packed;
    }
}
