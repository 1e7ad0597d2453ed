/*
 * Immutable holder of an item list, a selected index, an optional import request and an optional
 * sidecar recovery value, with value equality over all four. copy builds a changed state from a
 * bitmask saying which fields to keep.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class ImportState
{
    public final int selectedIndex;
    public final ImportRequest importRequest;
    public final List items;
    public final SidecarRecovery sidecarRecovery;
    
    public ImportState(final List items, final int selectedIndex, final ImportRequest importRequest, final SidecarRecovery sidecarRecovery) {
        // Dereferencing items makes a null list fail here with NullPointerException.
        items.getClass();
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.importRequest = importRequest;
        this.sidecarRecovery = sidecarRecovery;
    }
    
    /**
     * A set bit keeps the state's field and a clear bit takes the argument: 0x1 items, 0x2
     * selectedIndex, 0x4 importRequest, 0x8 sidecarRecovery. There is no index argument, so a
     * clear 0x2 resets the index to 0. Example: n = 0xB (0x1, 0x2 and 0x8) replaces only
     * importRequest.
     */
    public static ImportState copy(final ImportState state, List items, final ImportRequest request, SidecarRecovery sidecarRecovery, final int n) {
        if ((n & 0x1) != 0x0) {
            items = state.items;
        }
        int selectedIndex;
        if ((n & 0x2) != 0x0) {
            selectedIndex = state.selectedIndex;
        }
        else {
            selectedIndex = 0;
        }
        ImportRequest importRequest;
        if ((n & 0x4) != 0x0) {
            importRequest = state.importRequest;
        }
        else {
            importRequest = request;
        }
        if ((n & 0x8) != 0x0) {
            sidecarRecovery = state.sidecarRecovery;
        }
        state.getClass();
        items.getClass();
        return new ImportState(items, selectedIndex, importRequest, sidecarRecovery);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImportState)) {
            return false;
        }
        final ImportState state = (ImportState)o;
        return Intrinsics.areEqual(this.items, state.items) && this.selectedIndex == state.selectedIndex && Intrinsics.areEqual(this.importRequest, state.importRequest) && Intrinsics.areEqual(this.sidecarRecovery, state.sidecarRecovery);
    }
    
    @Override
    public final int hashCode() {
        // Folds the same four fields as equals with multiplier 31, using 0 for a null request or
        // recovery, so equal states hash alike.
        int hashCode = this.items.hashCode();
        final int n = 31;
        final int hashCode2 = TextUtils2.hashInt(this.selectedIndex, hashCode * 31, 31);
        final ImportRequest importRequest = this.importRequest;
        int hashCode3 = 0;
        int hashCode4;
        if (importRequest == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = importRequest.hashCode();
        }
        final int n2 = (hashCode2 + hashCode4) * n;
        final SidecarRecovery sidecarRecovery = this.sidecarRecovery;
        if (sidecarRecovery != null) {
            hashCode3 = sidecarRecovery.hashCode();
        }
        return n2 + hashCode3;
    }
    
    @Override
    public final String toString() {
        return "State(items=" + this.items + ", selectedIndex=" + this.selectedIndex + ", importRequest=" + this.importRequest + ", sidecarRecovery=" + this.sidecarRecovery + ")";
    }

    /**
     * Bit 0x1 substitutes Kotlin's shared empty list for items; the index starts at 0 and both
     * optional fields at null.
     */
    public ImportState(final List items, final int n) {
        this((n & 0x1) != 0x0 ? EmptyList.INSTANCE : items, 0, null, null);
    }
}
