// PermissionEntry: a row of the system permission list (DispatchLambda 13 and 14): the permission's name, what it is for, its status line and
// the Android permission it stands for.
package unnamed;

public final class PermissionEntry {
    public final String name;
    public final String description;
    public final String status;
    public final String permission;

    public PermissionEntry(String name, String description, String status, String permission) {
        this.name = name;
        this.description = description;
        this.status = status;
        this.permission = permission;
    }
}
