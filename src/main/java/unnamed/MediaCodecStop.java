/*
 * A callable reference to MediaCodec.stop(), shared through the STOP singleton, that stops the
 * codec it is given and returns Unit.
 */
package unnamed;

import android.media.MediaCodec;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MediaCodecStop extends FunctionReferenceImpl implements Function1 {
	public static final MediaCodecStop STOP = new MediaCodecStop(1,
		MediaCodec.class, "stop", "stop()V", 0);

	@Override
	public final Object invoke(Object mediaCodec) {
		MediaCodec mObj = (MediaCodec) mediaCodec;
		// getClass() makes a null codec throw NullPointerException before stop is called.
		mObj.getClass();
		mObj.stop();
		return Unit.INSTANCE;
	}

	public MediaCodecStop(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
