/*
 * Wraps MediaCodec.release as a one-argument Kotlin function reference, so code taking a Function1
 * can release a codec through the shared RELEASE instance.
 */
package unnamed;

import android.media.MediaCodec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MediaCodecReleaser3 extends FunctionReferenceImpl implements Function1 {
    public static final MediaCodecReleaser3 RELEASE = new MediaCodecReleaser3(1, MediaCodec.class, "release", "release()V", 0);

    @Override
    public final Object invoke(Object obj) {
        MediaCodec mediaCodec = (MediaCodec) obj;
        // A null argument fails here, before release is attempted.
        mediaCodec.getClass();
        mediaCodec.release();
        return Unit.INSTANCE;
    }

    public MediaCodecReleaser3(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
