// ServiceException: a media import failure with a message for the user (UriPermissionCallback, PhotoSourceLoader).
package unnamed;

public final class ServiceException extends Exception {
    public final boolean flag;

    public ServiceException(String message, boolean flag) {
        super(message);
        this.flag = flag;
    }
}
