package unnamed;

/**
 * The two overflow menu actions.
 */
public enum OverflowAction {
    More,
    Save;
}
