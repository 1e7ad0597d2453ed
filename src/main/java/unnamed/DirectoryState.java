package unnamed;

import java.io.File;

/**
 * A directory level of a file-tree walk.
 */
public abstract class DirectoryState extends WalkState {
    public DirectoryState(File rootDir) {
        super(rootDir);
    }
}
