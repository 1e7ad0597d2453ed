/*
 * Value holder that compares two optional strings and two flags field by field, with a matching
 * hashCode and a toString that prints every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceProfileIdentity {
    public final String owner;
    public final String token;
    public final boolean networkEnabled;
    public final boolean pickerEnabled;

    public WorkspaceProfileIdentity(String str, String str2, boolean z, boolean z2) {
        this.owner = str;
        this.token = str2;
        this.networkEnabled = z;
        this.pickerEnabled = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceProfileIdentity)) {
            return false;
        }
        WorkspaceProfileIdentity workspaceProfileIdentity = (WorkspaceProfileIdentity) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two null owners or two null tokens
        // match.
        if (!Intrinsics.areEqual(this.owner, workspaceProfileIdentity.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, workspaceProfileIdentity.token)) {
            return false;
        }
        if (this.networkEnabled != workspaceProfileIdentity.networkEnabled) {
            return false;
        }
        return this.pickerEnabled == workspaceProfileIdentity.pickerEnabled;
    }

    public final int hashCode() {
        String str = this.owner;
        // A null owner or token contributes 0. The running value is multiplied by 31 and passed
        // with networkEnabled to HashCombiner.mix. pickerEnabled's Boolean hash is added last:
        // 1231 for true, 1237 for false.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.token;
        return Boolean.hashCode(this.pickerEnabled) + HashCombiner.mix((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.networkEnabled);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkspaceProfileIdentity(owner=");
        sb.append(this.owner);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", networkEnabled=");
        sb.append(this.networkEnabled);
        sb.append(", pickerEnabled=");
        sb.append(this.pickerEnabled);
        sb.append(")");
        return sb.toString();
    }
}
