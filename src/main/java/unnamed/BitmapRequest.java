package unnamed;

/** A photo step's request: where its region starts in the source (ExportTaskCoroutine 3); or the photo a scaled save writes (ActionDispatcher3 21). */
public final class BitmapRequest {
    public final int offsetX;
    public final int offsetY;
    public final PhotoItem photo;

    public BitmapRequest(PhotoItem photo) {
        this.offsetX = 0;
        this.offsetY = 0;
        this.photo = photo;
    }

    public BitmapRequest(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.photo = null;
    }
}
