package unnamed;

/** A timed piece's four spans (CameraLayoutUtils.timingFor): start, delay, lead and body, in ms. */
public final class TimingSpec {
    public final long start;
    public final long delay;
    public final long lead;
    public final long body;

    public TimingSpec(long start, long delay, long lead, long body) {
        this.start = start;
        this.delay = delay;
        this.lead = lead;
        this.body = body;
    }
}
