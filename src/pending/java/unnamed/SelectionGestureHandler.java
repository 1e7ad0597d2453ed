/*
 * Drives the drag of one text-selection handle through gesture callbacks against one of two
 * targets, a Toolbar (mode 0) or a LayoutState (mode 1). In mode 0, onDown seeds dragStart with
 * the handle's position in toolbar coordinates and clears the pending delta in dragEnd. onStart
 * then records the handle and hides the toolbar, and onDragDelta folds each delta into dragEnd and
 * commits it to dragStart only when canDrag accepts it. In mode 1, onStart resets the drag fields
 * on the LayoutState and onDragDelta accumulates deltas from that start. onRelease, onCancel and
 * resetSelectionHandles clear the anchors again, so onStart must come before any onDragDelta.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.selection.Selection;

import androidx.compose.ui.geometry.Offset;
/**
 * Mode 0 drives a Toolbar and mode 1 a LayoutState; isStart picks which selection handle is acted
 * on.
 */
public final class SelectionGestureHandler implements ContentState
{
    /**
     * Each switch casts target by this value, so mode 0 must always pair with a Toolbar and mode 1
     * with a LayoutState, or the cast throws ClassCastException; the two constructors are what
     * keep that pairing.
     */
    public final int mode;
    public final Object target;
    /**
     * Fixed at construction, so each handler instance only ever moves one handle, the start handle
     * or the end handle.
     */
    public final boolean isStart;

    public SelectionGestureHandler(final boolean isStart, final Toolbar target) {
        this.mode = 0;
        this.isStart = isStart;
        this.target = target;
    }

    public SelectionGestureHandler(final LayoutState target, final boolean isStart) {
        this.mode = 1;
        this.target = target;
        this.isStart = isStart;
    }

    private final void emptyHandler() {
    }

    private final void emptyHandlerWithArgs(final long n, final SelectionAdjuster selectionAdjuster) {
    }

    @Override
    public final void onDown(final long n, final SelectionAdjuster selectionAdjuster) {
        // Mode 1 takes the default branch and ignores the press entirely; its drag state is set up
        // in onStart instead.
        switch (this.mode) {
            case 0: {
                final Toolbar toolbar = (Toolbar)this.target;
                if (toolbar.hasSelection() != null) {
                    final Selection selection = toolbar.getSelection();
                    selection.getClass();
                    final boolean isStart = this.isStart;
                    // isStart picks the anchor whose selectable id is looked up, so the start
                    // handler reads the selection's start and the end handler its end.
                    final Selection.AnchorInfo endpoint = isStart ? selection.getStart() : selection.getEnd();
                    final Object selectable = toolbar.registrar.selectables.get(endpoint.getSelectableId());
                    if (selectable != null) {
                        final Span span = (Span)selectable;
                        final LayoutCoordinates containerCoordinates = span.getSource();
                        if (containerCoordinates != null) {
                            final long position = span.getPosition(selection, isStart);
                            // skips an unspecified (NaN, NaN) position
                            if ((position & 0x7FFF_FFFF_7FFF_FFFFL) != 0x7FC0_0000_7FC0_0000L) {
                                final long offset = OffsetUtils.toOffset(position);
                                // The handle position is in the span's own coordinates and is
                                // mapped into the toolbar's coordinate space here, so dragStart
                                // holds a toolbar-relative point.
                                final long mapFrom = toolbar.getCoordinates().subtractFrom(containerCoordinates, offset);
                                toolbar.dragStart.setValue(PackedColor.box(mapFrom));
                                // Clearing the pending delta means onDragDelta starts adding from
                                // zero at this handle position rather than carrying a leftover
                                // from an earlier drag.
                                toolbar.dragEnd.setValue(PackedColor.box(0L));
                            }
                        }
                        else {
                            // A selectable with no coordinates, or an id that is not registered,
                            // is reported as an error instead of being skipped.
                            ErrorReporter.report("Current selectable should have layout coordinates.");
                            Failures.raise();
                        }
                    }
                    else {
                        ErrorReporter.report("SelectionRegistrar should contain the current selection's selectableIds");
                        Failures.raise();
                    }
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void resetSelectionHandles() {
        switch (this.mode) {
            case 0: {
                final Toolbar toolbar = (Toolbar)this.target;
                // The toolbar is shown again before refresh runs, so the refresh sees the new
                // flag; both anchors are then cleared.
                toolbar.showToolbar = true;
                toolbar.refresh();
                toolbar.startAnchor.setValue(null);
                toolbar.endAnchor.setValue(null);
                return;
            }
            default: {
                final LayoutState layoutState = (LayoutState)this.target;
                layoutState.startAnchor.setValue(null);
                layoutState.endAnchor.setValue(null);
                // Mode 1 clears both anchors before updateSelection, passing true here where the
                // drag methods pass false.
                layoutState.updateSelection(true);
                return;
            }
        }
    }

    @Override
    public final void onRelease() {
        // Both branches match resetSelectionHandles line for line, so a change to either method
        // leaves them out of step unless the other is changed too.
        switch (this.mode) {
            case 0: {
                final Toolbar toolbar = (Toolbar)this.target;
                toolbar.showToolbar = true;
                toolbar.refresh();
                toolbar.startAnchor.setValue(null);
                toolbar.endAnchor.setValue(null);
                return;
            }
            default: {
                final LayoutState layoutState = (LayoutState)this.target;
                layoutState.startAnchor.setValue(null);
                layoutState.endAnchor.setValue(null);
                layoutState.updateSelection(true);
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0: {
                final Toolbar toolbar = (Toolbar)this.target;
                // Starts only when the handle being dragged has a known position.
                if (null != ((!this.isStart) ? toolbar.endPosition.getValue() : toolbar.startPosition.getValue())) {
                    final Selection selection = toolbar.getSelection();
                    if (selection != null) {
                        // Unlike onDown, a missing span, missing coordinates or an unspecified
                        // position ends the call silently, with no error report.
                        final Span span = toolbar.getSpan(this.isStart ? selection.getStart() : selection.getEnd());
                        if (span != null) {
                            final LayoutCoordinates containerCoordinates3 = span.getSource();
                            if (containerCoordinates3 != null) {
                                final long position2 = span.getPosition(selection, this.isStart);
                                // skips an unspecified (NaN, NaN) position
                                if ((position2 & 0x7FFF_FFFF_7FFF_FFFFL) != 0x7FC0_0000_7FC0_0000L) {
                                    final long offset2 = OffsetUtils.toOffset(position2);
                                    final long mapFrom2 = toolbar.getCoordinates().subtractFrom(containerCoordinates3, offset2);
                                    final Offset packedColor2 = PackedColor.box(mapFrom2);
                                    // endAnchor receives the mapped point and startAnchor the
                                    // Handle being dragged; the toolbar stays hidden until
                                    // onRelease, onCancel or resetSelectionHandles shows it again.
                                    toolbar.endAnchor.setValue(packedColor2);
                                    final boolean isStart4 = this.isStart;
                                    final Handle selectionAnchor = isStart4 ? Handle.SelectionStart : Handle.SelectionEnd;
                                    toolbar.startAnchor.setValue(selectionAnchor);
                                    toolbar.showToolbar = false;
                                    toolbar.refresh();
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                final LayoutState layoutState = (LayoutState)this.target;
                final boolean isStart2 = this.isStart;
                final Handle selectionAnchor2 = isStart2 ?
                        Handle.SelectionStart : Handle.SelectionEnd;
                // The handle is recorded before the layout checks, so startAnchor is set even when
                // a null layout or result skips the rest of the setup.
                layoutState.startAnchor.setValue(selectionAnchor2);
                final long handleOffset2 = layoutState.getHandleOffset(isStart2);
                final long offset3 = OffsetUtils.toOffset(handleOffset2);
                final TextLayout layout = layoutState.layout;
                if (layout != null) {
                    final TextLayoutInfo result = layout.getResult();
                    if (result != null) {
                        // The drag start is stored as a text offset, and the accumulated delta
                        // starts at zero. lastIndex is set to -1 so the next update has no earlier
                        // index to compare with.
                        final long position = layoutState.dragStartOffset = result.getOffsetForPosition(offset3);
                        final Offset value = PackedColor.box(position);
                        layoutState.endAnchor.setValue(value);
                        layoutState.dragOffset = 0L;
                        layoutState.lastIndex = -1;
                        final TextLayout layout2 = layoutState.layout;
                        if (layout2 != null) {
                            // isSelecting is set only when the layout is still present on this
                            // second read.
                            layout2.isSelecting.setValue(Boolean.TRUE);
                        }
                        layoutState.updateSelection(false);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onDragDelta(final long n) {
        switch (this.mode) {
            case 0: {
                final Toolbar toolbar = (Toolbar)this.target;
                final MutableState dragStart = toolbar.dragStart;
                final MutableState dragEnd = toolbar.dragEnd;
                // Without a selection the delta is dropped, and neither dragStart nor dragEnd
                // changes.
                if (null == toolbar.hasSelection()) {
                    return;
                }
                // The delta is added to the pending offset, and the start moves only if canDrag
                // accepts the new point. On success the pending offset goes back to zero; on
                // refusal it keeps growing.
                final long add = PackedColor.add(PackedColor.unbox(dragEnd.getValue()), n);
                dragEnd.setValue(PackedColor.box(add));
                final long add2 = PackedColor.add(PackedColor.unbox(dragStart.getValue()),
                        PackedColor.unbox(dragEnd.getValue()));
                // Worked example: with dragStart (10, 20) and dragEnd (0, 0), a delta of (3, -1)
                // makes dragEnd (3, -1) and the candidate (13, 19). If canDrag accepts, dragStart
                // becomes (13, 19) and dragEnd (0, 0). If it refuses, the next delta (2, 0) makes
                // the candidate (15, 19).
                if (!toolbar.canDrag(add2, ((Offset)toolbar
                                .dragStart.getValue()).value, this.isStart,
                        WatermarkHelper.FOURTH_MODE)) {
                    return;
                }
                dragStart.setValue(PackedColor.box(add2));
                dragEnd.setValue(PackedColor.box(0L));
                return;
            }
            default: {
                final LayoutState layoutState = (LayoutState)this.target;
                // The delta builds up from the drag start, so the end anchor is always start plus
                // the total delta so far.
                final long l = PackedColor.add(layoutState.dragOffset, n);
                layoutState.dragOffset = l;
                // For example, with dragOffset at (0, 0) after onStart, deltas of (4, 0) and (1,
                // 2) give a total of (5, 2), and endAnchor is set to dragStartOffset plus (5, 2).
                // Skipping onStart would leave an old dragOffset in this sum.
                final long add3 = PackedColor.add(layoutState.dragStartOffset, l);
                final Offset value3 = PackedColor.box(add3);
                layoutState.endAnchor.setValue(value3);
                final EditEntry editEntry = layoutState.getEditEntry();
                final Offset lastPosition = layoutState.getLastPosition();
                // The last position must be present; this fails fast on null.
                lastPosition.getClass();
                final long a2 = PackedColor.unbox(lastPosition);
                final SelectionCallback selectionCallback = new SelectionCallback(9);
                // The update uses the last stored position rather than the new endAnchor, passes
                // this handler's isStart, and builds a fresh SelectionCallback on every delta.
                LayoutState.update(layoutState, editEntry,
                        a2, false, this.isStart,
                        WatermarkHelper.FOURTH_MODE,
                        true, selectionCallback);
                layoutState.updateSelection(false);
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
        // Only the toolbar mode restores its state on cancel; the other mode does nothing.
        switch (this.mode) {
            case 0: {
                final Toolbar toolbar = (Toolbar)this.target;
                toolbar.showToolbar = true;
                toolbar.refresh();
                toolbar.startAnchor.setValue(null);
                toolbar.endAnchor.setValue(null);
                return;
            }
            // Mode 1 leaves its anchors, drag offsets and isSelecting flag as they were when the
            // drag is cancelled.
            default: {}
        }
    }
}
