// Daily operation counters as ErrorReportUploader sends them to /v1/diagnostics/operation-summary: one day's payload, and pruning of past days.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class AggregatePayloads {
   public static final AggregatePayloads INSTANCE = new AggregatePayloads();

   public static JSONObject build(long day, String fingerprint, JSONObject counters) throws JSONException {
      return new JSONObject().put("day", day).put("fingerprint", fingerprint).put("appVersion", "5.5.0").put("appVersionCode", 569).put("counters", new JSONObject(counters.toString()));
   }

   public static void pruneBefore(JSONObject days, long today) {
      ArrayList old = new ArrayList();
      Iterator keys = days.keys();
      while (keys.hasNext()) {
         String key = (String) keys.next();
         Long day = StringsKt.toLongOrNull(key);
         if (day != null && day.longValue() < today) {
            old.add(key);
         }
      }
      for (Object key : old) {
         days.remove((String) key);
      }
   }
}
