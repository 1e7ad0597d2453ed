package unnamed;

import kotlin.jvm.functions.Function1;

public final class AccountAvatarFunction extends MethodReference implements Function1 {

    /**
     * Function object that forwards a String argument to decodeAccountAvatar and returns its
     * Bitmap.
     */
    public static final AccountAvatarFunction INSTANCE = new AccountAvatarFunction(1, BitmapLoader.class, "decodeAccountAvatar",
            "decodeAccountAvatar(Ljava/lang/String;)Landroid/graphics/Bitmap;", 1);

    public AccountAvatarFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        return BitmapLoader.decodeAccountAvatar((String) obj);
    }
}
