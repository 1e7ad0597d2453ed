package unnamed;

// CurveParams: the immersive story's timing at one travel speed (DecayCurve): a stop's dwell, its fade-in and fade-out,
// the intro and outro, and the shortest and longest travel between stops, in seconds.
public final class CurveParams {
    public final float dwell;
    public final float gap;
    public final float trailing;
    public final float lead;
    public final float tail;
    public final float minPause;
    public final float maxPause;

    public CurveParams(float dwell, float gap, float trailing, float lead, float tail, float minPause, float maxPause) {
        this.dwell = dwell;
        this.gap = gap;
        this.trailing = trailing;
        this.lead = lead;
        this.tail = tail;
        this.minPause = minPause;
        this.maxPause = maxPause;
    }
}
