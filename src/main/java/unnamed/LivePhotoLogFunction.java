/*
 * A callable reference to ExceptionUtils.livePhotoLog, shared through one static instance. invoke
 * null-checks the message, forwards it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LivePhotoLogFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and JVM signature describe the referenced static method.
     */
    public static final LivePhotoLogFunction LIVE_PHOTO_LOG = new LivePhotoLogFunction(1, ExceptionUtils.class, "livePhotoLog", "livePhotoLog(Ljava/lang/String;)V", 1);

    public LivePhotoLogFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        String message = (String) o;
        message.getClass();
        ExceptionUtils.livePhotoLog(message);
        return Unit.INSTANCE;
    }
}
