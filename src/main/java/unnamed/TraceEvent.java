// TraceEvent: one diagnostic event kept by TraceRecorder (redacted and truncated there).
package unnamed;

public final class TraceEvent {
    public final long sequence;
    public final long elapsedMs;
    public final String level;
    public final String message;
    public final String errorType;
    public final String errorMessage;
    public final Integer codecErrorCode;
    public final String codecDiagnostic;

    public TraceEvent(long sequence, long elapsedMs, String level, String message, String errorType, String errorMessage, Integer codecErrorCode, String codecDiagnostic) {
        this.sequence = sequence;
        this.elapsedMs = elapsedMs;
        this.level = level;
        this.message = message;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.codecErrorCode = codecErrorCode;
        this.codecDiagnostic = codecDiagnostic;
    }
}
