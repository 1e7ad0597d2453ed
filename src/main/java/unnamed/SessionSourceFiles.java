/*
 * Names per-session cache files and hands out counted leases on shared entries, both tied to one
 * random session id chosen when the class loads.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class SessionSourceFiles {
    public static boolean initialized;
    public static final SessionSourceFiles INSTANCE = new SessionSourceFiles();
    public static final RefCounter sessionStore = new RefCounter();
    /**
     * Random UUID fixed for as long as this class stays loaded, so file names from different loads
     * do not collide.
     */
    public static final String sessionId;

    static {
        String string = UUID.randomUUID().toString();
        string.getClass();
        sessionId = string;
    }

    public static File sourceFile(Context context, String sourceId) {
        context.getClass();
        sourceId.getClass();
        return new File(context.getCacheDir(), EaseUtil.concat("diagnostic-session-source-", sessionId, "-", sourceId, ".bin"));
    }

    /** A held reference to a kept export result, or null once its lease was given back. */
    public static SourceHandle acquireSourceHandle(RefEntry entry) {
        // The released check and the count increment happen under the sessionStore lock, so no
        // lease is granted on an entry that was already released.
        synchronized (sessionStore) {
            if (entry.released) {
                return null;
            }
            entry.count++;
            return new SourceHandle(sessionStore, entry);
        }
    }
}
