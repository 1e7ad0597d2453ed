/*
 * Kotlin one-argument function object that releases the MediaCodec passed to it and returns Unit.
 */
package unnamed;

import android.media.MediaCodec;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MediaCodecReleaser extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance whose metadata describes MediaCodec.release as a one-argument reference.
     */
    public static final MediaCodecReleaser RELEASE_CODEC = new MediaCodecReleaser(1, MediaCodec.class, "release", "release()V", 0);
    
    public MediaCodecReleaser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke(Object value) {
        MediaCodec codec = (MediaCodec) value;
        // Fails with NullPointerException on a null codec before release is reached.
        codec.getClass();
        codec.release();
        return Unit.INSTANCE;
    }
}
