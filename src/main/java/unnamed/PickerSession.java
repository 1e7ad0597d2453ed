// PickerSession: the picker session a MediaPickerSession holds in pending; releasing it closes it.
package unnamed;

public interface PickerSession {
    void close();
}
