package unnamed;

import java.io.File;

/**
 * One level of a file-tree walk: hands out the next file of this level, or null when done.
 */
public abstract class WalkState {
    public final File file;

    public WalkState(File file) {
        this.file = file;
    }

    public abstract File nextFile();
}
