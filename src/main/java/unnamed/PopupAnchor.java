// PopupAnchor: the anchor a PopupController shows at (ActionDispatcher2 4); no line of the tree calls a member of it.
package unnamed;

public final class PopupAnchor {
}
