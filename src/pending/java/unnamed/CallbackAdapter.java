/*
 * Adapter that implements several callback interfaces over one stored target object. Each callback
 * casts the target to the type it expects, so a mismatched target fails with ClassCastException.
 * onEvent and dispatchFrame also branch on kind, while the other callbacks ignore it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import android.media.MediaCodecInfo;
import android.view.View;

import com.alipay.sdk.app.H5PayActivity;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.VideoFrameProcessingException;

public final class CallbackAdapter implements ValueSink, EventInvoker, ResultCallback, LongTransform, WindowInsetsListener, ProgressListener2, CodecRanker {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void syncPalette() {
        Function2 observer = (Function2) this.target;
        // Holding the snapshot lock makes the read and replace of applyObservers atomic with
        // respect to other lock holders. plus returns a new list, so the shared list is swapped
        // rather than mutated.
        synchronized (SnapshotKt.getLock()) {
            SnapshotRegistry.applyObservers = CollectionsKt.plus(SnapshotRegistry.applyObservers, observer);
        }
    }


    @Override
    public void onResult(VideoFrameProcessingException error) {
        ProcessingPipeline pipeline = ((ErrorRelay) this.target).pipeline;
        // Throws NullPointerException before forwarding the error when the pipeline has no
        // executor.
        pipeline.executor.getClass();
        pipeline.errorHandler.handle(error);
    }

    @Override
    public void accept(Object obj) {
        ((ErrorQueue) this.target).offer((ErrorWrapper) obj);
    }

    @Override
    public void onEvent(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                // Kind 1 stores the error as the listener's pending error, and kind 4 hands the
                // snapshot to the listener. Every other kind only null-checks both objects.
                PlaybackError error = (PlaybackError) obj2;
                ((ErrorListenerState) obj).pendingError = error;
                return;
            case 4:
                StateSnapshot snapshot = (StateSnapshot) obj2;
                ((StateListener) obj).onState(snapshot);
                return;
            default:
                UploadDelegate delegate = (UploadDelegate) obj2;
                UploadObserver observer = (UploadObserver) obj;
                delegate.getClass();
                observer.getClass();
                return;
        }
    }

    @Override
    public void onProgress(long position, int index) {
        // Any throwable from put, including InterruptedException, is rethrown unchecked through
        // sneakyThrow.
        try {
            ((FrameFeeder) this.target).queue.put(new Pair(Integer.valueOf(index), Long.valueOf(position)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int priority(MediaCodecInfo mediaCodecInfo) {
        CodecProfile defaultProfile = CodecDefaults.DEFAULT;
        MediaCodecInfo.EncoderCapabilities encoderCapabilitiesForType = mediaCodecInfo.getCapabilitiesForType((String) this.target).getEncoderCapabilities();
        encoderCapabilitiesForType.getClass();
        // Platform bitrate mode 1 is variable bitrate. An encoder that supports it ranks 0, and
        // any other encoder ranks Integer.MAX_VALUE.
        return encoderCapabilitiesForType.isBitrateModeSupported(1) ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, final WindowInsetsData insets) {
        View paddedView = (View) this.target;
        int i = H5PayActivity.j;
        WindowInsetsDataImpl impl = insets.impl;
        // Only the top and bottom padding take system bar insets, and left and right are zeroed.
        // The insets are returned unchanged.
        paddedView.setPadding(0, impl.systemBarInsets().top, 0, impl.systemBarInsets().bottom);
        return insets;
    }

    @Override
    public long transform(long timeUs) {
        SampleTimeline timeline = (SampleTimeline) this.target;
        // Converts microseconds to a sample index and clamps it to the timeline. For example, rate
        // 30 and 2,500,000 µs give 75, which becomes 49 when sampleCount is 50. Negative times
        // clamp to 0.
        return Util.constrainValue((timeUs * timeline.sampleRate) / 1000000L, 0L, timeline.sampleCount - 1L);
    }

    public void dispatchFrame(long timeUs, ParsableByteArray reader) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kinds 8 and 13 feed SEI messages to their readers' outputs, and any other kind
            // parses the bytes as closed-caption data.
            case 8:
                CeaUtil.consume(timeUs, reader, ((StreamReader) obj).seiOutputs);
                return;
            case 13:
                CeaUtil.consume(timeUs, reader, ((SeiPayloadReader) obj).outputs);
                return;
            default:
                CeaUtil.consumeCcData(timeUs, reader, ((SeiPayloadReader) obj).outputs);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The source argument is not kept, and kind is fixed at 1 so that onEvent records the error.
     */
    public CallbackAdapter(ErrorSource source, PlaybackError error) {
        this.kind = 1;
        this.target = error;
    }

    /**
     * Kind is fixed at 6, which onEvent handles in its default null-check branch.
     */
    public CallbackAdapter(UploadDelegate uploadDelegate, UploadConfig config) {
        this.kind = 6;
        this.target = uploadDelegate;
    }
}
