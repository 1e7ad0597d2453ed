package unnamed;

/**
 * Receives events that carry a ColorFilter2.
 */
public interface ActionListener extends UpdateCallbacks {
    void onEvent(ColorFilter2 p);
}
