package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

// The first commit's SessionSourceFiles.acquireSourceHandle, over a session registry of another shape (SourceKey, SessionStore.entries, prune, findStale, SourceEntry, a SourceHandle of a source and a release task; the build's SessionStore and SourceHandle are other classes): the build's acquireSourceHandle(RefEntry) over RefCounter is written for LambdaDispatcher2 19, and its release, DispatchTask2 21, is in the build; nothing calls this one; kept out of the build.
public final class SessionSourceFilesLeftOut {
    /**
     * Returns null unless a ready, unclosed entry exists for this exact source instance; a match
     * has its refCount raised.
     */
    public static SourceHandle acquireSourceHandle(SourceKey source) {
        source.getClass();
        SessionStore sessionStore2 = SessionSourceFiles.sessionStore;
        sessionStore2.getClass();
        ArrayList list;
        SourceHandle sourceHandle;
        synchronized (sessionStore2) {
            list = sessionStore2.prune(sessionStore2.findStale(sessionStore2.entries), sessionStore2.entries);
            Iterator it = sessionStore2.entries.iterator();
            SourceEntry match = null;
            while (it.hasNext()) {
                SourceEntry next = (SourceEntry) it.next();
                // Sources are matched by identity, not equals.
                if (next.source == source && next.ready && !next.closed) {
                    match = next;
                    break;
                }
            }
            sourceHandle = null;
            if (match != null) {
                match.refCount++;
                sourceHandle = new SourceHandle(source, new DispatchTask2(21, sessionStore2, match));
            }
        }
        // pruned entries are closed outside the lock
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((ItemSource) list.get(i)).close();
        }
        return sourceHandle;
    }
}
