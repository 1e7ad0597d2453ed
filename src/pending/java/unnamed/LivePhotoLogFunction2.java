package unnamed;

/**
 * Function reference that forwards each string to Logger2.log and returns Unit.
 */
public final class LivePhotoLogFunction2 extends FunctionReference implements Transform {
    public static final LivePhotoLogFunction2 LIVE_PHOTO_LOG = new LivePhotoLogFunction2(1, Logger2.class, "livePhotoLog", "livePhotoLog(Ljava/lang/String;)V", 1);

    @Override // unnamed.Transform
    public final Object apply2(Object obj) {
        String str = (String) obj;
        Logger2.livePhotoLog(str);
        return Unit.INSTANCE;
    }

    public LivePhotoLogFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
