package unnamed;

public interface TimedFrameSource extends InterpolatorSource {

    /**
     * Samples the shape at a given time; time, context and source all feed the result.
     */
    Corners sample(long time, FrameContext context, ScaleInfo source);
}
