package unnamed;

import android.util.Log;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;

/** The app's shared throw helpers for impossible branches, exhausted iterators and failed checks, and its error log lines. */
public final class Diagnostics {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unhandled() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void onUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void log() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void onExhausted() {
        throw new NoSuchElementException();
    }

    public static void emptyCollection() {
        throw new NoSuchElementException("Collection is empty.");
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    public static void fail(String prefix, String value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    // A log line, not a check: its callers (ProfileStateKt.checkSession, Owner.onIdentity with enableLogging) only log.
    public static void logMessage(String message) {
        Log.w("Diagnostics", message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        throw new CancellationException(message);
    }

    public static void report(String message) {
        throw new CancellationException(message);
    }

    public static void report(String prefix, String name, String message, Throwable error) {
        Log.w("Diagnostics", prefix + name + ": " + message, error);
    }

    public static void logError(String prefix, String name, String message, Throwable error) {
        Log.w("Diagnostics", prefix + name + ": " + message, error);
    }

    /** A motion diagnostic's report (DispatchFunction8 21): the label, the item's uri and kind, and each file's name and size. */
    public static org.json.JSONObject buildReport(android.content.Context context, PhotoItem item, String label, java.io.File source, java.io.File frame, java.io.File mask, java.io.File result) throws org.json.JSONException {
        org.json.JSONObject report = new org.json.JSONObject().put("label", label).put("uri", String.valueOf(item.uri)).put("livePhoto", item.isLivePhoto);
        java.io.File[] files = {source, frame, mask, result};
        String[] names = {"source", "frame", "mask", "result"};
        for (int i = 0; i < files.length; i++) {
            if (files[i] != null) {
                report.put(names[i], new org.json.JSONObject().put("name", files[i].getName()).put("bytes", files[i].length()));
            }
        }
        return report;
    }
}
