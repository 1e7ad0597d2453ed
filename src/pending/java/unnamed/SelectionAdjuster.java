package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a drag of a selection handle to a new selection, using the adjustment picked by mode.
 */
public final class SelectionAdjuster {
  public static final int MODE_START = 0;
  public final int mode;

  public SelectionAdjuster(int mode) {
    this.mode = mode;
  }

  /**
   * Modes 1 and 2 snap to word and paragraph boundaries; any other value except MODE_START adjusts
   * only the dragged handle from the previous selection.
   */
  public final Selection3 adjustSelection(SelectionContext context) {
    switch (mode) {
      case MODE_START:
        // Keeps raw offsets with no snapping; the selection is reversed only when the handles are
        // crossed.
        return new Selection3(context.startInfo().anchorAt(context.startInfo().startOffset),
                context.endInfo().anchorAt(context.endInfo().endOffset),
                context.crossStatus() == HandleState.CROSSED);
      case 1:
        return ContentUtils.adjustToBoundaries(context, BoundaryFunctions.WORD);
      case 2:
        return ContentUtils.adjustToBoundaries(context, BoundaryFunctions.PARAGRAPH);
      default:
      {
        Selection3 selection = context.previousSelection();
        // With no earlier selection there is nothing to adjust from, so fall back to word
        // snapping.
        if (selection == null) {
          selection = ContentUtils.adjustToBoundaries(context, BoundaryFunctions.WORD);
          return selection;
        }
        Anchor end = selection.end;
        Anchor start = selection.start;
        Anchor anchor, focus;
        // For the start handle, end is set to the old start so that the check below compares the
        // new boundary with where that handle was.
        if (context.isStartHandle()) {
          anchor = ContentUtils.updateBoundary(context, context.startInfo(), start);
          focus = end;
          end = start;
          start = anchor;
        } else {
          focus = ContentUtils.updateBoundary(context, context.endInfo(), end);
          anchor = focus;
        }
        // The dragged handle did not move: keep the previous selection
        if (Intrinsics.areEqual(anchor, end)) {
          return selection;
        }
        // A collapsed selection counts as reversed only when its start lies after the new focus.
        boolean reversed = context.crossStatus() == HandleState.CROSSED ||
                (context.crossStatus() == HandleState.COLLAPSED && start.offset > focus.offset);
        selection = new Selection3(start, focus, reversed);
        Anchor startAnchor = selection.start;
        Anchor endAnchor = selection.end;
        // True when the new selection covers no character
        boolean needsSpecialEdit = false;
        // Across two selectables the selection is empty only when it runs from the end of one text
        // to offset 0 of the next and every selectable in between is empty.
        if (startAnchor.selectableId != endAnchor.selectableId) {
          Anchor leftAnchor = selection.handlesCrossed ? startAnchor : endAnchor;
          if (leftAnchor.offset == 0) {
            Anchor rightAnchor = selection.handlesCrossed ? endAnchor : startAnchor;
            String annotatedString = context.firstInfo().layout.input.annotated.text;
            if (annotatedString.length() == rightAnchor.offset) {
              BooleanHolder allEmpty = new BooleanHolder(0);
              allEmpty.value = true;
              context.forEachMiddleInfo(new InfoCallback(15, allEmpty));
              needsSpecialEdit = allEmpty.value;
            }
          }
        } else if (startAnchor.offset == endAnchor.offset) {
          needsSpecialEdit = true;
        }
        // An empty selection is widened by one break, but only for a single selectable with a
        // previous selection and non-empty text.
        if (needsSpecialEdit) {
          String annotatedText = context.currentInfo().layout.input.annotated.text;
          if (context.size() <= 1 && context.previousSelection() != null && annotatedText.length() != 0) {
            Segment segment = context.currentInfo();
            String segmentText = segment.layout.input.annotated.text;
            int segStart = segment.startOffset;
            int textLength = segmentText.length();
            // At offset 0 the only way to grow is forward, so the dragged handle moves to the
            // following break.
            if (segStart == 0) {
              int pos = TextBoundary.followingBreak(0, segmentText);
              if (context.isStartHandle()) {
                selection = Selection3.copy(selection, ContentUtils.moveAnchor(startAnchor, segment, pos), null, true, 2);
              } else {
                selection = Selection3.copy(selection, null, ContentUtils.moveAnchor(endAnchor, segment, pos), false, 1);
              }
            } else if (segStart == textLength) {
              int pos = TextBoundary.precedingBreak(textLength, segmentText);
              if (context.isStartHandle()) {
                selection = Selection3.copy(selection, ContentUtils.moveAnchor(startAnchor, segment, pos), null, false, 2);
              } else {
                selection = Selection3.copy(selection, null, ContentUtils.moveAnchor(endAnchor, segment, pos), true, 1);
              }
            } else {
              boolean specialCase = false;
              Selection3 curSel = context.previousSelection();
              if (curSel != null && curSel.handlesCrossed) { specialCase = true; }
              int pos;
              // The start handle normally moves backward and the end handle forward; previously
              // crossed handles swap that direction.
              if (context.isStartHandle() ^ specialCase) {
                pos = TextBoundary.precedingBreak(segStart, segmentText);
              } else {
                pos = TextBoundary.followingBreak(segStart, segmentText);
              }
              if (context.isStartHandle()) {
                selection = Selection3.copy(selection,
                        ContentUtils.moveAnchor(startAnchor, segment, pos), null, specialCase, 2);
              } else {
                selection = Selection3.copy(selection, null,
                        ContentUtils.moveAnchor(endAnchor, segment, pos), specialCase, 1);
              }
            }
          }
        }
        return selection;
      }
    }
  }
}
