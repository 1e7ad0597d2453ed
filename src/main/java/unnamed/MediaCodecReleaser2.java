/*
 * Deferred codec release that returns Unit, in two variants chosen by classId. Variant 0 skips the
 * call when the codec is null. Any other id calls release directly, so those variants need a
 * non-null codec.
 */
package unnamed;

import android.media.MediaCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaCodecReleaser2 implements Function0 {
    public final int classId;
    public final MediaCodec codec;

    public MediaCodecReleaser2(MediaCodec mediaCodec, int classId) {
        this.classId = classId;
        this.codec = mediaCodec;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int classId = this.classId;
        MediaCodec mediaCodec = this.codec;
        switch (classId) {
            case 0:
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                return Unit.INSTANCE;
            default:
                mediaCodec.release();
                return Unit.INSTANCE;
        }
    }
}
