// A picker notice that tells the user how to grant photo access; sent through the picker's NoticeSink.
package unnamed;

public final class PermissionNotice {
    public final String message;

    public PermissionNotice(String message) {
        message.getClass();
        this.message = message;
    }

    public final String toString() {
        return this.message;
    }
}
