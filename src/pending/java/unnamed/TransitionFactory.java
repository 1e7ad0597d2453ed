package unnamed;

/**
 * Creates a transition for the given input at a time in microseconds.
 */
public interface TransitionFactory {
    Transition create(ExtractorInput2 inputBuffer, long timeUs);

    /**
     * Optional hook; nothing happens by default.
     */
    default void onFinish() {
    }

}
