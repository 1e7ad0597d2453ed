package unnamed;

/** A content's drag state: SwitchLambda2 20 hands it each drag's packed offset. */
public final class ContentState {
    public long offset;

    public final void update(long delta) {
        this.offset = PackedColor.add(this.offset, delta);
    }
}
