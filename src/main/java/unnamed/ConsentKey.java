// ConsentKey: marker type of the consent keys (Consent).
package unnamed;

public interface ConsentKey {
}
