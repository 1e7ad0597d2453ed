// One error report queued for ErrorReporter2.bufferedChannel: the application context and the report JSON (ErrorReportUploader variant 1 saves it, then asks for an urgent upload).
package unnamed;

import android.content.Context;
import org.json.JSONObject;

public final class ReportPayload {
   public final Context context;
   public final JSONObject report;

   public ReportPayload(Context context, JSONObject report) {
      this.context = context;
      this.report = report;
   }
}
