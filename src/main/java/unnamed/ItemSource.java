package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/** A held reference to the file leases behind an editor source; close() gives the references back. */
public final class ItemSource implements Closeable {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static final LinkedHashMap leasesByFile = new LinkedHashMap();
    public static final LinkedHashMap ENTRIES = leasesByFile;
    public static long generation;
    public static final Object companion = new Object();
    public final Set leases;
    public boolean closed;

    public ItemSource(Set leases) {
        leases.getClass();
        this.leases = leases;
    }

    @Override
    public final void close() {
        ArrayList released = new ArrayList();
        synchronized (lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            for (Object obj : this.leases) {
                FileLease lease = (FileLease) obj;
                lease.refCount--;
                if (lease.refCount <= 0 && !lease.releasing) {
                    lease.releasing = true;
                    for (Object file : lease.files) {
                        if (leasesByFile.get((File) file) == lease) {
                            leasesByFile.remove((File) file);
                        }
                    }
                    generation++;
                    released.add(lease);
                }
            }
        }
        // Release callbacks run outside the lock.
        for (Object obj : released) {
            Function0 onRelease = ((FileLease) obj).onRelease;
            if (onRelease != null) {
                onRelease.invoke();
            }
        }
    }
}
