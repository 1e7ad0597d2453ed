// Stand-in for androidx.media3.transformer.ExportException (media3-transformer is not served by the registry).
package androidx.media3.transformer;

public final class ExportException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_FAILED_RUNTIME_CHECK = 1001;

    public final int errorCode;

    private ExportException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public static ExportException createForAssetLoader(Throwable cause, int errorCode) {
        return new ExportException("Asset loader error", cause, errorCode);
    }

    public static ExportException createForUnexpected(Exception cause) {
        return new ExportException("Unexpected error", cause, ERROR_CODE_UNSPECIFIED);
    }
}
