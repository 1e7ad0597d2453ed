// ScreenState: a screen's state that is closed when its effect leaves (CleanupTask 8, before its immersive session).
package unnamed;

public interface ScreenState {
    void close();
}
