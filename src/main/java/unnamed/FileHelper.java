package unnamed;

import java.io.File;

/** Marks a share directory as in use before it is created, so that pruning leaves it alone. */
public final class FileHelper {
    public static final FileHelper INSTANCE = new FileHelper();

    public final void prepare(File dir) {
        synchronized (ShareRegistry.INSTANCE) {
            ShareRegistry.activePaths.add(dir.getAbsolutePath());
        }
    }
}
