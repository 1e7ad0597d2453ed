package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** The share directories in use (never pruned) and those whose deletion failed and is retried. */
public final class ShareRegistry {
    public static final ShareRegistry INSTANCE = new ShareRegistry();
    public static final HashSet activePaths = new HashSet();
    public static final ArrayList pendingDeletes = new ArrayList();

    public final void release(File dir, Function1 lookup) {
        synchronized (this) {
            activePaths.remove(dir.getAbsolutePath());
        }
        if (!Boolean.TRUE.equals(lookup.invoke(dir))) {
            synchronized (this) {
                pendingDeletes.add(dir);
            }
        }
    }

    /** Retries the failed deletions; with a root, also deletes its share directories not in use and not newer than olderThan. */
    public final void prune(File root) {
        prune(root, Long.MIN_VALUE);
    }

    public final void prune(File root, long olderThan) {
        ArrayList candidates = new ArrayList();
        synchronized (this) {
            candidates.addAll(pendingDeletes);
            pendingDeletes.clear();
            if (root != null) {
                File[] children = root.listFiles();
                if (children != null) {
                    for (File child : children) {
                        if (child.isDirectory() && child.getName().startsWith("share-")
                                && !activePaths.contains(child.getAbsolutePath())
                                && (olderThan == Long.MIN_VALUE || child.lastModified() <= olderThan)) {
                            candidates.add(child);
                        }
                    }
                }
            }
        }
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            File dir = (File) it.next();
            synchronized (this) {
                if (activePaths.contains(dir.getAbsolutePath())) {
                    continue;
                }
            }
            if (!Boolean.TRUE.equals(LookupTransform.INSTANCE.invoke(dir))) {
                synchronized (this) {
                    pendingDeletes.add(dir);
                }
            }
        }
    }

    /** A cache entry retired (KindedAction 2): no longer in use, and deleted, or its deletion retried. */
    public final void retire(File dir, FileRetirement reason) {
        synchronized (this) {
            activePaths.remove(dir.getAbsolutePath());
        }
        if (!Boolean.TRUE.equals(LookupTransform.INSTANCE.invoke(dir))) {
            synchronized (this) {
                pendingDeletes.add(dir);
            }
        }
    }
}
