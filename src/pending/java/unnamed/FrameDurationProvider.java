package unnamed;

/**
 * Duration made of lead and trail seconds.
 */
public interface FrameDurationProvider extends DurationSource2 {
    int getLeadSeconds();

    int getTrailSeconds();

    @Override
    default long a(ZeroMarker marker, ZeroMarker marker1, ZeroMarker marker2) {
        int lead = this.getLeadSeconds();
        // Seconds are turned into microseconds: lead 2 and trail 3 give 5,000,000.
        return (this.getTrailSeconds() + lead) * 1000000L;
    }
}
