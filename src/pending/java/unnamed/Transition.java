package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An animated value bound to a key; it stays active until finish is called.
 */
public final class Transition {
    public final Object key;
    public final ik4 source;
    public final ya3 value;
    public final ya3 isActive;
    public final long duration;
    public final Function0 onComplete;
    public zg currentSpec;
    /**
     * Long.MIN_VALUE marks that no frame has been seen yet.
     */
    public long lastFrameTime = Long.MIN_VALUE;
    public long startTime;

    public Transition(Object value, ik4 source, zg spec, long startTime, Object key, long duration, Function0 onComplete) {
        this.source = source;
        this.key = key;
        this.duration = duration;
        this.onComplete = onComplete;
        this.value = ow3.m(value);
        this.currentSpec = ea5.y(spec);
        this.startTime = startTime;
        this.isActive = ow3.m(Boolean.TRUE);
    }

    /**
     * Clears the active flag before notifying, so the callback already sees the transition as
     * inactive.
     */
    public final void finish() {
        this.isActive.setValue(Boolean.FALSE);
        this.onComplete.invoke();
    }
}
