/*
 * Holds Compose snapshot state for a panel: a sheet state, expanded and pinned flags, a selection,
 * an extra slot and a pending value. Every state uses structural equality, so writing a value
 * equal to the current one does not notify readers. The getters unwrap the typed values and the
 * setters write new ones.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class PanelState {
    public final MutableState sheetState;
    public final MutableState expandedFlag;
    public final MutableState pinnedFlag;
    public final MutableState selection;
    public final MutableState extraState;
    /**
     * This initializer runs before the constructor body, and like the other nullable slots it
     * starts empty.
     */
    public final MutableState pendingValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public PanelState() {
        this.sheetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Boolean bool = Boolean.FALSE;
        // Both flags start false, so isExpanded and isPinned can unbox without a null check unless
        // null is written later.
        this.expandedFlag = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.pinnedFlag = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.selection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.extraState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final SheetState getState() {
        // Returns null until something stores a SheetState, because the state starts at null.
        return (SheetState) this.sheetState.getValue();
    }

    public final boolean isExpanded() {
        return ((Boolean) this.expandedFlag.getValue()).booleanValue();
    }

    public final boolean isPinned() {
        return ((Boolean) this.pinnedFlag.getValue()).booleanValue();
    }

    public final void setExpanded(boolean expanded) {
        this.expandedFlag.setValue(Boolean.valueOf(expanded));
    }

    /**
     * Replaces the selection with the given result; a structurally equal result does not trigger
     * recomposition.
     */
    public final void setSelection(LyricsResult result) {
        this.selection.setValue(result);
    }
}
