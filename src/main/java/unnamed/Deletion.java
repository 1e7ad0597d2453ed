/*
 * Value holder that pairs a folder with a removal callback and compares, hashes and prints them by
 * both fields.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A folder paired with the callback that removes it.
 */
public final class Deletion {

    public final File folder;
    public final Function1 remove;

    public Deletion(File folder, Function1 onRemove) {
        // Calling getClass() on each argument throws NullPointerException at once, so neither
        // field can ever be null.
        folder.getClass();
        onRemove.getClass();
        this.folder = folder;
        this.remove = onRemove;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Deletion)) {
            return false;
        }
        Deletion block = (Deletion) other;
        if (!Intrinsics.areEqual(this.folder, block.folder)) {
            return false;
        }
        return Intrinsics.areEqual(this.remove, block.remove);
    }

    @Override
    public final int hashCode() {
        // Computes removeHash + 31 * folderHash, which stays consistent with equals because equals
        // compares the same two fields.
        return remove.hashCode() + (folder.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Deletion(folder=" + folder + ", remove=" + remove + ")";
    }
}
