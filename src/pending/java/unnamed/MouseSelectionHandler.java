/*
 * Callbacks for a mouse selection at a position: start with a click count, drag, extend,
 * extend-drag, and done.
 */
package unnamed;

public interface MouseSelectionHandler {
    void onDragDone();

    boolean onExtend(long position);

    boolean onStart(long position, SelectionAdjuster adjuster, int clickCount);

    boolean onDrag(long position, SelectionAdjuster adjuster);

    boolean onExtendDrag(long position);
}
