/*
 * Holds the result of an import and tracks who owns it, through an Owned, Adopted or Released
 * state guarded by a single lock. complete records a copy of the imported list once, while still
 * Owned. Callers can read the list only after that. adopt then needs a completed, unreleased
 * import, and it moves the state to Adopted and empties adoptedItems. awaitRelease runs its work
 * on the IO dispatcher through withContext.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ImportedResources {
    public final ToggleOption options;
    public final ArrayList adoptedItems;
    public final Function2 scope;
    public List importedItems;
    public final Object lock;
    public ImportState state;

    /**
     * Starts Owned with no imported list, so reads and adopt throw until complete has run.
     */
    public ImportedResources(Function2 suspendFunction2) {
        suspendFunction2.getClass();
        this.scope = suspendFunction2;
        this.lock = new Object();
        this.state = ImportState.Owned;
        this.adoptedItems = new ArrayList();
        this.options = MotionPhotoUtils.createDefaultOptions();
    }

    public final void adopt() {
        Object obj = this.lock;
        synchronized (obj) {
            // Adopting before complete throws, and so does adopting after a release.
            if (this.importedItems == null) {
                throw new IllegalStateException("Import has not completed");
            }
            if (this.state == ImportState.Released) {
                throw new IllegalStateException("Import resources have already been released");
            }
            this.state = ImportState.Adopted;
            this.adoptedItems.clear();
        }
    }

    public final void complete(List list) {
        list.getClass();
        Object obj = this.lock;
        synchronized (obj) {
            // A second call, or a call after leaving Owned, throws. toList stores a new list, so
            // later changes to the argument are not seen.
            if (this.state != ImportState.Owned || this.importedItems != null) {
                throw new IllegalStateException("Check failed.");
            }
            this.importedItems = CollectionsKt.toList(list);
        }
    }

    public final List getImportedItems() {
        Object obj = this.lock;
        synchronized (obj) {
            List importedItems = this.importedItems;
            if (importedItems == null) {
                throw new IllegalStateException("Required value was null.");
            }
            return importedItems;
        }
    }

    public final Object awaitRelease(Function function) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new apply(this, null, 11), (Continuation) function);
        // The suspension marker is passed back so the coroutine machinery can resume later;
        // otherwise the call finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
