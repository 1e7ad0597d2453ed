/*
 * A final BaseException subtype that passes its cause, optional message and error code straight to
 * the superclass.
 */
package unnamed;

public final class BackupException extends BaseException {
    public BackupException(Exception cause, int errorCode) {
        super(cause, errorCode);
    }

    public BackupException(String message, Exception cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
