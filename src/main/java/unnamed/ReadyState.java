// ReadyState: whether a screen's session started (ActionDispatcher3 12).
package unnamed;

public enum ReadyState {
    Ready,
    Unavailable
}
