// PopupRequest: a request to show a PopupController's popup (ActionDispatcher2 4); no line of the tree calls a member of it.
package unnamed;

public final class PopupRequest {
}
