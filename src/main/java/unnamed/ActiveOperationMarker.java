// Marker of the export running now (files/diagnostic-active-operation.json), so that the next start can tell an interrupted export; INSTANCE is its lock.
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class ActiveOperationMarker {
    public static final ActiveOperationMarker INSTANCE = new ActiveOperationMarker();
    public static final ActiveOperationMarker lock = INSTANCE;
    public static String activeOperationId;
    public static long lastProgressWriteMs;

    private ActiveOperationMarker() {
    }

    /** Writes the marker through a temporary file, so a reader never sees half of it; callers hold the lock. */
    public static void writeActiveOperation(Context context, JSONObject payload) {
        File dir = context.getFilesDir();
        File temp = new File(dir, "diagnostic-active-operation.json.tmp");
        FilesKt.writeText(temp, payload.toString(), Charsets.UTF_8);
        File target = new File(dir, "diagnostic-active-operation.json");
        if (!temp.renameTo(target)) {
            FilesKt.writeText(target, payload.toString(), Charsets.UTF_8);
            temp.delete();
        }
        lastProgressWriteMs = System.currentTimeMillis();
    }
}
