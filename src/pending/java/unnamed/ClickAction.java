package unnamed;

/**
 * A click action is a ShareCallback whose run takes no arguments.
 */
public interface ClickAction extends ShareCallback {
    Object run();
}
