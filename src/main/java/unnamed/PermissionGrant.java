// PermissionGrant: whether a permission row's permission is granted (PermissionItem.grant).
package unnamed;

public enum PermissionGrant {
    Granted,
    Denied;
}
