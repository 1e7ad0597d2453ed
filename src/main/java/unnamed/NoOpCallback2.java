package unnamed;

/**
 * The event that clears the page's error (RenderContinuation variant 9).
 */
public final class NoOpCallback2 implements Event2 {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}
