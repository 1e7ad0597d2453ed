package unnamed;

import java.io.File;

/** A step's temporary file (MergedActions 11). */
public final class TempFileHandle {
    public final File file;

    public TempFileHandle(File file) {
        this.file = file;
    }
}
