// GroupKey: marker supertype of ScreenHost; declares no members.
package unnamed;

public interface GroupKey {
}
