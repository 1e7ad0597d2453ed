/*
 * Function1 that calls ExceptionUtils.livePhotoLog with a String argument and returns Unit;
 * LIVE_PHOTO_LOG is a shared instance that carries the reference's name and signature.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LivePhotoLogAction extends FunctionReferenceImpl implements Function1 {

    public static final LivePhotoLogAction LIVE_PHOTO_LOG = new LivePhotoLogAction(1, ExceptionUtils.class, "livePhotoLog", "livePhotoLog(Ljava/lang/String;)V", 1);

    public LivePhotoLogAction(int i, Class owner, String name, String signature, int i2) {
        super(i, owner, name, signature, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws NullPointerException for a null argument before anything is logged.
        str.getClass();
        ExceptionUtils.livePhotoLog(str);
        return Unit.INSTANCE;
    }
}
