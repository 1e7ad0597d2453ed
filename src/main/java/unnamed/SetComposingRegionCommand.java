/*
 * An edit command that replaces any existing composition with a composing region between start and
 * end, clamped to the buffer. Two commands are equal, and hash alike, when both bounds match.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements EditCommand {

    public final int start;

    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int compositionStart = buffer.getCompositionStart$ui_text();
        EditingBuffer text = buffer;
        boolean hasComposition = compositionStart != -1;
        // An existing composition is committed first, so its text stays in the buffer and only the
        // composing marker moves.
        if (hasComposition) {
            buffer.commitComposition$ui_text();
        }
        // Both bounds are clamped to 0..length. For example, with length 5, start 8 and end 2
        // become 5 and 2, and the region becomes 2..5.
        int clampedStart = RangesKt.coerceIn(this.start, 0, text.getLength$ui_text());
        int clampedEnd = RangesKt.coerceIn(this.end, 0, text.getLength$ui_text());
        // Equal bounds set no region, so after the commit the buffer is left with no composition.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.setComposition$ui_text(clampedStart, clampedEnd);
            } else {
                buffer.setComposition$ui_text(clampedEnd, clampedStart);
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) other;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    public final int hashCode() {
        // For example, start 1 and end 2 hash to 31 + 2 = 33.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return EaseUtil.appendAndClose(sb, this.end, ')');
    }
}
