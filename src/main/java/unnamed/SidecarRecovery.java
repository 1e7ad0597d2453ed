/*
 * Immutable value describing a recovery for an image URI: permission state, an optional message,
 * batch URIs, a sidecar map, static URIs and a Destination. equals, hashCode and toString cover
 * the same eight fields in constructor order.
 */
package unnamed;
import kotlin.collections.EmptySet;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class SidecarRecovery {
    public final List batchUris;
    public final Destination destination;
    public final Uri imageUri;
    public final String message;
    public final boolean permissionDenied;
    public final boolean permissionRequired;
    public final Map sidecars;
    public final Set staticUris;

    public SidecarRecovery(Uri uri, boolean z, String str, List batchUris, Map map, Set staticUris, Destination destination, boolean z2) {
        // Each getClass call throws on a null argument for these five; message is left nullable.
        uri.getClass();
        batchUris.getClass();
        map.getClass();
        staticUris.getClass();
        destination.getClass();
        this.imageUri = uri;
        this.permissionRequired = z;
        this.message = str;
        this.batchUris = batchUris;
        this.sidecars = map;
        this.staticUris = staticUris;
        this.destination = destination;
        this.permissionDenied = z2;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SidecarRecovery)) return false;
        SidecarRecovery t = (SidecarRecovery) other;
        if (!Intrinsics.areEqual(this.imageUri, t.imageUri)) return false;
        if (this.permissionRequired != t.permissionRequired) return false;
        if (!Intrinsics.areEqual(this.message, t.message)) return false;
        if (!Intrinsics.areEqual(this.batchUris, t.batchUris)) return false;
        if (!Intrinsics.areEqual(this.sidecars, t.sidecars)) return false;
        if (!Intrinsics.areEqual(this.staticUris, t.staticUris)) return false;
        // Destination is compared by identity, so equal records must hold the same instance.
        if (this.destination != t.destination) return false;
        return this.permissionDenied == t.permissionDenied;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, using HashCombiner for the
        // boolean, the message and the batch list and inline arithmetic for the rest.
        return Boolean.hashCode(this.permissionDenied) + ((this.destination.hashCode() + ((this.staticUris.hashCode() + ((this.sidecars.hashCode() + HashCombiner.combineList(HashCombiner.combineString(HashCombiner.combineBoolean(this.imageUri.hashCode() * 31, 31, this.permissionRequired), 31, this.message), 31, this.batchUris)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "VivoSidecarRecovery(imageUri=" + this.imageUri + ", permissionRequired=" + this.permissionRequired + ", message=" + this.message + ", batchUris=" + this.batchUris + ", sidecars=" + this.sidecars + ", staticUris=" + this.staticUris + ", destination=" + this.destination + ", permissionDenied=" + this.permissionDenied + ")";
    }

    public SidecarRecovery(Uri uri, boolean z, String str, List list, Map map, Set set, int i) {
        // Bits of i pick defaults: 8 gives an empty list, 16 an empty map and 32 an empty set. Bit
        // 64 selects Editor, otherwise MapWatermark, and permissionDenied is false. For example, i
        // = 24 keeps the given set and yields MapWatermark.
        this(uri, z, str, (i & 8) != 0 ? EmptyList.INSTANCE : list, (i & 16) != 0 ? MapsKt.emptyMap() : map, (i & 32) != 0 ? EmptySet.INSTANCE : set, (i & 64) != 0 ? Destination.Editor : Destination.MapWatermark, false);
    }
}
