/*
 * Edit command that sets the selection of a Compose EditingBuffer from a stored start and end,
 * with equality and hashing based on both ends.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.ranges.RangesKt;
public final class SetSelectionCommand implements EditCommand {
    public final int end;
    public final int start;

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Clamps both ends into 0..length and passes the smaller one first, so start 9 and end 2
        // on a 5-character buffer become 5 and 2 and the selection is set to (2, 5); equal ends
        // give a collapsed cursor.
        int length = buffer.getLength$ui_text();
        int selectionStart = RangesKt.coerceIn(this.start, 0, length);
        int length2 = buffer.getLength$ui_text();
        int selectionEnd = RangesKt.coerceIn(this.end, 0, length2);
        if (selectionStart < selectionEnd) {
            buffer.setSelection$ui_text(selectionStart, selectionEnd);
        } else {
            buffer.setSelection$ui_text(selectionEnd, selectionStart);
        }
    }

    @Override
    public int hashCode() {
        // Start 2 and end 3 hash to 2 * 31 + 3 = 65.
        return (this.start * 31) + this.end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand command = (SetSelectionCommand) other;
        if (this.start != command.start) {
            return false;
        }
        return this.end == command.end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
