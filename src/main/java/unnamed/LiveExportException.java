package unnamed;

/** Failure of the Live export authorisation call (/v1/account/live-export-*). */
public final class LiveExportException extends Exception {
    public LiveExportException(String message) {
        super(message);
    }
}
