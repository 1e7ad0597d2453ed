/*
 * Kotlin function-reference object of arity 2 whose invoke casts its arguments to a message and a
 * throwable and forwards them to ExceptionUtils.logError, returning Unit. The shared LOG_ERROR_REF
 * instance can be passed wherever a Function2 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LivePhotoLogErrorFunction extends FunctionReferenceImpl implements Function2 {
    public static final LivePhotoLogErrorFunction LOG_ERROR_REF = new LivePhotoLogErrorFunction(2, ExceptionUtils.class, "livePhotoLogError", "livePhotoLogError(Ljava/lang/String;Ljava/lang/Throwable;)V", 1);

    @Override
    public final Object invoke(Object msg, Object err) {
        String message = (String) msg;
        Throwable cause = (Throwable) err;
        // getClass makes a null message fail with NullPointerException before anything is logged;
        // the throwable is passed on unchecked and may be null.
        message.getClass();
        ExceptionUtils.logError(message, cause);
        return Unit.INSTANCE;
    }

    public LivePhotoLogErrorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
