/*
 * Turns source entries into temporary files in one directory, copying each key once and reusing
 * that file on later lookups as long as the copy was non-empty. getSourceFile records every file
 * it creates before copying, so close deletes all of them except those listed in keptFiles.
 * totalBytes sums the sizes of the copies that were cached.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class EditorSourceFileCache implements AutoCloseable {
    public final File directory;
    public final LambdaDispatcher copier;
    /**
     * Maps each key to its non-empty copied file; failed or empty copies are never stored here.
     */
    public final LinkedHashMap<String, File> sourceFiles;
    public final LinkedHashSet<File> createdFiles;
    public final LinkedHashSet<File> keptFiles;
    public long totalBytes;

    public EditorSourceFileCache(File file, LambdaDispatcher lambdaDispatcher) {
        file.getClass();
        this.directory = file;
        this.copier = lambdaDispatcher;
        this.sourceFiles = new LinkedHashMap<>();
        this.createdFiles = new LinkedHashSet<>();
        this.keptFiles = new LinkedHashSet<>();
    }

    public final File getSourceFile(String str, String str2) {
        try {
            LinkedHashMap<String, File> linkedHashMap = this.sourceFiles;
            File file = linkedHashMap.get(str);
            if (file == null) {
                // The second argument becomes the temp file's suffix; the file is tracked at once,
                // so close removes it even if the copy throws or writes nothing.
                file = File.createTempFile("editor_source_", str2, this.directory);
                this.createdFiles.add(file);
                file.getClass();
                this.copier.invoke(str, file);
                // An empty copy is reported through Logger2.fail and null is returned without
                // caching, so a later call for the same key creates a fresh temp file.
                if (file.length() <= 0) {
                    Logger2.fail("所选文件为空，请下载原图后重新选择");
                    return null;
                }
                this.totalBytes += file.length();
                linkedHashMap.put(str, file);
            }
            return file;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        Iterable iterable = this.createdFiles;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!this.keptFiles.contains((File) obj)) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
