// Event2LeftOut: the members of Event2 that nothing calls through Event2, kept out of the build: another version's sample-stream contract;
// Event2 in the build is a marker interface of events (Notice, ErrorState, NoOpCallback2, PhotoReadyEvent), and as its abstract methods these
// fourteen would each need a body in every event: more than a small mend.
package unnamed;

/**
 * Sample stream contract; positions and indices are in samples or frames as the parameter names
 * state.
 */
public interface Event2LeftOut {
    RectF2 openTrack(Event2 decoder, boolean forHeaders);

    public long mixFrom(Event2 sink, long toFlacFrameIdx);

    public long getPosition();

    public void mixInto(Event2 sink, float[] intoArray);
    public long subtractFrom(Event2 sink, long toFlacFrameIdx);
    public long readAt(long bufferedSampleIdx);
    public long convertToLocal(long audibleSampleIdx);
    public long unitsForOffset(long index);
    public long scaleTime(long samplesPerFrame);
    /**
     * Returns an independent stream so that reading one does not move the other.
     */
    public Event2 duplicate();
    public boolean isEnded();
    public void fillFloats(float[] rawSampleIndex);
    public long skipSamples(long sampleIdx);
}
