// PointerSide: the side a drag starts from (ActionDispatcher3 26: DragDetector).
package unnamed;

public enum PointerSide {
    Start,
    End
}
