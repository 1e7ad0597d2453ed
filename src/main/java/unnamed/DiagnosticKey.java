/*
 * Immutable triple of group, key and message with value equality, used by DiagnosticLog as one row
 * of its match table.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticKey implements Serializable {

    public final Object group;
    public final Object key;
    public final Object message;

    public DiagnosticKey(Object group, Object key, Object message) {
        this.group = group;
        this.key = key;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticKey)) {
            return false;
        }
        DiagnosticKey diagnosticKey = (DiagnosticKey) obj;
        // Compares field by field through Intrinsics.areEqual, so a null field equals only null.
        return Intrinsics.areEqual(this.group, diagnosticKey.group) && Intrinsics.areEqual(this.key, diagnosticKey.key) && Intrinsics.areEqual(this.message, diagnosticKey.message);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes as ((g*31)+k)*31+m, with null counted as 0; three null fields
        // give 0.
        Object obj = this.group;
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.key;
        int iHashCode2 = (iHashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.message;
        return iHashCode2 + (obj3 != null ? obj3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints "(group, key, message)", with null fields shown as "null".
        return "(" + this.group + ", " + this.key + ", " + this.message + ")";
    }
}
