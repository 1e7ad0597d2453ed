package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Inbox of photos shared into the app: PhotoShareActivity publishes each committed share, the main UI claims it by id. */
public final class PlaybackRegistry {
    public static final PlaybackRegistry INSTANCE = new PlaybackRegistry();
    public static final MutableStateFlow active = StateFlowKt.MutableStateFlow(null);
    public static final LinkedHashMap entries = new LinkedHashMap();
    public static Integer lastClaimedId;
    public static int nextId;

    /** Makes the share the active one; earlier shares that the main UI never claimed give their directory back. */
    public final ShareRequest publish(ArrayList uris, ShareTarget target, DiskCache lease) {
        ArrayList stale = new ArrayList();
        ShareRequest request;
        synchronized (this) {
            Iterator it = entries.entrySet().iterator();
            while (it.hasNext()) {
                DiskCache entry = (DiskCache) ((Map.Entry) it.next()).getValue();
                if (!entry.claimed) {
                    stale.add(entry);
                    it.remove();
                }
            }
            nextId = nextId + 1;
            request = new ShareRequest(nextId, uris, target);
            entries.put(nextId, lease);
            active.setValue(request);
        }
        Iterator it = stale.iterator();
        while (it.hasNext()) {
            DiskCache entry = (DiskCache) it.next();
            entry.finish();
            ShareRegistry.INSTANCE.release(entry.dir, LookupTransform.INSTANCE);
        }
        return request;
    }

    /** Claims the active share for the main UI, once (as SaveImageTask case 4 does); false when it is no longer active or already claimed. */
    public final synchronized boolean claim(int id) {
        ShareRequest active = (ShareRequest) PlaybackRegistry.active.getValue();
        if (active == null || active.id != id || (lastClaimedId != null && lastClaimedId.intValue() == id)) {
            return false;
        }
        lastClaimedId = id;
        DiskCache entry = (DiskCache) entries.get(id);
        if (entry != null) {
            entry.claimed = true;
        }
        return true;
    }
}
