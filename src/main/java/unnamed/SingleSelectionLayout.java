/*
 * Implements Compose's SelectionLayout for a selection confined to one selectable. Every info
 * getter returns the same SelectableInfo, the slots and handle come straight from the constructor,
 * and there are no middle infos. shouldRecomputeSelection compares against another layout of this
 * class to skip work when nothing relevant changed. createSubSelections puts the new selection
 * into a one-entry map keyed by that selectable's id, and crossing is judged from the slots first
 * and from the info only when they tie.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SingleSelectionLayout implements SelectionLayout {
    public final boolean isStartHandle;
    public final int startPosition;
    public final int endPosition;
    public final Selection selection;
    /**
     * The single selectable that every getter reports as start, end, current and first.
     */
    public final SelectableInfo info;

    public SingleSelectionLayout(boolean isStartHandle, int startPosition, int endPosition, Selection selection, SelectableInfo info) {
        this.isStartHandle = isStartHandle;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.selection = selection;
        this.info = info;
    }

    @Override
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override
    public final SelectableInfo getStartInfo() {
        return this.info;
    }

    @Override
    public final Selection getPreviousSelection() {
        return this.selection;
    }

    @Override
    public final SelectableInfo getEndInfo() {
        return this.info;
    }

    @Override
    public final SelectableInfo getCurrentInfo() {
        return this.info;
    }

    // SelectionLayout.getLastInfo (R8 dropped it as unused); one info, as getFirstInfo.
    @Override
    public final SelectableInfo getLastInfo() {
        return this.info;
    }

    @Override
    public final int getStartSlot() {
        return this.startPosition;
    }

    @Override
    public final boolean shouldRecomputeSelection(SelectionLayout other) {
        // A missing previous selection, or another layout of a different class, always forces
        // recomputation.
        if (this.selection != null && other != null && (other instanceof SingleSelectionLayout)) {
            SingleSelectionLayout layout = (SingleSelectionLayout) other;
            if (this.startPosition == layout.startPosition && this.endPosition == layout.endPosition && this.isStartHandle == layout.isStartHandle) {
                SelectableInfo otherInfo = layout.info;
                SelectableInfo ownInfo = this.info;
                // Skips recomputation only when slots, handle, selectable id and both raw handle
                // offsets all match; any difference returns true.
                if (ownInfo.getSelectableId() == otherInfo.getSelectableId() && ownInfo.getRawStartHandleOffset() == otherInfo.getRawStartHandleOffset() && ownInfo.getRawEndHandleOffset() == otherInfo.getRawEndHandleOffset()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void forEachMiddleInfo(Function1 callback) {
    }

    @Override
    public final MutableLongObjectMap createSubSelections(Selection newSelection) {
        boolean crossed = newSelection.getHandlesCrossed();
        Selection.AnchorInfo end = newSelection.getEnd();
        Selection.AnchorInfo start = newSelection.getStart();
        // flip the crossed flag when it disagrees with the actual order of the ends
        if ((!crossed && start.getOffset() > end.getOffset()) || (crossed && start.getOffset() <= end.getOffset())) {
            newSelection = newSelection.copy(newSelection.getStart(), newSelection.getEnd(), !crossed);
        }
        long id = this.info.getSelectableId();
        androidx.collection.LongObjectMap empty = LongObjectMapKt.emptyLongObjectMap();
        // One entry keyed by the selectable id; 6 is only the initial capacity.
        MutableLongObjectMap map = new MutableLongObjectMap(6);
        map.set(id, newSelection);
        return map;
    }

    @Override
    public final int getEndSlot() {
        return this.endPosition;
    }

    @Override
    public final SelectableInfo getFirstInfo() {
        return this.info;
    }

    @Override
    public final CrossStatus getCrossStatus() {
        int start = this.startPosition;
        int end = this.endPosition;
        // Start slot 0 and end slot 1 give NOT_CROSSED, 1 and 0 give CROSSED; equal slots fall
        // through to the info's raw status.
        if (start < end) {
            return CrossStatus.NOT_CROSSED;
        }
        if (start > end) {
            return CrossStatus.CROSSED;
        }
        return this.info.getRawCrossStatus();
    }

    @Override
    public final int getSize() {
        // Always one selectable.
        return 1;
    }

    @Override
    public final String toString() {
        // Includes the computed cross status rather than the raw slots.
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + getCrossStatus() + ", info=\n\t" + this.info + ')';
    }
}
