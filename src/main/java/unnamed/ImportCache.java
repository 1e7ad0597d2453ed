package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/** The import cache of MediaImporter: its folder, the files copied into it (cachedFiles, copies, totalBytes) and those an import holds. */
public final class ImportCache {
    public final File dir;
    public final LinkedHashSet cachedFiles = new LinkedHashSet();
    public final LinkedHashSet importedFiles = new LinkedHashSet();
    public final ArrayList copies = new ArrayList();
    public long totalBytes;

    public ImportCache(File dir) {
        this.dir = dir;
    }
}
