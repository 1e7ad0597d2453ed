package unnamed;

/** A photo step's request: where its region starts in the source (ExportTaskCoroutine 3). */
public final class BitmapRequest {
    public final int offsetX;
    public final int offsetY;

    public BitmapRequest(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
