// A photo preview element of the home status cards (Controller.previewState): dynamic ones get the dynamic preview card.
package unnamed;

public final class ElementState {
    public final boolean dynamic;
    public final String title;

    public ElementState(boolean dynamic, String title) {
        this.dynamic = dynamic;
        this.title = title;
    }
}
