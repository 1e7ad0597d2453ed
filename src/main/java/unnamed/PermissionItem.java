/*
 * Value type describing one permission entry: a title, a purpose text, a PermissionGrant and a
 * function that supplies its settings intent. Equality, hashing and toString all cover the same
 * four fields, in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PermissionItem {
    public final String title;
    public final String purpose;
    public final PermissionGrant grant;
    public final Function1 settingsIntent;

    public PermissionItem(String title, String purpose, PermissionGrant grant, Function1 settingsIntent) {
        this.title = title;
        this.purpose = purpose;
        this.grant = grant;
        this.settingsIntent = settingsIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PermissionItem) {
                PermissionItem item = (PermissionItem) other;
                if (this.title.equals(item.title)
                        && this.purpose.equals(item.purpose)
                        && this.grant == item.grant
                        && this.settingsIntent.equals(item.settingsIntent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // HashCombiner.hashString receives the title hash already multiplied by 31 and folds in
        // purpose, along with the factor 31.
        result = HashCombiner.hashString(result * 31, 31, this.purpose);
        // E.g. with result 10 and a grant hash of 3, hash is (3 + 10) * 31 = 403, and the settings
        // function's hash is then added to that.
        int hash = (this.grant.hashCode() + result) * 31;
        return this.settingsIntent.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form PermissionItem(title=..., purpose=..., grant=...,
        // settingsIntent=...).
        StringBuilder sb = new StringBuilder("PermissionItem(title=");
        sb.append(this.title);
        sb.append(", purpose=");
        sb.append(this.purpose);
        sb.append(", grant=");
        sb.append(this.grant);
        sb.append(", settingsIntent=");
        sb.append(this.settingsIntent);
        sb.append(")");
        return sb.toString();
    }
}
