package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import kotlin.io.FilesKt;

// A private temp directory under the cache dir that holds a copied editor source; closing the scope deletes it with its files (PhotoSourceLoader, SwitchCallable 15).
public final class TempFileScope implements AutoCloseable {
    public final File directory;

    public TempFileScope(File cacheDir) {
        cacheDir.getClass();
        this.directory = new File(new File(cacheDir, "editor_sources"), UUID.randomUUID().toString());
    }

    public final void prepare() throws IOException {
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
            throw new IOException("Cannot create " + this.directory);
        }
    }

    @Override
    public final void close() {
        FilesKt.deleteRecursively(this.directory);
    }
}
