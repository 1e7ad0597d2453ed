/*
 * An IllegalStateException that carries its original throwable together with a JSON object and a
 * file.
 */
package unnamed;

import java.io.File;

import org.json.JSONObject;

public final class CrashReportException extends IllegalStateException {
    public final Throwable cause;
    public final JSONObject json;
    public final File file;

    public CrashReportException(Throwable original, JSONObject json, File file) {
        // The message and cause both come from original, so a null original throws
        // NullPointerException here.
        super(original.getMessage(), original);
        this.cause = original;
        this.json = json;
        this.file = file;
    }
}
