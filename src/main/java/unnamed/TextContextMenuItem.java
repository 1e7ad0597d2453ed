/*
 * Menu entry built on Base with a key; it adds a text classification and an index and prints all
 * three.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends Base {
    public final TextClassification mTextClassification;
    public final int mIndex;

    public TextContextMenuItem(Object key, TextClassification textClassification, int index) {
        super(key);
        mTextClassification = textClassification;
        mIndex = index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // The printed label names a remote-action item, not this class's own name.
        sb.append("TextContextMenuRemoteActionItem");
        sb.append("(key=").append(key);
        sb.append(", textClassification=").append(mTextClassification);
        sb.append(", index=");

        // EaseUtil appends the index and the closing ')' to finish the string.
        return EaseUtil.appendIntChar(sb, mIndex, ')');
    }
}
