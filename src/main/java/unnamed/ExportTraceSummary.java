// Holder of the live export summary upload: the lock for the daily count, its scope and the trace event limit.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONArray;

public final class ExportTraceSummary {
    public static final ExportTraceSummary INSTANCE = new ExportTraceSummary();
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private ExportTraceSummary() {
    }

    public static JSONArray limitEvents(JSONArray events, int limit) {
        JSONArray out = new JSONArray();
        int start = events.length() - limit;
        if (start < 0) {
            start = 0;
        }
        for (int i = start; i < events.length(); i++) {
            out.put(events.opt(i));
        }
        return out;
    }
}
