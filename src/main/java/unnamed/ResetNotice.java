// The picker notice sent when a cancelled documents-only pick resets the map editor session.
package unnamed;

public final class ResetNotice {
    public static final ResetNotice INSTANCE = new ResetNotice();

    private ResetNotice() {
    }
}
