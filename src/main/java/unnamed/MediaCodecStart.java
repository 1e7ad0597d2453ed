/*
 * A Kotlin function reference to MediaCodec.start, shared as the START instance so code expecting
 * a Function1 can start a codec. invoke casts its argument, rejects null through getClass, starts
 * the codec and returns Unit.
 */
package unnamed;

import android.media.MediaCodec;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MediaCodecStart extends FunctionReferenceImpl implements Function1  {
    public static final MediaCodecStart START = new MediaCodecStart(1, MediaCodec.class, "start", "start()V", 0);

    @Override
    public final Object invoke(Object obj) {
        MediaCodec MediaCodec = (MediaCodec) obj;
        MediaCodec.getClass();
        MediaCodec.start();
        return Unit.INSTANCE;
    }

    public MediaCodecStart(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
