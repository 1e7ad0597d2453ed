// UploadDelegate: the uploader whose preview cache WatermarkIconWorker 28 fills ahead of an upload; only that cache is read.
package unnamed;

public final class UploadDelegate {
    public final Object previewCache;

    public UploadDelegate(Object previewCache) {
        this.previewCache = previewCache;
    }
}
