// PermissionEntry: a row of the system permission list (DispatchLambda 13 and 14): the permission's name, what it is for, its status line,
// the Android permission it stands for and the settings page its tap opens (MergedActions 1).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PermissionEntry {
    public final String name;
    public final String description;
    public final String status;
    public final String permission;
    public final Function1 intentFactory;

    public PermissionEntry(String name, String description, String status, String permission, Function1 intentFactory) {
        this.name = name;
        this.description = description;
        this.status = status;
        this.permission = permission;
        this.intentFactory = intentFactory;
    }
}
