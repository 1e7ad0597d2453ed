package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A file transaction in a locked directory: staged temp files are moved over their targets in one
 * commit (StateTask 13) under the lock; closing deletes the temp files left over and releases the lock.
 */
public final class LockedFile implements AutoCloseable {
    public final File directory;
    public final Function0 commitAction;
    public final Function0 closeAction;
    public final Function1 lock;
    public final Set tempFiles = new LinkedHashSet();
    public boolean committed;
    public boolean released;

    public LockedFile(File directory, Function0 commitAction, Function0 closeAction, Function1 lock) {
        this.directory = directory;
        this.commitAction = commitAction;
        this.closeAction = closeAction;
        this.lock = lock;
    }

    /** A new empty temp file in the transaction directory, deleted on close unless a commit moved it. */
    public final File newTempFile() throws IOException {
        this.directory.mkdirs();
        File file = File.createTempFile(".tx-", ".tmp", this.directory);
        this.tempFiles.add(file);
        return file;
    }

    @Override
    public final void close() {
        if (this.released) {
            return;
        }
        this.released = true;
        try {
            for (Object file : this.tempFiles) {
                ((File) file).delete();
            }
            this.tempFiles.clear();
        } finally {
            this.closeAction.invoke();
        }
    }
}
