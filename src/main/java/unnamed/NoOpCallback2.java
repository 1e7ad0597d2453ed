package unnamed;

/**
 * Marker implementation of Event2 with no members.
 */
public final class NoOpCallback2 implements Event2 {
}
