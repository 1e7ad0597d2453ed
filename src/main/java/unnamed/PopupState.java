// PopupState: a popup's state, handed to PopupController.update (ActionDispatcher2 5); no line of the tree calls a member of it.
package unnamed;

public final class PopupState {
}
