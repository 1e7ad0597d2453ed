package unnamed;

public final class HeadMarker extends DrawNodeBase {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
