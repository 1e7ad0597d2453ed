// ReportStore: adds the fields every stored error report carries before it is saved or queued (its fingerprint, used by the server to drop repeats).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportStore {
    public static void add(JSONObject report) throws JSONException {
        if (report.has("fingerprint")) {
            return;
        }
        String stack = report.optString("stackTrace");
        int cut = stack.indexOf("\nCaused by: ");
        String source = report.optString("stage") + "|" + report.optString("errorType") + "|" + (cut >= 0 ? stack.substring(0, cut) : stack);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            report.put("fingerprint", sb.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
