/*
 * Function reference that passes its single String argument to Logger2.livePhotoLog and returns
 * Unit; LOG_FUNCTION is the shared instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LivePhotoLogFunction3 extends FunctionReferenceImpl implements Function1 {
    public static final LivePhotoLogFunction3 LOG_FUNCTION = new LivePhotoLogFunction3(1, Logger2.class, "livePhotoLog", "livePhotoLog(Ljava/lang/String;)V", 1);

    public LivePhotoLogFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object message) {
        // An argument that is not a String fails here with ClassCastException.
        String p0 = (String) message;
        Logger2.livePhotoLog(p0);
        return Unit.INSTANCE;
    }
}
