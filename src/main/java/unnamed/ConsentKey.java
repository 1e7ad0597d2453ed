// ConsentKey: marker type of the consent keys (Consent) and the main window's picker actions (ImportPhotosAction).
package unnamed;

public interface ConsentKey {
}
