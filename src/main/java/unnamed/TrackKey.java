package unnamed;

/** The key of a waterfall card whose band StatsUpdateLambda records: the card's id. */
public final class TrackKey {
    public final String id;

    public TrackKey(String id) {
        this.id = id;
    }
}
