/*
 * Declares queries on a laid-out paragraph: the offset at a position, line starts, boxes and the
 * line count.
 */
package unnamed;

import java.util.ArrayList;

public interface ParagraphLayout2 {
    int getOffsetForPosition(long position);

    long getLineStart(int lineIndex);

    ArrayList getBoxes(long rectangle);

    int getLineCount();
}
