/*
 * Pulls scaled still frames out of the video attached to a footprint item, reusing one
 * MediaMetadataRetriever while successive calls target the same source. frameAt compares the
 * item's id, live source and source lease with the cached ones. On any difference it closes the
 * old retriever, enters the SourceGate and opens a new one. close releases the retriever, forgets
 * the cached identity and leaves the gate, and it also runs at the start of every reopen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class VideoFrameExtractor implements AutoCloseable {
    public final Context context;
    public final SourceGate mutex;

    /**
     * Identity of the source the current retriever was opened for. All three fields are set
     * together on success and cleared together in close.
     */
    public ItemMetadata2 cachedSource;
    public ItemSource cachedSpec;
    public String sourceKey;
    public MediaMetadataRetriever retriever;

    public VideoFrameExtractor(Context context) {
        context.getClass();
        this.context = context;
        this.mutex = new SourceGate();
    }

    public final Bitmap frameAt(FootprintMedia footprintMedia, long j) {
        Bitmap frame;
        Ref.ObjectRef ref;

        // A null item, or one without a live source, drops any cached retriever and returns null.
        ItemMetadata2 itemVar = footprintMedia != null ? footprintMedia.liveSource : null;
        if (itemVar == null) {
            close();
            return null;
        }
        String key = this.sourceKey;
        String str = footprintMedia.id;
        Bitmap bitmap = footprintMedia.cover;
        ItemSource lease = footprintMedia.sourceLease;

        // The id and the live source are compared with equals, the lease by reference.
        if (!Intrinsics.areEqual(key, str) || !Intrinsics.areEqual(this.cachedSource, itemVar) || this.cachedSpec != lease) {
            close();

            Object lock = this.mutex;

            DispatchTask2 dispatchTask2 = new DispatchTask2(23, itemVar, footprintMedia);
            // If the gate refuses entry, CancelledImport is thrown before any retriever is
            // created.
            if (!((SourceGate) lock).tryEnter(dispatchTask2)) {
                throw new CancelledImport();
            }
            ref = new Ref.ObjectRef();

            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                ref.element = mediaMetadataRetriever;

                // The cache fields are written only after setRetrieverSource succeeds, so a
                // failure leaves them null from the close above.
                EditorHelpersKt.setRetrieverSource(mediaMetadataRetriever, this.context, itemVar);
                retriever = mediaMetadataRetriever;
                sourceKey = footprintMedia.id;
                cachedSource = itemVar;
                cachedSpec = lease;
            } catch (Throwable th) {
                Throwable failure = null;
                try {
                    failure = ExceptionUtils.unwrap(th);
                    if (failure == null) {
                        failure = th;
                    }
                    // The unwrapped failure is rethrown after the finally block runs the cleanup
                    // built from ref and this extractor. An error thrown by that cleanup is added
                    // to the failure as suppressed, unless it is the same throwable.
                    throw rethrow(failure);
                } finally {
                    if (failure != null) {
                        try {
                            ExceptionUtils.runCleanup(failure, new ResourceCloser(ref, 3), new SwitchCallable(13, this));
                        } catch (Throwable th3) {
                            Throwable throwable = th3;
                            Throwable unwrapped = ExceptionUtils.unwrap(throwable);
                            if (unwrapped == null) {
                                unwrapped = throwable;
                            }
                            if (unwrapped != failure) {
                                ExceptionsKt.addSuppressed(failure, unwrapped);
                            }
                        }
                    }
                }
            }
        }
        MediaMetadataRetriever mediaMetadataRetriever2 = this.retriever;
        mediaMetadataRetriever2.getClass();
        // MediaMetadataRetriever takes times in microseconds, so the last valid frame time is
        // duration*1000-1, floored at 0. Example: 3000 ms gives 2,999,999, and a request at
        // 5,000,000 is clamped to it.
        long j2 = (footprintMedia.liveDurationMs * 1000L) - 1;
        if (j2 < 0) {
            j2 = 0;
        }

        // Option 3 is MediaMetadataRetriever.OPTION_CLOSEST. The frame is scaled to the cover
        // bitmap's width and height, so cover must be non-null.
        frame = mediaMetadataRetriever2.getScaledFrameAtTime(RangesKt.coerceIn(j, 0L, j2), 3, bitmap.getWidth(), bitmap.getHeight());
        // A null frame shows an error message and is still returned as null.
        if (frame == null) {
            Logger2.showError("Live 帧读取失败，请重新导入原图及配套视频");
        }
        return frame;

    }

    @Override
    public final void close() {
        SourceGate gate = this.mutex;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = this.retriever;
            // A retriever that was never opened is skipped, but the finally block still clears the
            // cached identity and leaves the gate.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        } catch (java.io.IOException e) {
            // An IOException from release is rethrown unchecked through rethrow.
            throw rethrow(e);
        } finally {
            this.retriever = null;
            this.sourceKey = null;
            this.cachedSource = null;
            this.cachedSpec = null;
            gate.leave();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
