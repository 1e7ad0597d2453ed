package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Release steps of SurfaceVideoEncoder, pushed as each resource exists: 0 releases the codec, 1 its
 * input surface, 2 stops the codec once it was configured, 3 releases the muxer, 4 stops the muxer if it was started.
 */
public final class SurfaceEncoderRelease implements Function0 {
    public final SurfaceVideoEncoder encoder;
    public final int kind;

    public SurfaceEncoderRelease(SurfaceVideoEncoder encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SurfaceVideoEncoder encoder = this.encoder;
        switch (this.kind) {
            case 0:
                encoder.codec.release();
                break;
            case 1:
                encoder.surface.release();
                break;
            case 2:
                if (encoder.configured) {
                    encoder.codec.stop();
                }
                break;
            case 3:
                encoder.muxer.release();
                break;
            default:
                if (encoder.muxerStarted) {
                    encoder.muxer.stop();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
