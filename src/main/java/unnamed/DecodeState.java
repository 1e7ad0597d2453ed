package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.OnInputFrameProcessedListener;
import androidx.media3.transformer.AssetLoader;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ProgressHolder;
import androidx.media3.transformer.SampleConsumer;
import com.google.common.collect.ImmutableMap;

/**
 * HdrFeeder's asset loader for the transformer (TranscodeBlock): one video track of the feeder's frames as textures (request:
 * raw video of the feeder's size). start hands it to the feeder's thread, which decodes the file and feeds each frame
 * (HdrFeeder.decodeAndFeed, through session, decoder and listener); release cancels the feeder.
 */
public final class DecodeState implements AssetLoader {
    public final HdrFeeder feeder;
    public final AssetLoader.Listener session;
    public final Format request;
    public final OnInputFrameProcessedListener listener;
    public final long durationUs;
    public volatile boolean ready;
    public boolean started;
    public boolean endOfStream;
    public SampleConsumer decoder;
    public volatile long lastPts;

    public DecodeState(HdrFeeder feeder, AssetLoader.Listener session, long durationUs) {
        this.feeder = feeder;
        this.session = session;
        this.listener = feeder.feederTask;
        this.durationUs = durationUs;
        this.request = new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_RAW).setWidth(feeder.width).setHeight(feeder.height).build();
    }

    @Override
    public final void start() {
        this.session.onDurationUs(this.durationUs);
        this.session.onTrackCount(1);
        this.ready = true;
        this.feeder.handler.post(() -> {
            try {
                this.feeder.decodeAndFeed(this);
            } catch (RuntimeException error) {
                this.session.onError(ExportException.createForAssetLoader(error, 1000));
            }
        });
    }

    @Override
    public final int getProgress(ProgressHolder progressHolder) {
        if (this.durationUs > 0L) {
            progressHolder.progress = (int) Math.min(100L, this.lastPts * 100L / this.durationUs);
        }
        return PROGRESS_STATE_AVAILABLE;
    }

    @Override
    public final ImmutableMap<Integer, String> getDecoderNames() {
        return ImmutableMap.of();
    }

    @Override
    public final void release() {
        this.feeder.cancelled = true;
    }
}
