// PermissionStatus: the media picker's video permission now (PickerEnvironment.currentStatus): its name, and whether asking again is refused.
package unnamed;

public final class PermissionStatus {
    public final String permission;
    public final boolean permanentlyDenied;

    public PermissionStatus(String permission, boolean permanentlyDenied) {
        this.permission = permission;
        this.permanentlyDenied = permanentlyDenied;
    }
}
