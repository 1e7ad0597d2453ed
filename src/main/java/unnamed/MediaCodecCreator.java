/*
 * Kotlin function reference to MediaCodec.createByCodecName; the shared CREATE_BY_NAME instance
 * returns a new MediaCodec for a codec name.
 */
package unnamed;

import android.media.MediaCodec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MediaCodecCreator extends FunctionReferenceImpl implements Function1 {
    public static final MediaCodecCreator CREATE_BY_NAME = new MediaCodecCreator(1, MediaCodec.class, "createByCodecName", "createByCodecName(Ljava/lang/String;)Landroid/media/MediaCodec;", 0);

    public MediaCodecCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object codecName) {
        try {
            String str = (String) codecName;
            return MediaCodec.createByCodecName(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
