package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;

/** Makes the DiskCache lease for a new share directory (kind 0). */
public final class CacheFactory implements Function1 {
    public final int kind;

    public CacheFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return new DiskCache((File) obj);
    }
}
