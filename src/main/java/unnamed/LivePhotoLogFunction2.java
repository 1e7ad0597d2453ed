/*
 * Kotlin function reference that forwards a String to Logger2.livePhotoLog and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LivePhotoLogFunction2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton describing a one-argument reference to livePhotoLog on Logger2, with its
     * JVM descriptor.
     */
    public static final LivePhotoLogFunction2 LIVE_PHOTO_LOG = new LivePhotoLogFunction2(1, Logger2.class, "livePhotoLog", "livePhotoLog(Ljava/lang/String;)V", 1);

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any non-String argument.
        String str = (String) obj;
        Logger2.livePhotoLog(str);
        return Unit.INSTANCE;
    }

    public LivePhotoLogFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
