/*
 * Walks a directory one level deep. Each nextFile call yields the directory itself first, then
 * each direct entry in turn, and null once they run out.
 */
package unnamed;

import java.io.File;

public final class DirectoryFileIterator extends DirectoryState {
    public boolean rootReturned;
    public File[] children;
    public int childIndex;

    public DirectoryFileIterator(File file) {
        super(file);
    }

    // Returns the directory itself first, then each of its entries.
    @Override
    public final File nextFile() {
        if (!this.rootReturned) {
            this.rootReturned = true;
            return this.file;
        }
        File[] children = this.children;
        // The listing is taken once and kept, so entries created after that first listing are not
        // returned.
        if (children != null && this.childIndex >= children.length) {
            return null;
        }
        if (children == null) {
            File[] listed = this.file.listFiles();
            this.children = listed;
            // For an empty directory, children becomes an empty array, and the next call returns
            // null at the check above. When listFiles returns null, children stays null, so each
            // later call lists again.
            if (listed == null || listed.length == 0) {
                return null;
            }
        }
        File[] current = this.children;
        current.getClass();
        int index = this.childIndex;
        this.childIndex = index + 1;
        return current[index];
    }
}
