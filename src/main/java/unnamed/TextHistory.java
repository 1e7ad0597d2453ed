/*
 * Keeps a newest-first linked history of text field values: head is the latest entry, and each
 * node's first links to the next older one. An append that matches the head exactly is ignored.
 * One whose text matches but whose other state differs overwrites the head. Any other append
 * pushes a new node, and once the running length passes 100000 the oldest node is dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
public final class TextHistory {
    public boolean coalescing;
    public TaggedHolder head;
    public TaggedHolder tail;
    public int totalLength;
    public Long lastTimestamp;

    /**
     * Every call resets coalescing to false, even when the value ends up ignored.
     */
    public final void append(TextFieldValue text) {
        AnnotatedString entry = text.getAnnotatedString();
        this.coalescing = false;
        TaggedHolder current = this.head;
        TextFieldValue currentEntry = current != null ? (TextFieldValue) current.second : null;
        // Equality here covers the whole TextFieldValue, not just its text.
        if (text.equals(currentEntry)) {
            return;
        }
        String newText = entry.getText();
        TaggedHolder node = this.head;
        boolean sameText = Intrinsics.areEqual(newText, node != null ? ((TextFieldValue) node.second).getText() : null);
        TaggedHolder top = this.head;
        if (sameText) {
            // Same text as the newest entry: replace that entry in place.
            if (top != null) {
                top.second = text;
            }
            return;
        }
        // The new node links to the previous head, and any tail is cleared.
        this.head = new TaggedHolder(top, false, text, 4);
        this.tail = null;
        this.totalLength += entry.getText().length();
        // The oldest node is dropped only when at least two nodes exist, so a single huge entry is
        // kept.
        if (this.totalLength > 100000) {
            TaggedHolder last = this.head;
            if ((last != null ? (TaggedHolder) last.first : null) != null) {
                // Walk to the second-to-last entry and drop the oldest one.
                while (true) {
                    TaggedHolder next = last != null ? (TaggedHolder) last.first : null;
                    TaggedHolder nextNext = next != null ? (TaggedHolder) next.first : null;
                    if (nextNext == null) {
                        break;
                    }
                    last = (TaggedHolder) last.first;
                }
                if (last != null) {
                    last.first = null;
                }
            }
        }
    }
}
