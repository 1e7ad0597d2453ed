package unnamed;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Live encoder's setup and its first cleanup entry: built, it opens the MP4 muxer (with the
 * rotation hint) and the encoder session; run on close, it releases the session, then stops and
 * releases the muxer.
 */
public final class EncoderInitializer implements Function0 {
    public final LiveVideoEncoder encoder;

    public EncoderInitializer(LiveVideoEncoder encoder, File output, int rotationHint) {
        this.encoder = encoder;
        MediaMuxer muxer;
        try {
            muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("无法创建视频文件", e);
        }
        try {
            muxer.setOrientationHint(rotationHint);
            EncoderSession session = encoder.createEncoder(encoder.mime, encoder.width, encoder.height, encoder.frameRate, encoder.quality, encoder.useThroughputKeys);
            encoder.session = session;
            encoder.codec = (MediaCodec) session.codec;
            encoder.eglInput = (EglFrameRenderer) session.renderer;
        } catch (Throwable failure) {
            muxer.release();
            throw failure;
        }
        encoder.muxer = muxer;
    }

    @Override
    public final Object invoke() {
        EncoderSession session = this.encoder.session;
        this.encoder.session = null;
        try {
            if (session != null) {
                session.close();
            }
        } finally {
            MediaMuxer muxer = this.encoder.muxer;
            try {
                if (this.encoder.muxerStarted) {
                    muxer.stop();
                }
            } finally {
                muxer.release();
            }
        }
        return Unit.INSTANCE;
    }
}
