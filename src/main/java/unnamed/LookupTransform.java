package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;

/** Deletes one share directory with its files; answers whether it is gone. */
public final class LookupTransform implements Function1 {
    public static final LookupTransform INSTANCE = new LookupTransform();

    @Override
    public final Object invoke(Object obj) {
        File dir = (File) obj;
        return FilesKt.deleteRecursively(dir) || !dir.exists();
    }
}
