// ShareKey: marker type of the share-code keys (SingleShareKey).
package unnamed;

public interface ShareKey {
}
