package unnamed;

/** One point of the mist signature's stroke (MistBackgroundEffect): its place in the signature's box (0..1), its width and the time (0..1) the pen reaches it. */
public final class MistSample {
    public final float x;
    public final float y;
    public final float width;
    public final float time;

    public MistSample(float x, float y, float width, float time) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.time = time;
    }
}
