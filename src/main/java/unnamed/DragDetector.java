// DragDetector: a two-sided drag (ActionDispatcher3 26): the side that moves first holds the drag, and its pointer's last position is kept;
// a pointer of the other side is not taken.
package unnamed;

public final class DragDetector {
    public PointerSide active;
    public long position;

    public final boolean handle(long position, PointerSide side) {
        if (this.active != null && this.active != side) {
            return false;
        }
        this.active = side;
        this.position = position;
        return true;
    }
}
