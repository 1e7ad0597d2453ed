// DiagnosticReport: a motion diagnostic's outcome (DispatchFunction8 21): the capture's error, the report details and the kept source snapshot.
package unnamed;

import java.io.File;
import org.json.JSONObject;

public final class DiagnosticReport {
    public final Throwable error;
    public final JSONObject details;
    public final File snapshot;

    public DiagnosticReport(Throwable error, JSONObject details, File snapshot) {
        this.error = error;
        this.details = details;
        this.snapshot = snapshot;
    }
}
