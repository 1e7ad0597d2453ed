// Result of one finished export operation (ExportOperation.createResult): ids, URIs and the trace and summary JSON.
package unnamed;

import android.net.Uri;

import java.io.File;

public final class ExportDiagnostic {
    public final String traceId;
    public final String source;
    public final String status;
    public final Uri targetUri;
    public final File sourceCopy;
    public final Uri targetVideoUri;
    public final Uri outputUri;
    public final Uri outputVideoUri;
    public final String traceJson;
    public final String summaryJson;

    public ExportDiagnostic(String traceId, String source, String status, Uri targetUri, File sourceCopy, Uri targetVideoUri, Uri outputUri, Uri outputVideoUri, String traceJson, String summaryJson) {
        this.traceId = traceId;
        this.source = source;
        this.status = status;
        this.targetUri = targetUri;
        this.sourceCopy = sourceCopy;
        this.targetVideoUri = targetVideoUri;
        this.outputUri = outputUri;
        this.outputVideoUri = outputVideoUri;
        this.traceJson = traceJson;
        this.summaryJson = summaryJson;
    }
}
