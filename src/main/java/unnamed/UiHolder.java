// A status card that must be answered before the others (Controller.blockingState).
package unnamed;

public final class UiHolder {
    public final String id;
    public final String title;
    public final String message;

    public UiHolder(String id, String title, String message) {
        this.id = id;
        this.title = title;
        this.message = message;
    }
}
