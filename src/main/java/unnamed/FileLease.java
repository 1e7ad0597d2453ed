package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;

/** One reservation of cached source files; refCount and releasing are guarded by ItemSource.lock. */
public final class FileLease {
    public final Set files;
    public final long bytes;
    public final Function0 onRelease;
    public int refCount;
    public boolean releasing;

    public FileLease(Set files, long bytes, Function0 onRelease) {
        files.getClass();
        this.files = files;
        this.bytes = bytes;
        this.onRelease = onRelease;
    }
}
