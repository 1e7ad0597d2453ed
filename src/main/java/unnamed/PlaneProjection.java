// PlaneProjection: a projected plane that follows a drag from a packed position, in the given mode (LambdaDispatcher2 7: WatermarkHelper.FIRST_MODE).
package unnamed;

public interface PlaneProjection {
    void onDrag(long position, int mode);
}
