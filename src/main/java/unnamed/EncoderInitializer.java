package unnamed;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Live encoder's setup and its first cleanup entry: built, it opens the MP4 muxer (with the
 * rotation hint) and the encoder session, and stacks their release steps (MuxerReleaseAction 1, 2, 0:
 * on close the session is closed, then the muxer stopped if started and released).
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
        encoder.cleanupStack.add(new MuxerReleaseAction(encoder, 1));
        encoder.cleanupStack.add(new MuxerReleaseAction(encoder, 2));
        encoder.cleanupStack.add(new MuxerReleaseAction(encoder, 0));
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
