package unnamed;

/** One slide of a slideshow and how long it holds. */
public final class Slide {
    public final Object content;
    public final long durationMillis;

    public Slide(Object content, long durationMillis) {
        this.content = content;
        this.durationMillis = durationMillis;
    }
}
