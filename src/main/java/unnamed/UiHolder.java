// A status card that must be answered before the others (Controller.blockingState).
package unnamed;

public final class UiHolder {
    public final String title;
    public final String message;

    public UiHolder(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
