/*
 * One ImageReader callback shared by three renderers and chosen by kind. For kinds 0 and 1 it only
 * wakes a waiting consumer by offering Unit to FootprintRenderer.readyQueue or to
 * GlassBackdropEncoder.gpuDoneQueue. Any other kind serves WatermarkRenderer2. It reads
 * pendingRender under the renderer's lock, decodes the latest image into a bitmap, and hands the
 * outcome to that request's ResultScope. A successful bitmap goes to the scope's parent function
 * when the scope refuses it, and is recycled when no request exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import kotlin.Unit;
import kotlin.Result;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    public final int kind;
    /**
     * Cast according to kind when an image arrives, so a mismatched pairing fails with
     * ClassCastException inside the callback.
     */
    public final AutoCloseable target;

    public ImageReaderListener(AutoCloseable target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        switch (this.kind) {
            case 0:
                ((FootprintRenderer) this.target).readyQueue.offer(Unit.INSTANCE);
                return;
            case 1:
                ((GlassBackdropEncoder) this.target).gpuDoneQueue.offer(Unit.INSTANCE);
                return;
            default:
                WatermarkRenderer2 watermarkRenderer2 = (WatermarkRenderer2) this.target;
                RenderRequest request;
                synchronized (watermarkRenderer2.lock) {
                    // Only the snapshot of the request is taken under the lock; decoding and
                    // delivery run outside it.
                    request = watermarkRenderer2.pendingRender;
                }
                Object result;
                try {
                    // acquireLatestImage returns null when no image is queued, and that case
                    // becomes a failure through the exception below.
                    Image acquireLatestImage = imageReader.acquireLatestImage();
                    if (acquireLatestImage == null) {
                        throw new IllegalStateException("\u786c\u4ef6\u6e32\u67d3\u6ca1\u6709\u8f93\u51fa\u753b\u9762");
                    }
                    try {
                        FrameDecoder decoder = watermarkRenderer2.decoder;
                        int width = watermarkRenderer2.width;
                        int height = watermarkRenderer2.height;
                        // A decoder set on the renderer takes precedence; with none, ColorUtils
                        // converts the image at the renderer's width and height.
                        result = decoder != null ? decoder.decode(acquireLatestImage, width, height)
                                : ColorUtils.decodeImageToBitmap(acquireLatestImage, width, height);
                    } catch (Throwable th) {
                        // closeResource runs on both paths: it gets the decode error on failure
                        // and null on success.
                        MotionPhotoUtils.closeResource(acquireLatestImage, th);
                        throw th;
                    }
                    MotionPhotoUtils.closeResource(acquireLatestImage, null);
                } catch (Throwable th3) {
                    // Every failure, including a missing image, becomes a Result.Failure, so a
                    // waiting request still completes with an error.
                    result = new Result.Failure(th3);
                }
                if (request == null) {
                    // nobody waits for this frame, release it
                    Bitmap bitmap = (Bitmap) (!(result instanceof Result.Failure) ? result : null);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                } else {
                    ResultScope resultScope = (ResultScope) request.scope;
                    boolean rejected;
                    synchronized (resultScope) {
                        // Only the first outcome is stored. A scope that is already closed or
                        // already holds a result rejects this one, and completing the job wakes
                        // whoever awaits it.
                        if (!resultScope.closed && resultScope.result == null) {
                            resultScope.result = (Result) Results.box(result);
                            resultScope.job.complete();
                            rejected = false;
                        } else {
                            rejected = true;
                        }
                    }
                    // A rejected bitmap is passed to the scope's parent function rather than lost,
                    // while a rejected failure is simply dropped.
                    if (rejected) {
                        Object value = null;
                        if (!(result instanceof Result.Failure)) {
                            value = result;
                        }
                        if (value != null) {
                            resultScope.getParent().invoke(value);
                        }
                    }
                }
                return;
        }
    }
}
