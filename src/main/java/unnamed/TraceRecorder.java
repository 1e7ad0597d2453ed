// Diagnostic trace of the current export: its id, the live structure groups that DiagnosticLog and MediaStructureParser fill, the logged events, and redaction of text bound for reports.
package unnamed;

import android.net.Uri;
import android.os.Build;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class TraceRecorder {
   public static final TraceRecorder INSTANCE = new TraceRecorder();
   public static final Object lock = new Object();
   public static final LinkedHashMap liveStructures = new LinkedHashMap();
   public static final JSONArray events = new JSONArray();
   public static String traceId = UUID.randomUUID().toString();
   public static String currentTraceId = traceId;
   public static String traceUri = "";
   private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
   private static final Pattern URI = Pattern.compile("(content|file)://\\S+");
   private static final Pattern PATH = Pattern.compile("(/storage/|/sdcard/|/data/user/|/data/data/)\\S*");
   private static final Pattern NUMBER = Pattern.compile("\\d{11,}");

   public static String currentTraceId() {
      synchronized (lock) {
         return currentTraceId;
      }
   }

   /** Starts a new trace for one export: a new id, no events and no live structures. */
   public static void beginTrace(Uri uri) {
      synchronized (lock) {
         traceId = UUID.randomUUID().toString();
         currentTraceId = traceId;
         traceUri = redact(String.valueOf(uri));
         liveStructures.clear();
         while (events.length() > 0) {
            events.remove(events.length() - 1);
         }
      }
   }

   /** Adds one event to the current trace; the oldest are dropped beyond 200. */
   public static void log(String level, String message, Throwable error) {
      synchronized (lock) {
         try {
            JSONObject event = new JSONObject().put("time", System.currentTimeMillis()).put("level", level).put("message", StringsKt.take(redact(message), 600));
            if (error != null) {
               event.put("error", StringsKt.take(redact(error.toString()), 600));
            }
            events.put(event);
            while (events.length() > 200) {
               events.remove(0);
            }
         } catch (JSONException ignored) {
         }
      }
   }

   /** Masks e-mail addresses, content/file URIs, storage paths and long digit runs. */
   public static String redact(String text) {
      if (text == null) {
         return "";
      }
      String out = EMAIL.matcher(text).replaceAll("<email>");
      out = URI.matcher(out).replaceAll("<uri>");
      out = PATH.matcher(out).replaceAll("<path>");
      return NUMBER.matcher(out).replaceAll("<number>");
   }

   public static JSONObject collectTrace(String id) {
      return exportTrace(id);
   }

   /** The trace as reports carry it: traceId, build, liveStructure and events (events only while the trace is current). */
   public static JSONObject exportTrace(String id) {
      synchronized (lock) {
         try {
            JSONObject build = new JSONObject().put("appVersion", "5.5.0").put("appVersionCode", 569).put("manufacturer", String.valueOf(Build.MANUFACTURER)).put("model", String.valueOf(Build.MODEL)).put("sdk", Build.VERSION.SDK_INT);
            JSONObject live = new JSONObject();
            Iterator iterator = liveStructures.entrySet().iterator();
            while (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry) iterator.next();
               live.put((String) entry.getKey(), new JSONObject(entry.getValue().toString()));
            }
            boolean current = id != null && id.equals(traceId);
            return new JSONObject().put("traceId", id == null ? "" : id).put("build", build).put("liveStructure", current ? live : new JSONObject()).put("events", current ? new JSONArray(events.toString()) : new JSONArray()).put("uri", current ? traceUri : "");
         } catch (JSONException e) {
            throw new IllegalStateException(e);
         }
      }
   }
}
