// The notice a failed picker launch sends: its message label (MediaPickerState.ref).
package unnamed;

public final class PickerEvent {
    public final String label;

    public PickerEvent(String label) {
        this.label = label;
    }

    public final String toString() {
        return String.valueOf(this.label);
    }
}
