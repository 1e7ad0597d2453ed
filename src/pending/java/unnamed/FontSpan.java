/*
 * Pairs the index handed to IndexedItem with a style byte buffer held in a final field.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class FontSpan extends IndexedItem {
    public final ParsableByteArray style;

    public FontSpan(final int n, final ParsableByteArray style) {
        super(n);
        this.style = style;
    }
}
