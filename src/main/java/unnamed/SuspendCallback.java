// SuspendCallback: what a bitmap load reports to (ActionDispatcher3 24); a type only.
package unnamed;

public final class SuspendCallback {
}
