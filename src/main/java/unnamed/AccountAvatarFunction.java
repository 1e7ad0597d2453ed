/*
 * Wraps BitmapLoader.decodeBase64Bitmap as a one-argument Kotlin function object, so code that
 * expects a Function1 can turn a string into a Bitmap. The shared INSTANCE carries the metadata
 * that names that method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AccountAvatarFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Function object that forwards a String argument to decodeBase64Bitmap and returns its
     * Bitmap.
     */
    public static final AccountAvatarFunction INSTANCE = new AccountAvatarFunction(1, BitmapLoader.class, "decodeBase64Bitmap",
            "decodeBase64Bitmap(Ljava/lang/String;)Landroid/graphics/Bitmap;", 1);

    public AccountAvatarFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException when the argument is not a String.
        return BitmapLoader.decodeBase64Bitmap((String) obj);
    }
}
