package unnamed;

/** A render that waits for WatermarkRenderer2's next frame: the scope its result goes to (ImageReaderListener 2). */
public final class RenderRequest {
    public final ResultScope scope;

    public RenderRequest(ResultScope scope) {
        this.scope = scope;
    }
}
