package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
// Cases of MapStateCallback that nothing in the tree constructs; kept out of the build.
/**
 * One transform per kind, all bound to one selection controller; kind picks which callback this
 * instance acts as, and the argument type depends on kind.
 */
public final class MapStateCallbackRest implements Function1 {
    public final int kind;
    public final SelectionController owner;

    public MapStateCallbackRest(SelectionController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 1, 2 and the default branch expect a Long selectable id; a wrong argument type
        // fails the cast.
        int kind = this.kind;
        Offset position = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        SelectionController owner = this.owner;
        // Each kind is a separate callback bound to the same selection controller.
        switch (kind) {
            case 1: {
                long longValue = (Long) o;
                // Only a selectable that is part of the current selection clears it; other ids are
                // ignored.
                if (owner.registrar.selections().contains(longValue)) {
                    owner.clearSelection();
                    owner.setSelection(null);
                }
                return unit;
            }
            case 2: {
                long longValue = (Long) o;
                Selection selection = owner.getSelection();
                if (selection != null) {
                    Selection.AnchorInfo start = selection.getStart();
                    // Start and end are checked separately, so a selection whose both bounds sit
                    // on this id drops both handles.
                    if (start != null && longValue == start.getSelectableId()) {
                        owner.startHandle.setValue(null);
                    }
                }
                Selection selection1 = owner.getSelection();
                if (selection1 != null) {
                    Selection.AnchorInfo end = selection1.getEnd();
                    if (end != null && longValue == end.getSelectableId()) {
                        owner.endHandle.setValue(null);
                    }
                }
                if (owner.registrar.selections().contains(longValue)) {
                    owner.updateToolbar();
                }
                return unit;
            }
            case 3: {
                LayoutCoordinates source = (LayoutCoordinates) o;
                // Returns null while no handle is being dragged; a drag without known container
                // coordinates is treated as an illegal state.
                Rect handle = (Rect) owner.draggingHandle.getValue();
                if (handle != null) {
                    LayoutCoordinates channel = owner.containerCoordinates;
                    if (channel != null) {
                        result = HdrVideoUtils.mergeRanges(handle, channel, source);
                    } else {
                        StateChecks.throwIllegalState("Required value was null.");
                        VariantDelegate.throwUnsupportedOperation();
                    }
                }
                return result;
            }
            case 7:
                owner.setSelection((Selection) o);
                return unit;
            default: {
                long longValue = (Long) o;
                if (owner.registrar.selections().contains(longValue)) {
                    // Writing the tick forces observers to re-read handle positions even though
                    // the value is always the same unit.
                    owner.positionTick.setValue(unit);
                    owner.updateHandleOffsets();
                    owner.updateToolbar();
                }
                return unit;
            }
        }
    }
}
