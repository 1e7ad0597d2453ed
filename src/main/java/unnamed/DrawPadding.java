package unnamed;

/** Equal padding on all sides, in dp, around an overscroll effect's drawing (OverscrollConfiguration). */
public final class DrawPadding {
    public final float all;

    public DrawPadding(float all) {
        this.all = all;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DrawPadding && Float.compare(this.all, ((DrawPadding) other).all) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.all);
    }

    @Override
    public final String toString() {
        return "PaddingValues(all=" + this.all + ".dp)";
    }
}
