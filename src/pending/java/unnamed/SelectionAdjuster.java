/*
 * Builds a new text Selection from a SelectionLayout according to a mode fixed at construction.
 * Mode 0 places anchors at the raw handle offsets, and modes 1 and 2 snap through
 * ContentUtils.adjustToBoundaries to word or paragraph boundaries. Any other mode adjusts only the
 * dragged handle relative to the previous selection and falls back to word snapping when there is
 * none; it also moves a handle that would leave the selection covering no character to a nearby
 * break within the current segment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjuster {
  public static final int MODE_START = 0;
  public final int mode;

  public SelectionAdjuster(int mode) {
    this.mode = mode;
  }

  public final Selection adjustSelection(SelectionLayout context) {
    switch (mode) {
      case MODE_START:
        // The selection is reversed only when the layout reports CROSSED; both COLLAPSED and
        // not-crossed give false.
        return new Selection(context.getStartInfo().anchorForOffset(context.getStartInfo().getRawStartHandleOffset()),
                context.getEndInfo().anchorForOffset(context.getEndInfo().getRawEndHandleOffset()),
                context.getCrossStatus() == CrossStatus.CROSSED);
      case 1:
        return ContentUtils.adjustToBoundaries(context, BoundaryFunctions.WORD);
      case 2:
        return ContentUtils.adjustToBoundaries(context, BoundaryFunctions.PARAGRAPH);
      default:
      {
        // Without a previous selection, the word snapping of mode 1 is used.
        Selection selection = context.getPreviousSelection();
        if (selection == null) {
          selection = ContentUtils.adjustToBoundaries(context, BoundaryFunctions.WORD);
          return selection;
        }
        Selection.AnchorInfo end = selection.getEnd();
        Selection.AnchorInfo start = selection.getStart();
        Selection.AnchorInfo anchor, focus;
        // After this branch, end holds the dragged handle's old anchor and anchor holds its new
        // one, so the single comparison below covers both handles; start and focus become the new
        // selection's start and end.
        if (context.isStartHandle()) {
          anchor = ContentUtils.updateBoundary(context, context.getStartInfo(), start);
          focus = end;
          end = start;
          start = anchor;
        } else {
          focus = ContentUtils.updateBoundary(context, context.getEndInfo(), end);
          anchor = focus;
        }
        // The dragged handle did not move: keep the previous selection
        if (Intrinsics.areEqual(anchor, end)) {
          return selection;
        }
        // The selection is reversed when the handles are crossed, or when they are collapsed and
        // the start offset lies beyond the focus offset.
        boolean reversed = context.getCrossStatus() == CrossStatus.CROSSED ||
                (context.getCrossStatus() == CrossStatus.COLLAPSED && start.getOffset() > focus.getOffset());
        selection = new Selection(start, focus, reversed);
        Selection.AnchorInfo startAnchor = selection.getStart();
        Selection.AnchorInfo endAnchor = selection.getEnd();
        // True when the new selection covers no character
        boolean needsSpecialEdit = false;
        // Across selectables, the selection counts as empty when the end anchor (or the start
        // anchor, if crossed) is at offset 0, the other is at the first info's text length, and
        // the middle infos leave the flag set.
        if (startAnchor.getSelectableId() != endAnchor.getSelectableId()) {
          Selection.AnchorInfo leftAnchor = selection.getHandlesCrossed() ? startAnchor : endAnchor;
          if (leftAnchor.getOffset() == 0) {
            Selection.AnchorInfo rightAnchor = selection.getHandlesCrossed() ? endAnchor : startAnchor;
            String annotatedString = context.getFirstInfo().getInputText();
            if (annotatedString.length() == rightAnchor.getOffset()) {
              Ref.BooleanRef allEmpty = new Ref.BooleanRef();
              allEmpty.element = true;
              context.forEachMiddleInfo(new InfoCallback(15, allEmpty));
              needsSpecialEdit = allEmpty.element;
            }
          }
        } else if (startAnchor.getOffset() == endAnchor.getOffset()) {
          needsSpecialEdit = true;
        }
        if (needsSpecialEdit) {
          String annotatedText = context.getCurrentInfo().getInputText();
          // Only a single selectable with non-empty current text is adjusted.
          if (context.getSize() <= 1 && context.getPreviousSelection() != null && annotatedText.length() != 0) {
            SelectableInfo segment = context.getCurrentInfo();
            String segmentText = segment.getInputText();
            int segStart = segment.getRawStartHandleOffset();
            int textLength = segmentText.length();
            // The handle is measured by the raw start offset; at 0 it moves forward to the
            // following break.
            if (segStart == 0) {
              int pos = StringHelpers_androidKt.findFollowingBreak(segmentText, 0);
              if (context.isStartHandle()) {
                selection = selection.copy(ContentUtils.moveAnchor(startAnchor, segment, pos), selection.getEnd(), true);
              } else {
                selection = selection.copy(selection.getStart(), ContentUtils.moveAnchor(endAnchor, segment, pos), false);
              }
            } else if (segStart == textLength) {
              // At the text end it moves back; for "hello" at offset 5 the preceding break is 4.
              int pos = StringHelpers_androidKt.findPrecedingBreak(segmentText, textLength);
              if (context.isStartHandle()) {
                selection = selection.copy(ContentUtils.moveAnchor(startAnchor, segment, pos), selection.getEnd(), false);
              } else {
                selection = selection.copy(selection.getStart(), ContentUtils.moveAnchor(endAnchor, segment, pos), true);
              }
            } else {
              boolean specialCase = false;
              Selection curSel = context.getPreviousSelection();
              if (curSel != null && curSel.getHandlesCrossed()) { specialCase = true; }
              int pos;
              // The previous crossed state flips the direction: start handle with no crossing and
              // end handle with crossing move back, and the other two cases move forward.
              if (context.isStartHandle() ^ specialCase) {
                pos = StringHelpers_androidKt.findPrecedingBreak(segmentText, segStart);
              } else {
                pos = StringHelpers_androidKt.findFollowingBreak(segmentText, segStart);
              }
              if (context.isStartHandle()) {
                selection = selection.copy(ContentUtils.moveAnchor(startAnchor, segment, pos), selection.getEnd(), specialCase);
              } else {
                selection = selection.copy(selection.getStart(), ContentUtils.moveAnchor(endAnchor, segment, pos), specialCase);
              }
            }
          }
        }
        return selection;
      }
    }
  }
}
