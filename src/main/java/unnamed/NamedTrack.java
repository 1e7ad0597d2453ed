package unnamed;

/** One side of DualTransitionState's cross-fade: the track's name (the transition's name with " source" or " target"). */
public final class NamedTrack {
    public final String name;

    public NamedTrack(String name) {
        this.name = name;
    }
}
