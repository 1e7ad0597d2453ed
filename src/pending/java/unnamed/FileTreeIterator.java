/*
 * AbstractIterator with two modes. Mode 0 yields each element of a source iterator the first time
 * it is seen, tracking seen elements in a HashSet. Mode 1 walks a file tree depth-first with a
 * stack of WalkState objects, one per open directory. The walk order comes from the
 * FileWalkDirection of the FileTraversalIterable.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.AbstractIterator;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;

public final class FileTreeIterator extends AbstractIterator {
    public final Object state;
    public final int mode;
    public final Object pending;

    public FileTreeIterator(Iterator iterator, Function1 predicate) {
        this.mode = 0;
        this.pending = iterator;
        this.state = new HashSet();
    }

    public FileTreeIterator(FileTraversalIterable fileWalker) {
        this.mode = 1;
        this.state = fileWalker;
        this.pending = new ArrayDeque();
        File file = (File) fileWalker.source;
        // A root that is neither a directory nor a file, such as a missing path, ends iteration
        // before any element is returned.
        if (file.isDirectory()) {
            ((ArrayDeque) this.pending).push(createDirectoryState(file));
        } else if (file.isFile()) {
            ((ArrayDeque) this.pending).push(new SingleUseFile(file));
        } else {
            done();
        }
    }

    @Override
    protected void computeNext() {
        File fileA;
        switch (this.mode) {
            case 0:
                Iterator iterator = (Iterator) this.pending;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // HashSet.add returns false for an element already seen, so duplicates, judged
                    // by equals and hashCode, are skipped.
                    if (((HashSet) this.state).add(next)) {
                        setNext(next);
                        return;
                    }
                }
                done();
                return;
            default:
                while (true) {
                    Object objPeek = ((ArrayDeque) this.pending).peek();
                    WalkState node = (WalkState) objPeek;
                    if (objPeek == null) {
                        fileA = null;
                        break;
                    }
                    fileA = node.nextFile();
                    // A null from nextFile means that directory is exhausted, so its state is
                    // popped and the loop resumes with the parent.
                    if (fileA == null) {
                        ((ArrayDeque) this.pending).pop();
                    } else if (fileA.equals(node.root) || !fileA.isDirectory() || ((ArrayDeque) this.pending).size() >= 2147483647) {
                        break;
                    } else {
                        ((ArrayDeque) this.pending).push(createDirectoryState(fileA));
                    }
                }
                if (fileA != null) {
                    setNext(fileA);
                    return;
                }
                done();
                return;
        }
    }

    public DirectoryState createDirectoryState(File file) {
        // Ordinal 0 is FileWalkDirection.TOP_DOWN and 1 is BOTTOM_UP; any other value reports to
        // Diagnostics.onUnexpected and returns null.
        int iOrdinal = ((FileWalkDirection) ((FileTraversalIterable) this.state).order).ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                return new BottomUpDirectoryIterator(file);
            }
            Diagnostics.onUnexpected();
            return null;
        }
        return new DirectoryFileIterator(file);
    }
}
